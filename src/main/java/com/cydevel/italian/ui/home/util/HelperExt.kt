/*
 * Top-level helpers for the home screens, grouped into three kinds with no state shared between
 * them. Several lookups map a lesson or item index onto one palette of colour and drawable
 * resources, and they all use the same index groups. View helpers debounce clicks, delay haptic
 * feedback and show a confirmation dialog. Launch helpers start the web page screen, the email
 * composer or the Play in-app review, and a few pure functions compute percentages and capitalise
 * words.
 */
package com.cydevel.italian.ui.home.util

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.WebViewActivity
import com.cydevel.italian.ui.home.dialog.CommonAlertDialog
import java.util.Locale
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

/**
 * Resolves the colour with a null theme, so theme attributes inside the colour resource are not
 * applied.
 */
fun Context.toColor(@ColorRes colorRes: Int) = resources.getColor(colorRes, null)


fun isVolumeLowOrOff(context: Context): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val stream = AudioManager.STREAM_MUSIC
    val currentVolume = audioManager.getStreamVolume(stream)
    val maxVolume = audioManager.getStreamMaxVolume(stream)

    "Current Volume: $currentVolume & Max Volume : $maxVolume".logd()
    // Low means at or below a tenth of the stream maximum, truncated to an integer. For example,
    // with a maximum of 15, the threshold is 1.5, which truncates to 1, so a volume of 0 or 1
    // counts as low.
    return currentVolume == 0 || currentVolume <= (maxVolume * 0.10).toInt()
}

/**
 * The index groups here must stay identical to those in getBorderColor, getBgColor,
 * getBgIndicatorColor and getBgListenReadingColor, so that one index gets matching colours
 * everywhere. Any index not listed, including 0 and negatives, falls to the sky blue entry.
 */
fun getProgressColor(index: Int): Int {
    return when (index) {
        1, 7, 9, 13, 15, 24, 33, 41 -> R.color.colorBorderOptionCorrect
        2, 4, 8, 12, 16, 19, 23, 28, 32, 37, 40 -> R.color.colorLovenderBlue
        3, 10, 21, 30, 39 -> R.color.colorBorderLovenderPurple
        5, 20, 29, 38 -> R.color.colorLimeGreen
        6, 11, 22, 31 -> R.color.colorRoseRed
        17, 26, 35 -> R.color.colorPeachyOrange
        else -> R.color.colorSkyBlue
    }
}

/**
 * Matches the exact lowercase name. An unknown name returns the same pair as "light green". The
 * result is a colour resource when isTextColor is true and a drawable otherwise, so the caller
 * must apply it accordingly.
 */
fun getBgUnlockFeatureItem(bgName: String, isTextColor: Boolean = false) : Int =
    when(bgName) {
        "sky blue" -> if(isTextColor) R.color.textColorListenSkyBlue else R.drawable.bg_corner_sky_blue
        "lovender blue" -> if(isTextColor) R.color.textColorListenLovenderBlue else R.drawable.bg_corner_lovender_blue
        "lovender purple" -> if(isTextColor) R.color.textColorListenLovenderPurple else R.drawable.bg_corner_lovender_purple
        "lime green" -> if(isTextColor) R.color.textColorListenLimeGreen else R.drawable.bg_corner_lime_green
        "rose red" -> if(isTextColor) R.color.textColorListenRoseRed else R.drawable.bg_corner_rose_red
        "peachy orange" -> if(isTextColor) R.color.textColorListenPeachyOrange else R.drawable.bg_corner_peachy_orange
        "gradient golden" -> if(isTextColor) R.color.colorDarkGolden else R.drawable.bg_corner_gradient_horizontal
        "light green" -> if(isTextColor) R.color.colorDarkGreen else R.drawable.bg_corner_light_green
        "remove ads" -> if(isTextColor) R.color.colorLightRed else R.drawable.bg_corner_white_shadow
        else -> if(isTextColor) R.color.colorDarkGreen else R.drawable.bg_corner_light_green
    }

/**
 * Uses the same index groups as getProgressColor, returning the border colour for each group.
 */
fun getBorderColor(index: Int): Int {
    return when (index) {
        1, 7, 9, 13, 15, 24, 33, 41 -> R.color.colorBorderLightGreen
        2, 4, 8, 12, 16, 19, 23, 28, 32, 37, 40 -> R.color.colorBorderLovenderBlue
        3, 10, 21, 30, 39 -> R.color.colorBorderLovenderPurple
        5, 20, 29, 38 -> R.color.colorBorderLimeGreen
        6, 11, 22, 31 -> R.color.colorBorderRoseRed
        17, 26, 35 -> R.color.colorBorderPeachyOrange
        else -> R.color.colorBorderSkyBlue
    }
}

/**
 * Uses the same index groups as getProgressColor, returning the background colour for each group.
 */
