/*
 * Holds a shop banner record and its nested list of entries as Kotlin data classes, giving value
 * equality and copy at both levels.
 */
package com.daltario.app.mvp.model

/**
 * Every property is a non-null var with no default, so construction needs all values and any field
 * can be reassigned afterwards.
 */
data class ShopBannerBean(

    var ap_id: Long,
    var shop_group_id: Long,
    var ap_name: String,
    var ap_intro: String,
    var ap_class: Int,
    var ap_display: Int,
    var ap_height: Float,
    var ap_width: Float,
    var ap_price: Float,
    var adv_num: Int,
    var click_num: Int,
    var default_content: String,
    var ap_background_color: String,
    var type: Int,
    var instance_id: Long,
    var is_del: Int,
    var ap_keyword: String,
    var adv_list: List<AdvListBean>

) {
    /**
     * Each entry repeats ap_id and shop_group_id from its banner, and nothing here keeps them
     * matching.
     */
    data class AdvListBean(
            var adv_id: Long,
            var shop_group_id: Long,
            var position_id: Int,
            var ap_id: Long,
            var adv_title: String,
            var adv_url: String,
            var adv_image: String,
            var slide_sort: Int,
            var click_num: Int,
            var background: String,
            var adv_code: String
    )
}
