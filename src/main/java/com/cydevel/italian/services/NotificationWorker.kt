/*
 * Posts a reminder notification from a WorkManager job, then queues a copy of itself to run one
 * day later, so reminders repeat as a chain of one-time requests. The title and message come from
 * the input data, with fallback text, and the same input data is passed on to each next request.
 */
package com.cydevel.italian.services

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydevel.italian.notification.NotificationHelper
import java.util.concurrent.TimeUnit

class NotificationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val notificationHelper = NotificationHelper(applicationContext)

        val title = inputData.getString("title") ?: "Reminder"
        val message = inputData.getString("message") ?: "It's time for your reminder!"
        // One day in milliseconds (86,400,000), used as the delay before the next run.
        val newDelay = TimeUnit.DAYS.toMillis(1)

        // Send notification
        notificationHelper.sendNotification(title, message)

        // Schedule next notification
        val newWorkRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(newDelay, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("dailyNotificationWork")
            .build()

        // Each run queues exactly one follow-up tagged dailyNotificationWork, so cancelling work
        // by that tag stops the chain.
        WorkManager.getInstance(applicationContext).enqueue(newWorkRequest)

        // Success is reported after the next run has been queued.
        return Result.success()
    }

}
