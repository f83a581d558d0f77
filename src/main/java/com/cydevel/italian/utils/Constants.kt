/*
 * Shared preference key names, subscription product identifiers, policy links, color theme names
 * and a percentage threshold used across the app.
 */
package com.cydevel.italian.utils

object Constants {
    const val DATA_STORE_PREFS_FILE_NAME = "DATA_STORE"
    const val IS_START_FLOW = "isStartFlow"
    const val TEMP_NIGHT_MODE = "tempNightMode"
    const val RE_CREATE = "recreate"
    const val REMOVE_ADS = "remove ads"
    const val NIGHT_MODE = "nightMode"
    const val SOUND_ON = "soundOn"
    const val IS_NIGHT_MODE_SAVED = "isNightModeSaved"
    const val HTTP = "http"
    const val HTTPS = "https"

    /**
     * Only the weekly product goes into listOfSubscriptions; the yearly identifiers are plain vals
     * rather than consts and are not in that list.
     */
    const val SKU_PLAN_WEEKLY = "italian_weekly"
    const val SKU_PLAN_WEEKLY_ID = "italianweekly"
    val SKU_PLAN_YEARLY = "italian_yearly"
    val SKU_PLAN_ID = "italianyearly"
    val listOfSubscriptions = listOf(SKU_PLAN_WEEKLY)

    const val URL_PRIVACY_POLICY = "https://studio.example/privacy"
    const val URL_TERMS_OF_USE = "https://www.studio.example/terms"

    /**
     * Color names written as lowercase words separated by spaces, so any comparison must match
     * that exact spelling.
     */
    const val ROSE_RED = "rose red"
    const val SKY_BLUE = "sky blue"
    const val LIGHT_GREEN = "light green"
    const val LOVENDER_PURPLE = "lovender purple"
    const val PEACHY_ORANGE = "peachy orange"
    const val LIME_GREEN = "lime green"
    const val LOVENDER_BLUE = "lovender blue"
    const val GRADIENT_GOLDER = "gradient golden"
    const val MIN_PERCENTAGE = 61
}
