/*
 * Parses day-month-year text with a 12-hour time and AM/PM marker into a Calendar, returning null
 * on any parse failure.
 */
package com.cydevel.italian.notification

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun parseTimeToCalendar(time: String): Calendar? {
    // Locale.US makes the AM/PM marker match English text.
    val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
    return try {

        val parsedDate = dateFormat.parse(time) ?: return null

        val calendarDate = Calendar.getInstance()
        calendarDate.time = parsedDate

        calendarDate
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
