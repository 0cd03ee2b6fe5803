/*
 * Stateless helpers that format the current time, millisecond timestamps and month offsets with
 * SimpleDateFormat. They also compute Monday-to-Sunday week ranges around a date and map a
 * yyyy-MM-dd string to a Chinese weekday name. Each call builds its own formatter and Calendar, so
 * the only shared state is the public pattern strings at the top. Week ranges come back as one
 * "start,end" string in the caller's pattern.
 */
package com.daltario.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        /**
         * These patterns are public and mutable; reassigning one changes it for every later caller
         * that reads it.
         */
        var format = "yyyy.MM"
        var format1 = "yyyy-MM-dd HH:mm:ss"
        var format2 = "yyyy-MM-dd"
        var format3 = "MM"
        var format4 = "yyyy-MM"
        var format5 = "yyyy.MM.dd"
        var format6 = "HH"
        var format7 = "mm"
        var format8 = "yyyy年MM月"
        /**
         * The JVM name is changed because the var format8 already generates a getFormat8 getter,
         * and the two would otherwise clash.
         */
        @JvmName("format8Of") fun getFormat8() = format8

        /**
         * Only exceptions thrown by format() are caught and turned into ""; a bad pattern fails in
         * the constructor, which runs before the try.
         */
        fun getCurrentDate(format: String?): String {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            return try {
                formatter.format(Date(System.currentTimeMillis()))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * 时间戳转时间
         */
        fun timeStamp2Date(seconds: String?, format: String?): String {
            var format = format
            // The literal text "null" is treated as missing, the same as a null or empty string.
            if (seconds == null || seconds.isEmpty() || seconds == "null") {
                return ""
            }
            if (format == null || format.isEmpty()) {
                format = "yyyy-MM-dd HH:mm:ss"
            }
            val sdf = SimpleDateFormat(format)
            // Date(Long) takes milliseconds, so the text is read as milliseconds since the epoch;
            // for example, "1000" is one second after it. A non-numeric string throws
            // NumberFormatException.
            return sdf.format(Date(seconds.toLong()))
        }

        fun getFormatDate(date: Date?, format: String?): String {
            return SimpleDateFormat(format, Locale.getDefault()).format(date)
        }

        /**
         * @param amount: 正数往后推几个月，负数往前推 例：getLastMonth(0,"yyyyMM") 返回当前月份
         */
        fun getLastMonth(amount: Int, format: String?): String {
            val cal = Calendar.getInstance()
            // Calendar.add carries into the year, so amount -1 in January gives December of the
            // previous year.
            cal.add(Calendar.MONTH, amount)
            val formatter = SimpleDateFormat(format)
            return formatter.format(cal.time)
        }
        /**
         * 根据给定的日期 获取上一周
         *
         * @param date
         * @param format
         */
        fun getLastTimeInterval(date: Date?, format: String?): String {
            val sdf = SimpleDateFormat(format)
            val firstCal = Calendar.getInstance()
            val secondCal = Calendar.getInstance()
            firstCal.time = date
            secondCal.time = date
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives Monday as
            // 1 through Saturday as 6, and Sunday is remapped from 0 to 7, so each week runs
            // Monday to Sunday.
            var firstDayOfWeek = firstCal[Calendar.DAY_OF_WEEK] - 1
            //----------bug:Calendar类中周日的表示为1，周一表示为2。。。。---------
            if (firstDayOfWeek <= 0)
                firstDayOfWeek = 7
            val lastDayOfWeek = 7 - firstDayOfWeek
            // Worked example for a Wednesday: firstDayOfWeek is 3 and lastDayOfWeek is 4. The
            // start moves 1-(3+7) = -9 days to last week's Monday, and the end moves 4-7 = -3 days
            // to last Sunday; both can cross a month boundary.
            firstCal.add(
                    Calendar.DAY_OF_MONTH,
                    1 - (firstDayOfWeek + 7)
            )   //这里的7为上周
            secondCal.add(
                    Calendar.DAY_OF_MONTH,
                    lastDayOfWeek - 7
            ) //这里的7为上周
            val firstDay = sdf.format(firstCal.time)
            val lastDay = sdf.format(secondCal.time)
            return "$firstDay,$lastDay"
        }
        /**
         * 根据给定的日期 获取下一周
         *
         * @param date
         */
        fun getNextTimeInterval(date: Date?, format: String?): String {
            val sdf = SimpleDateFormat(format)
            val firstCal = Calendar.getInstance()
            val secondCal = Calendar.getInstance()
            firstCal.time = date
            secondCal.time = date
            var firstDayOfWeek = firstCal[Calendar.DAY_OF_WEEK] - 1
            //----------bug:Calendar类中周日的表示为1，周一表示为2。。。。---------
            if (firstDayOfWeek <= 0)
                firstDayOfWeek = 7
            val lastDayOfWeek = 7 - firstDayOfWeek
            // For a Wednesday: the start moves 1-3+7 = 5 days to next Monday, and the end moves
            // 4+7 = 11 days to the following Sunday.
            firstCal.add(Calendar.DAY_OF_MONTH, 1 - firstDayOfWeek + 7)   //这里的7为下周
            secondCal.add(Calendar.DAY_OF_MONTH, lastDayOfWeek + 7)        //这里的7为下周
            val firstDay = sdf.format(firstCal.time)
            val lastDay = sdf.format(secondCal.time)
            return "$firstDay,$lastDay"
        }
        /**
         * 根据给定的日期 获取该周
         *
         * @param date
         */
        fun getTimeInterval(date: Date?, format: String?): String {
            val sdf = SimpleDateFormat(format)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // A Sunday is moved back to Saturday so that it stays in the Monday-started week it
            // ends. Without this, the offset below would be +1 and land on the next Monday.
            if (1 == calendar[Calendar.DAY_OF_WEEK]) {
                //防止上周的问题
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
            //设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
            calendar.firstDayOfWeek = Calendar.MONDAY
            //获取周一
            val dayWeek = calendar[Calendar.DAY_OF_WEEK]//获得当前日期是一个星期的第几天
            // DAY_OF_WEEK values do not depend on firstDayOfWeek, so Monday (2) minus the day
            // gives 0 to -5. For a Saturday (7), that is -5 to Monday, and then +6 reaches Sunday.
            calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayWeek)
            val isMonday = sdf.format(calendar.time)
            //获取周日
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            val isSunday = sdf.format(calendar.time)
            return "$isMonday,$isSunday"
        }

        fun dateToWeek(datetime: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            var cal = Calendar.getInstance()
            var date: Date? = null
            try {
                // If parsing fails, cal keeps the current time, so today's weekday is returned.
                date = sdf.parse(datetime)
                cal.time = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // DAY_OF_WEEK 1 to 7 maps to indexes 0 to 6, where index 0 is Sunday.
            var w = cal.get(Calendar.DAY_OF_WEEK) - 1
            if (w < 0)
                w = 0

            return weekDays[w]
        }
    }


}
