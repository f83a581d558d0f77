/*
 * Date helpers that parse and format text with SimpleDateFormat under Locale.US, and count down to
 * the next local midnight.
 */
package com.cydevel.italian.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A new formatter is made on each call; text that cannot be parsed makes parse throw a
 * ParseException.
 */
fun String.stringToDate(format: String): Date = SimpleDateFormat(format, Locale.US).parse(this)!!

/**
 * The plain overload needs a JVM name of its own, since the extension compiles to the same static
 * signature and the two would clash.
 */
@JvmName("parseDate")
fun stringToDate(date: String, format: String): Date = date.stringToDate(format)

fun dateToString(date: Date, format: String): String = SimpleDateFormat(format, Locale.US).format(date)

/** [millis] since the epoch, as text, formatted. */
fun milliToDate(millis: String, format: String): String = dateToString(Date(millis.toLong()), format)

/** The time left until midnight, when the hearts refill, as "hh:mm". */
fun getTimeTo12(): String {
    // Tomorrow with its clock fields set to zero is the next midnight in the default time zone.
    val midnight = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val left = midnight.timeInMillis - System.currentTimeMillis()
    // Seconds are dropped: at 21:29:30 there are 2 h 30 min 30 s left, shown as "02:30".
    return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toHours(left), TimeUnit.MILLISECONDS.toMinutes(left) % 60)
}
