package com.cydevel.italian

import android.content.Intent
import android.view.View
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.onbording_flow.OnBoardingScreenActivity
import com.cydevel.italian.ui.onbording_flow.StartScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test gets fresh preferences, so an unset "isStartFlow" means a new user.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): StartScreenActivity {
        // The launcher intent is the one the system would start the app with.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartScreenActivity::class.java, intent).setup().get()
    }

    @Test
    fun newUserSeesGetStartedWhichOpensTheQuestions() {
        val activity = launch()
        val button = activity.binding.btnGetStarted
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Get started", button.text.toString())

        button.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingScreenActivity::class.java.name, next.component!!.className)
        // isFinishing shows the start screen leaves no screen of its own to return to.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningUserIsSentOnToHome() {
        // setup() runs the whole start, so the value must be stored before launching.
        AppPreferences(app).putInt("isStartFlow", 1)
        val activity = launch()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
