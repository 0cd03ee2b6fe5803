/*
 * Pairs a notice's HomeNews content with a nullable list of file attachments.
 */
package com.daltario.app.mvp.model

data class NoticeInfoBean(
    var info:HomeNews,
    var attachment:List<Attachment>?
){
    data class Attachment(
        var size:String,
        var fileName:String,
        var url:String

    )
}
