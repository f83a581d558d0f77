package com.cydevel.italian.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store, where it can be rated. */
fun Context.openPlayStoreForRating() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
}