fun getBgColor(index: Int): Int {
    return when (index) {
        1, 7, 9, 13, 15, 24, 33, 41 -> R.color.colorBgClassLightGreen
        2, 4, 8, 12, 16, 19, 23, 28, 32, 37, 40 -> R.color.colorBgClassLovenderBlue
        3, 10, 21, 30, 39 -> R.color.colorBgClassLovenderPurple
        5, 20, 29, 38 -> R.color.colorBgClassLimeGreen
        6, 11, 22, 31 -> R.color.colorBgClassRoseRed
        17, 26, 35 -> R.color.colorBgClassPeachyOrange
        else -> R.color.colorBgClassSkyBlue
    }
}

fun Fragment.showCommonAlert(
    fragmentManager: FragmentManager,
    listener: (from: Int) -> Unit
) {
    val title = getString(R.string.alert_title)
    val msg = getString(R.string.alert_msg)
    val btnYes = getString(R.string.btn_yes)
    val btnNo = getString(R.string.btn_no)
    // The dialog is built before the visibility check. The listener receives the Int that the
    // dialog passes to its first callback, and the trailing lambda is empty.
    val dialog = CommonAlertDialog.showDialog(title, msg, btnYes, btnNo, {
        listener.invoke(it)
    }) {}
    // Skips showing the dialog when the fragment has no view or is detached, so showing it cannot
    // fail on a fragment that is not ready. In that case the listener is never called.
    if (view != null && isAdded) {
        dialog.show(fragmentManager, dialog.tag)
    }
}

/**
 * Defaults to a 2000 ms window.
 */
fun View.setDebouncedClickListener(
    debounceTimeMillis: Long = 2.seconds.inWholeMilliseconds,
    action: () -> Unit
) {
    // This timestamp lives in the closure, so each call to this function starts its own debounce
    // state. Because it starts at 0, the first click always runs.
    var lastClickTime: Long = 0

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Clicks inside the window are dropped, not queued. The timestamp only advances when the
        // action runs.
        if (currentTime - lastClickTime >= debounceTimeMillis) {
            lastClickTime = currentTime
            action()
        }
    }
}

fun View.preformHapticFeedback() {
    // Fires 250 ms after the call through the view's handler, so it does nothing if the view is
    // detached before then.
    postDelayed({
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }, 250)
}

/**
 * Starts the web view screen directly with "from" and "url" extras.
 */
fun openWebView(
    context: Context,
    from: String = "Terms Of Use",
    url: String = "https://www.appmaker.example/terms"
) {
    val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra("from", from)
        putExtra("url", url)
    }
    context.startActivity(intent)
}

/**
 * Passes the same "from" and "url" keys as the Context overload, but as navigation arguments
 * through safeNavigate. Both overloads must keep these keys in step.
 */
fun openWebView(
    navController: NavController,
    @IdRes destinationId: Int,
    from: String = "Terms Of Use",
    url: String = "https://www.appmaker.example/terms"
) {
    val data = Bundle().apply {
        putString("from", from)
        putString("url", url)
    }
    navController.safeNavigate(destinationId, data)
}

fun launchInAppReview(activity: HomeActivity) {
    val reviewManager = ReviewManagerFactory.create(activity)
    // Asynchronous in two stages: a review info must be obtained before the flow can be launched
    // with it.
    val request = reviewManager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // The completion of the launched flow does not report whether the review dialog
            // appeared, so it is only logged.
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener {
                "Review flow completed".logd()
            }
        } else {
            // A failed request is printed and nothing is shown to the user.
            task.exception?.printStackTrace()
        }
    }
}

/**
 * When isLarge is true, the result is a drawable chosen by tablet size and isProgress is ignored.
 * Otherwise the result is a progress or track colour. Uses the same index groups as
 * getProgressColor.
 */
fun getBgIndicatorColor(context: Context, index: Int, isLarge: Boolean = false, isProgress: Boolean = false): Int {
    val isTablet = context.isTablet()
    return when (index) {
        1, 7, 9, 13, 15, 24, 33, 41 -> {
            if (isLarge) {
                if(isTablet) R.drawable.bg_rect_light_green_tablet_new else R.drawable.bg_rect_light_green_big_new
            } else {
                if (isProgress) R.color.colorProgressLightGreen else R.color.colorTrackLightGreen
            }
        }

        2, 4, 8, 12, 16, 19, 23, 28, 32, 37, 40 -> {
            if (isLarge) {
                if(isTablet) R.drawable.bg_rect_lovender_blue_tablet_new else R.drawable.bg_rect_lovender_blue_big_new
            } else {
                if (isProgress) R.color.colorProgressLovenderBlue else R.color.colorTrackLovenderBlue
            }
        }

        3, 10, 21, 30, 39 -> {
            if (isLarge) {
                if(isTablet) R.drawable.bg_rect_loveneder_purple_tablet_new else R.drawable.bg_rect_loveneder_purple_big_new
            } else {
                if (isProgress) R.color.colorProgressLovenderPurple else R.color.colorTrackLovenderPurple
            }
        }

        5, 20, 29, 38 -> {
            if (isLarge) {
                if(isTablet) R.drawable.bg_rect_lime_green_tablet_new else R.drawable.bg_rect_lime_green_big_new
            } else {
                if (isProgress) R.color.colorProgressLimeGreen else R.color.colorTrackLimeGreen
            }
        }

        6, 11, 22, 31 -> {
            if (isLarge) {
               if (isTablet) R.drawable.bg_rect_rose_red_tablet_new else R.drawable.bg_rect_rose_red_big_new
            } else {
                if (isProgress) R.color.colorProgressRoseRed else R.color.colorTrackRoseRed
            }
        }

        17, 26, 35 -> {
            if (isLarge) {
               if (isTablet) R.drawable.bg_rect_peachy_orange_tablet_new else R.drawable.bg_rect_peachy_orange_big_new
            } else {
                if (isProgress) R.color.colorProgressPeachyOrange else R.color.colorTrackPeachyOrange
            }
        }

        else -> {
            if (isLarge) {
                if(isTablet) R.drawable.bg_rect_sky_blue_tablet_new else R.drawable.bg_rect_sky_blue_big_new
            } else {
                if (isProgress) R.color.colorProgressSkyBlue else R.color.colorTrackSkyBlue
            }
        }
    }
}

