/*
 * Converts between Unix timestamps in seconds and English day-month-year strings, and reformats
 * those strings into another pattern.
 */
package com.bravovex.tv.launcher.utilities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateHelper {
    companion object {
        fun getDateFromTimeStamp(time: Long): String {

            // The timestamp is in seconds, so it is scaled to milliseconds. In UTC, 86400 becomes
            // 86400000 ms and formats as "Fri, 02 Jan 1970 " with a trailing space; the device's
            // default time zone is used.
            val date = Date(time * 1000)
            return SimpleDateFormat("EEE, dd MMM yyyy ", Locale.ENGLISH).format(date)
        }

        @Throws(ParseException::class)
        fun getDateWithFormat(date: String, format: String): String {

            // Parsing ignores text after the match, so the trailing space from
            // getDateFromTimeStamp is accepted. Text that does not match throws ParseException.
            val date = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).parse(date)
            return SimpleDateFormat(format, Locale.ENGLISH).format(date)

        }

    }
}
