/*
 * Plain value holders for three lists of lessons, books and famous entries; as data classes, their
 * equality and copies go by field values, and every field is mutable.
 */
package com.daltario.app.mvp.model

import java.util.ArrayList

data class ReadHomePartTwo(

        var lesson:ArrayList<Lesson>,
        var book:ArrayList<Book>,
        var famous:ArrayList<Famous>
) {
    /**
     * famous_id and famous_name are stored side by side, and amount is kept as a String rather
     * than a number.
     */
    data class Lesson(
            var id:Long  ,
            var title:String,
            var thumb:String,
            var famous_id:Long,
            var famous_name:String,
            var amount:String
    )
    data class Book(
            var thumb:String,
            var book_name:String,
            var id:Long
    )
    data class Famous(
            var thumb:String,
            var name:String,
            var user_id:Long,
            var sex:Int
    )
}