/**
 * isTextColor takes precedence over isCorner. Only the text case returns a colour; the other cases
 * return drawables.
 */
fun getBgListenReadingColor(index: Int, isCorner: Boolean = false, isTextColor: Boolean = false): Int {
    return when (index) {
        1, 7, 9, 13, 15, 24, 33, 41 -> {
            if (isTextColor) R.color.textColorListenLightGreen
            else if(isCorner) R.drawable.bg_listen_corner_light_green else R.drawable.bg_listen_light_green
        }

        2, 4, 8, 12, 16, 19, 23, 28, 32, 37, 40 -> {
            if (isTextColor) R.color.textColorListenLovenderBlue
            else if(isCorner) R.drawable.bg_listen_corner_lovender_blue else R.drawable.bg_listen_lovender_blue
        }

        3, 10, 21, 30, 39 -> {
            if (isTextColor) R.color.textColorListenLovenderPurple
            else if(isCorner) R.drawable.bg_listen_corner_lovender_purple else R.drawable.bg_listen_lovender_purple
        }

        5, 20, 29, 38 -> {
            if (isTextColor) R.color.textColorListenLimeGreen
            else if(isCorner) R.drawable.bg_listen_corner_lime_green else R.drawable.bg_listen_lime_green
        }

        6, 11, 22, 31 -> {
            if (isTextColor) R.color.textColorListenRoseRed
            else if(isCorner) R.drawable.bg_listen_corner_rose_red else R.drawable.bg_listen_rose_red
        }

        17, 26, 35 -> {
            if (isTextColor) R.color.textColorListenPeachyOrange
            else if(isCorner) R.drawable.bg_listen_corner_peachy_orange else R.drawable.bg_listen_peachy_orange
        }

        else -> {
            if (isTextColor) R.color.textColorListenSkyBlue
            else if(isCorner) R.drawable.bg_listen_corner_sky_blue else R.drawable.bg_listen_sky_blue
        }
    }
}

/**
 * A device counts as a tablet when its smallest screen width is at least 600dp, whatever the
 * current orientation.
 */
fun Context.isTablet(): Boolean {
    val metrics = resources.configuration.smallestScreenWidthDp
    return metrics >= 600
}

/**
 * Rounds up. For example, 1 match out of 3 gives 33.33, which becomes 34. An empty list returns 0
 * before any division.
 */
fun <T> List<T>.calculateRoundedPercentage(predicate: (T) -> Boolean): Int {
    val total = size
    if (total == 0) return 0
    val count = count(predicate)
    return ceil((count.toFloat() / total) * 100).toInt()
}

fun composeEmail(
    context: Context,
    emailAddress: String = "",
    subject: String = "",
    content: String = ""
) {
    // Using SENDTO with a bare mailto URI limits the chooser to email apps, and the recipient
    // travels in EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        // EXTRA_EMAIL takes an array, so the address is wrapped in one. With the default argument,
        // that array holds a single empty string.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        // The body is converted from HTML, so the content should be HTML-formatted text.
        putExtra(Intent.EXTRA_TEXT, Html.fromHtml(content, 32))
    }
    context.startActivity(intent)
}

/**
 * Rounds half up, unlike calculateRoundedPercentage, which always rounds up. For example, 2 of 3
 * gives 66.67 and becomes 67, while 1 of 3 gives 33.33 and stays 33.
 */
fun calculatePercentage(value: Int, total: Int): Int {
    val rawPercentage = value.toFloat() / total * 100
    val truncatedPercentage = rawPercentage.toInt()
    // Takes the fractional part with the remainder operator, as the distance above the truncated
    // value for non-negative inputs.
    val fractionalPart = rawPercentage % 1

    // Round up if the fractional part is >= 0.5
    return if (fractionalPart >= 0.5f) {
        truncatedPercentage + 1
    } else {
        truncatedPercentage
    }
}

fun String.capitalizeFirstLetter(): String {
    // Splits on single spaces, so repeated spaces survive as empty words and are rejoined
    // unchanged. Only the first character of each word is uppercased and the rest keep their case.
    // For example, "hello wORLD" becomes "Hello WORLD". Using Locale.ROOT keeps the result the
    // same in every device locale.
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
    }
}
