/*
 * Decides on each app launch whether to ask the user for a rating, keeping its state in the
 * private "apprater" shared preferences. appLaunched is the entry point: it increments the stored
 * launch count, records the first-launch time once, and shows the dialog when the count and day
 * thresholds are met. The dialog's buttons write through the same editor, which appLaunched
 * applies after showing the dialog. Rating sets a flag that ends all later checks, while the other
 * two buttons set the counter below zero so that more launches are needed.
 */
package com.cydevel.italian

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

object AppRater {


    private const val APP_TITLE = "Learn Italian for Beginners"
    private const val APP_PNAME = "com.cydevel.italian"

    private const val DAYS_UNTIL_PROMPT = 0//Min number of days
    private const val LAUNCHES_UNTIL_PROMPT = 5 //Min number of launches

    @SuppressLint("SetTextI18n")
    private fun showRateDialog(mContext: Context, editor: SharedPreferences.Editor?) {
        val dialog = Dialog(mContext, R.style.myDialogStyle)
        dialog.setTitle("Rate " + APP_TITLE)
        val ll = LinearLayout(mContext)
        ll.orientation = LinearLayout.VERTICAL
        val tv = TextView(mContext)
        tv.setTextColor(Color.WHITE)
        tv.setText(mContext.getString(R.string.txt_positive_review))
        tv.setWidth(240)
        tv.setPadding(4, 0, 4, 10)
        ll.addView(tv)
        val b1 = Button(mContext)
        b1.setText("Rate " + APP_TITLE)
        b1.setOnClickListener {
            editor!!.putBoolean("dontshowagain", true)
            editor.apply()

            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("samsungapps://ProductDetail/$APP_PNAME")
                )
            )
            dialog.dismiss()
        }
        ll.addView(b1)
        val b2 = Button(mContext)
        b2.setText(mContext.getString(R.string.txt_remind_later))
        b2.setOnClickListener {
            // Stores 5 - 30 = -25, so the counter must climb back to 5, which takes 30 more
            // launches before the dialog shows again.
            editor!!.putLong("launch_count", (LAUNCHES_UNTIL_PROMPT - 30).toLong())
            editor.apply()
            dialog.dismiss()
        }
        ll.addView(b2)
        val b3 = Button(mContext)
        b3.setText(mContext.getString(R.string.txt_no_thanks))
        b3.setOnClickListener {
            if (editor != null) {
                // Stores 5 - 55 = -50, pushing the next prompt 55 launches away; unlike rating,
                // this does not stop prompts for good.
                editor.putLong("launch_count", (LAUNCHES_UNTIL_PROMPT - 55).toLong())
                editor.apply()
            }
            dialog.dismiss()
        }
        ll.addView(b3)
        dialog.setContentView(ll)
        dialog.show()
    }

    fun appLaunched(mContext: Context) {
        val prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE)
        // Once the rate button has set this flag, launches are no longer counted at all.
        if (prefs.getBoolean("dontshowagain", false)) {
            return
        }

        val editor = prefs.edit()

        // Increment launch counter
        var launch_count = prefs.getLong("launch_count", 0) + 1
        editor.putLong("launch_count", launch_count)

        // Get date of first launch
        var date_firstLaunch = prefs.getLong("date_firstlaunch", 0)
        // Zero is the default for a missing key, so the first-launch time is recorded only on the
        // first launch.
        if (date_firstLaunch == 0L) {
            date_firstLaunch = System.currentTimeMillis()
            editor.putLong("date_firstlaunch", date_firstLaunch)

        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // With DAYS_UNTIL_PROMPT at 0 the added delay is zero, so only the launch count
            // decides whether the dialog shows.
            if (System.currentTimeMillis() >= date_firstLaunch +
                (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)
            ) {
                showRateDialog(mContext, editor)
            }
        }

        editor.apply()
    }
}
