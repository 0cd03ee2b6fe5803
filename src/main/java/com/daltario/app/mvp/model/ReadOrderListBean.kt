/*
 * Plain value holder for one order: payment fields plus one nested Lesson.
 */
package com.daltario.app.mvp.model

data class ReadOrderListBean(
        var pay_type:Int,
        var type:Int,
        var cross_id:Long,
        var pay_time:String,
        var amount:String,
        var yj_coins:Int,
        var status:Int,
        var lesson:Lesson
){
    /**
     * A separate type from ReadHomePartTwo.Lesson despite the shared name; here famous_id is an
     * Int, not a Long.
     */
    data class Lesson(
            var id:Long,
            var title:String,
            var desc:String,
            var thumb:String,
            var amount:String,
            var begin_time:String,
            var famous_id:Int,
            var content:String
    )
}
