/*
 * Formats the current time with a given pattern, converts timestamp strings to another pattern,
 * and counts whole hours between two dates. Each call creates its own SimpleDateFormat.
 */
package app.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {

        fun getTodayDate(): String {
            return formatWithPattern("dd/MM/yyyy");
        }

        fun formatWithPattern(pattern: String): String {
            val date = Date()
            val sdf = SimpleDateFormat(pattern)
            return sdf.format(date)
        }

        fun formatWithEnglishPattern(format: String = "dd-M-yyyy HH:mm:ss"): String {
            val date = Date()
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)

            return sdf.format(date)
        }
        fun convertDateFormat(date: String, format: String): String {
            // The input must begin with year-month-day, a literal T, then hour:minute:second, or
            // parse throws ParseException.
            val d = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH).parse(date);
            return SimpleDateFormat(format,Locale.ENGLISH).format(d)
        }

        fun hoursBetween(newDate: Date,oldDate: Date): Int{
            // Integer division truncates toward zero: dates 90 minutes apart give 1, and a newDate
            // 90 minutes earlier gives -1.
            return ((newDate.time - oldDate.time) / (1000 * 60 * 60)).toInt()
        }

    }
}
