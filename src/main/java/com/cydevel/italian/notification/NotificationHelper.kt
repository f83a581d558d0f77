/*
 * Posts reminder notifications that open the home screen when tapped. Creating a helper registers
 * its notification channel, so sendNotification can post as soon as an instance exists. Each call
 * builds the tap intent, wraps it in a PendingIntent, adds the default notification sound and a
 * long-text style, and posts under a random id, so earlier notifications are not replaced.
 */
package com.cydevel.italian.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cydevel.italian.R
import com.cydevel.italian.ui.home.HomeActivity
import kotlin.random.Random

class NotificationHelper(private val context: Context) {

    /**
     * Used by both the channel registration and every builder; on Android 8.0+ a notification is
     * shown only if this id matches a registered channel.
     */
    private val channelId = "daily_notification_channel"
    private val channelName = "Draw N Guess Notifications"

    init {
        createNotificationChannel()
    }

    // Create Notification Channel (Required for Android 8.0+)
    private fun createNotificationChannel() {
        // Channels exist only from API 26; older versions skip this step and use the builder's own
        // settings, such as its sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Channel for daily notifications"
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Send a notification
    fun sendNotification(title: String, message: String) {
        // Create the intent that opens the home screen
        val intent = Intent(context, HomeActivity::class.java).apply {
            // If HomeActivity is already in the task, the activities above it are cleared instead
            // of being stacked under a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Build the pending intent for notification tap action
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Set the sound for the notification
        val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Build the notification
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(soundUri) // Set default sound
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message)) // Allow long messages
            .setContentText(message) // Set the short message
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // The sendNotification call needs its own manager here, because the constructor's manager
        // is local to createNotificationChannel.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create channel (if Android version >= Oreo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an existing channel id again updates its name, here to app_name, but the
            // platform keeps the importance set when the constructor first created the channel.
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Send the notification
        notificationManager.notify(Random.nextInt(), builder.build())
    }
}
