/*
 * Schedules a chosen number of daily reminders at random times inside a start and end time, each
 * with a randomly picked message. scheduleDailyNotification puts today's date in front of both
 * times. getRandomTimesWithEqualSpacing splits that window into equal slots and picks one instant
 * in each. scheduleNotificationWorker turns each instant into a delayed one-time WorkManager
 * request that carries the title and message as input data, moving past instants one day ahead.
 */
package com.cydevel.italian.notification

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.cydevel.italian.extension.logd
import com.cydevel.italian.services.NotificationWorker
import com.cydevel.italian.utils.dateToString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Pool of title and message pairs. getRandomNotification draws from this list, and random() throws
 * NoSuchElementException if the list is ever emptied.
 */
val listOfNotifications = arrayListOf(
    Notification("Italian Awaits! 🌎", "Learn new words and phrases in minutes. Let’s go!"),
    Notification("You’re Doing Amazing! 🚀", "Learn a little Italian every day to achieve your goals!"),
    Notification("Make Today Count! 📅", "Just a few minutes can boost your Italian skills."),
    Notification("Ciao! Ready to Learn? 🎉", "Dive into fun lessons and grow your vocabulary today!"),
    Notification("Don’t Forget Your Daily Lesson! ⏰", "Practice makes perfect—boost your Italian today!"),
    Notification("Make Progress Today! 🏅", "Every word learned brings you closer to fluency."),
    Notification("Italian is Fun! Let’s Learn Together! 🎶", "Spend a few minutes learning and enjoy the process!"),
    Notification("Ciao, Amico! 🌞", "Ready for another quick Italian lesson? Let’s get started!"),
    Notification("Boost Your Vocabulary! 📚", "Learn 5 new words in just a few minutes today!"),
    Notification("Stay Consistent! 💡", "Daily practice is the key to success. Let’s keep it up!"),
    Notification("Explore the World of Italian! 🌍", "Open the app and discover something new today."),
    Notification("Your Next Lesson is Waiting! 🚪", "Step through the door to fluency. Start now!"),
    Notification("5 Minutes = Big Progress! ⏳", "Take a short lesson today and see how far you can go!"),
    Notification("Make Italian Part of Your Day! 🌟", "A few minutes of practice can make a big difference."),
    Notification("Time to Learn Italian! ✨", "Boost your Italian in minutes a day. Keep it up!"),
    Notification("Practice Makes Perfect! 🎓", "Take 5 minutes today to boost your Italian skills."),
    Notification("Ciao! Ready to Learn? 🌟", "Open the app and take a step closer to fluency."),
    Notification("Your Daily Lesson is Here! 📖", "Keep your streak alive and learn something new today!"),
    Notification("Keep Learning, Keep Growing! 🌱", "Learn new Italian phrases in just a few taps."),
    Notification("Learn Italian Today! 🕶️", "Small daily progress leads to big wins. Let’s go!"),
    Notification("Quick Lesson Alert! 🚨", "Spend a few minutes today mastering Italian basics."),
    Notification("Pratichiamo! 🎉", "Open the app and explore a new topic today!"),
    Notification("Discover New Words! 🔍", "Open the app and expand your Italian vocabulary today."),
    Notification("Keep Up the Great Work! 💪", "Just a little practice goes a long way. Start your lesson now!"),
    Notification("Turn Minutes into Fluency! ⏱️", "Your daily dose of Italian is ready. Let’s get started!"),
    Notification("Ciao! Don’t Forget to Practice! 👋", "A quick session can help you stay ahead."),
    Notification("Make Time for Italian! 🕰️", "Practice today and get closer to your fluency goals."),
    Notification("Consistency is Key! 🎯", "Take a moment today to practice and stay on track."),
    Notification("Let’s Make Learning Fun! 🎉", "Open the app and discover something exciting today."))


/**
 * A uniform pick, so two reminders on the same day can show the same text.
 */
fun getRandomNotification(): Notification {
    return listOfNotifications.random()
}

/**
 * Returns an epoch-millisecond instant in [start, end), parsed in the device's default time zone.
 * Both strings must match dd-MM-yyyy hh:mm a, a 12-hour clock with AM/PM. With 09:00 AM to 11:00
 * AM on one day, the span is 7,200,000 ms, so the result lies between start and start + 7,199,999.
 */
@Throws(ParseException::class)
fun getRandomReminderTime(startTime: String, endTime: String): Long {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
    val startDate = dateFormat.parse(startTime) ?: throw IllegalArgumentException("Invalid start time")
    val endDate = dateFormat.parse(endTime) ?: throw IllegalArgumentException("Invalid end time")

    val startMillis = startDate.time
    val endMillis = endDate.time

    require(startMillis < endMillis) { "Start time must be before end time" }
    logd("Start Time Milis : $startMillis  & End Time Milis : $endMillis")

    val randomMillis = startMillis + Random().nextInt((endMillis - startMillis).toInt())
    logd("Random Reminder Time : $randomMillis")

    return randomMillis
}

