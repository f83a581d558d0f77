package com.cydevel.italian

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cydevel.italian.di.module.NetworkModule
import com.cydevel.italian.ui.home.HomeActivity
import com.sun.net.httpserver.HttpServer
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import translation.TranslationServer

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIn: HttpServer

    @Before
    fun pointTheAppAtTheStandIn() {
        // A free port per test keeps tests from clashing over one port.
        standIn = TranslationServer.start(0)
        // The base URL is written before the home screen launches, so the translator's requests go
        // to this server.
        AppPreferences(app).putString(NetworkModule.TRANSLATION_BASE_URL, "http://127.0.0.1:${standIn.address.port}/")
    }

    @After
    fun stopTheStandIn() = standIn.stop(0)

    /** Home → settings icon → the English-to-Italian row, then English typed and sent with the keyboard's Done. */
    private fun translate(english: String): Activity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.requireViewById<View>(R.id.imgViewSetting).performClick()
        ShadowLooper.idleMainLooper()
        val row = activity.requireViewById<View>(R.id.textViewEnglishToItalian)
        // This is a down-and-up pair at the row's own top-left corner, 0,0 in its coordinates.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        ShadowLooper.idleMainLooper()
        activity.requireViewById<EditText>(R.id.editTextEnglish).apply {
            setText(english)
            // This sends the text the way the keyboard's Done key would.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        return activity
    }

    /** The request runs off the main thread: run the main looper until [done] holds (10 s at most). */
    private fun idleUntil(done: () -> Boolean) {
        // When the time runs out the loop just returns; the assertion that follows reports the
        // failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            // The sleep gives the request thread time between idles.
            Thread.sleep(10)
        }
    }

    @Test
    fun typedEnglishShowsTheItalianAndPlaySpeaksItAtTheChosenSpeed() {
        val activity = translate("good morning")
        val result = activity.requireViewById<EditText>(R.id.editTextTranslateResult)
        idleUntil { result.text.isNotEmpty() }
        assertEquals("buono mattina", result.text.toString())

        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Robolectric's engine never finishes initialising by itself. Reporting SUCCESS is what
        // lets the app set the Italian language.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.ITALIAN, tts.currentLanguage)
        fun playAt(speed: Int): Int {
            activity.requireViewById<View>(speed).performClick()
            activity.requireViewById<View>(R.id.btnPlay).performClick()
            assertEquals("buono mattina", tts.lastSpokenText)
            // The speed clicked before Play sets "rate" in the parameters handed to the engine.
            return ReflectionHelpers.getField<Bundle>(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams").getInt("rate")
        }
        // Slow, medium and fast give rates 50, 100 and 150.
        assertEquals(listOf(50, 100, 150), listOf(playAt(R.id.textViewSlow), playAt(R.id.textViewMedium), playAt(R.id.textViewFast)))
    }

    @Test
    fun withTheStandInStoppedTheTranslatorShowsTheNoConnectionDialog() {
        // With the server stopped before sending, the request cannot connect.
        standIn.stop(0)
        val activity = translate("good morning")
        // The wait is for the dialog that holds this label, not merely for the latest dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lblStartEndTime) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.msg_no_internet), dialog.requireViewById<TextView>(R.id.lblStartEndTime).text.toString())
        assertEquals("", activity.requireViewById<EditText>(R.id.editTextTranslateResult).text.toString())

        dialog.requireViewById<View>(R.id.btnOk).performClick()
        assertFalse(dialog.isShowing)
        // OK closes only the dialog; the translator screen stays open.
        assertFalse(activity.isFinishing)
    }
}
