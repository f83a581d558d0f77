/*
 * Small helpers for debug logging, view visibility, short toasts and setting drawables on image
 * views.
 */
package com.cydevel.italian.extension

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes

fun String.logd() {
    Log.d("LearnItalian", this)
}

@JvmName("logdMessage")
fun logd(message: String) = message.logd()

/** VISIBLE or GONE. */
fun View.show(isShow: Boolean = true) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** VISIBLE or INVISIBLE. */
fun View.visible(isVisible: Boolean) {
    // INVISIBLE, unlike show's GONE, keeps the view's space in the layout.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

fun ImageView.loadImage(@DrawableRes drawable: Int) {
    setImageResource(drawable)
}

fun ImageView.loadImageWithoutCrop(@DrawableRes drawable: Int) {
    scaleType = ImageView.ScaleType.FIT_CENTER
    setImageResource(drawable)
}
