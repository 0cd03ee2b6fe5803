/*
 * Bundles three lists of news, notices and ads into one mutable data record.
 */
package com.daltario.app.mvp.model

data class HomeNewsBean(
    var news_list:List<HomeNews>,
    var notice_list:List<HomeNoticeList>,
    var ad_list:List<HomeAdList>
)
