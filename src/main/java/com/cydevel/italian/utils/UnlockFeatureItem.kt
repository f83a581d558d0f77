/*
 * Describes a feature to unlock, where logo holds an Android drawable resource id and bgName is a
 * plain string.
 */
package com.cydevel.italian.utils

import com.cydevel.italian.R

data class UnlockFeatureItem(
    val logo : Int = R.drawable.logo_basics,
    val featureName: String,
    val bgName: String = "light green"
)
