package com.cydevel.italian

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

/** The app's start: Hilt's component, and WorkManager's set-up (library manifests are not merged here). */
@HiltAndroidApp(Application::class)
class LearnItalianApp : Hilt_LearnItalianApp(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
