package com.cydevel.italian

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydevel.italian.di.module.NetworkModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import translation.TranslationServer

/** The start example (not a test: its name doesn't end in Test): the host's part of starting the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * This logs the texts of whatever screen the launcher intent opens and writes it to
     * target/screen.png.
     */
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // the translator asks the stand-in on this machine (stubs/translation), never the real host
        val translationServer = TranslationServer.start(0)
        AppPreferences(context).putString(NetworkModule.TRANSLATION_BASE_URL, "http://127.0.0.1:${translationServer.address.port}/")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        println("screen: " + activity.javaClass.simpleName + " " + texts(root))
        // createBitmap throws on a zero width or height, which a view that was never laid out has.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative to the working directory, and the "target" directory must exist or
        // opening the stream throws.
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        translationServer.stop(0)
    }
}
