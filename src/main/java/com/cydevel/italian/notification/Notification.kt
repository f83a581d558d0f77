/*
 * Immutable pair of a notification's title and message text.
 */
package com.cydevel.italian.notification

data class Notification(val title: String, val message: String)