/**
 * Splits the window into count equal slots and returns one random instant in each, in ascending
 * order. With 09:00 AM to 12:00 PM and count 3, each slot is 3,600,000 ms, and the picks fall in
 * the 9, 10 and 11 o'clock hours. A count of 0 makes the division throw ArithmeticException.
 * Integer division drops any leftover milliseconds at the end of the window.
 */
fun getRandomTimesWithEqualSpacing(startTime: String, endTime: String, count: Int): List<Long> {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
    val startDate = dateFormat.parse(startTime) ?: throw IllegalArgumentException("Invalid start time")
    val endDate = dateFormat.parse(endTime) ?: throw IllegalArgumentException("Invalid end time")

    val startMillis = startDate.time
    val endMillis = endDate.time

    require(startMillis < endMillis) { "Start time must be before end time" }
    logd("Start Time Milis : $startMillis  & End Time Milis : $endMillis")

    val intervalDuration = (endMillis - startMillis) / count
    val randomTimes = mutableListOf<Long>()

    // One random time inside each equally sized slot of the range
    for (i in 0 until count) {
        val intervalStart = startMillis + (i * intervalDuration)
        // The bound reduces to intervalDuration. nextInt throws on a bound of 0, which happens
        // when count is larger than the span in milliseconds.
        val randomTime = intervalStart + Random().nextInt((intervalStart + intervalDuration - intervalStart).toInt())
        logd("random Interval : $randomTime")
        logd("Time : ${dateToString(Date(randomTime),"hh:mm a")}")
        randomTimes.add(randomTime)
    }

    return randomTimes
}


fun Context.scheduleDailyNotification(startTimeStr: String, endTimeStr: String, count : Int) {

    logd("Start Time : $startTimeStr & End Time : $endTimeStr")

    // Today's date is put in front of both times so they match the dd-MM-yyyy hh:mm a pattern that
    // getRandomTimesWithEqualSpacing parses.
    val todaysDate = dateToString(Date(), "dd-MM-yyyy")
    val startTime = parseTimeToCalendar("$todaysDate $startTimeStr")
    val endTime = parseTimeToCalendar("$todaysDate $endTimeStr")

    if (startTime != null && endTime != null) {
        val currentDate = Calendar.getInstance()

        startTime.set(Calendar.SECOND, 0)

        endTime.set(Calendar.SECOND, 0)

        if (currentDate.after(endTime)) {
            startTime.add(Calendar.DATE, 1)
            endTime.add(Calendar.DATE, 1)
        }

        // The instants always fall on today's date. scheduleNotificationWorker moves any that have
        // already passed to tomorrow.
        for (time in getRandomTimesWithEqualSpacing("$todaysDate $startTimeStr","$todaysDate $endTimeStr",count)){
            scheduleNotificationWorker(this, time)
        }

    } else {
        println("Invalid time format. Please use the format hh:mm a (e.g., 08:30 AM).")
    }
}

/**
 * If randomTime is 08:00 today and it is now 10:00, delay is -7,200,000 ms; adding 86,400,000
 * gives 79,200,000 ms, so the work runs at 08:00 tomorrow. An instant more than a day old stays
 * non-positive and is skipped. The unique work name includes randomTime, so REPLACE only swaps out
 * a request for the exact same instant. Requests for other slots stay queued, and all of them
 * share the dailyNotificationWork tag.
 */
private fun scheduleNotificationWorker(context: Context, randomTime: Long) {

    var delay = randomTime - System.currentTimeMillis()
    if (delay <= 0) {
        val nextDay = TimeUnit.DAYS.toMillis(1)
        delay += nextDay
    }

    // Only schedule if the notification will be in the future
    if (delay > 0) {
        // Pick a random notification

        val randomNotification = getRandomNotification()
        logd("Entered")

        // Pass the notification data to the worker
        val data = Data.Builder()
            .putString("title", randomNotification.title)
            .putString("message", randomNotification.message)
            .build()

        // Create WorkRequest with the delay
        val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)// Set the calculated delay
            .setInputData(data)  // Pass data (notification content)
            .addTag("dailyNotificationWork")
            .build()

        // Enqueue the work request
        WorkManager.getInstance(context).enqueueUniqueWork(
            "dailyNotificationWork$randomTime",
            ExistingWorkPolicy.REPLACE, // Replace any existing work request
            workRequest
        )
    }
}
