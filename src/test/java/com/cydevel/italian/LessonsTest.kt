/*
 * Robolectric tests that take a lesson from the tap on Home through to its end screen.
 * openFromHome lets a first Home run store the classes and lessons in AppPreferences and then
 * edits that stored JSON to unlock the wanted lesson. It then starts a second Home that reads the
 * edited list, and taps the lesson's row. The helpers find the current screen, destination and
 * dialogs through the nav host, and the stored JSON is read back with Gson to check completion and
 * unlocks. Every MediaPlayer sound lasts one second, so slideshow timing is counted in whole
 * seconds of looper time.
 */
package com.cydevel.italian

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.ReadClassesTypeToken
import com.cydevel.italian.ui.home.ReadLessonsTypeToken
import com.cydevel.italian.ui.home.dialog.ClassFinishDialog
import com.cydevel.italian.ui.home.dialog.PartSelectionDialog
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.onbording_flow.dialog.EnjoyLearnItalianDialog
import com.cydevel.italian.utils.LessonItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.time.Duration

/** The lessons, each opened from Home by tapping it. */
@RunWith(RobolectricTestRunner::class)
class LessonsTest {

    /**
     * Set by openFromHome; every screen, view and dialog helper reads through it, so openFromHome
     * must run first in each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private lateinit var activity: HomeActivity

    @Before
    fun everySoundLastsOneSecond() {
        // MediaInfo takes a duration of 1000 ms and no preparation delay, so a sound completes one
        // second of looper time after it starts; the idleFor counts in the slideshow tests rest on
        // this.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(1000, 0) }
    }

    /**
     * Filled in creation order by playersKeepToTheirStates, so last() is the player created most
     * recently.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** From here on a player call that MediaPlayer's states forbid (a device throws, the app swallows it) fails the test. */
    private fun playersKeepToTheirStates() = ShadowMediaPlayer.setCreateListener { _, player ->
        player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
        // The listener only sees players created after it is set, which is why the tests using it
        // call it before openFromHome.
        players += player
    }

    private fun storedLessons(): MutableList<LessonItem> =
        Gson().fromJson(prefs.getString("lessons"), ReadLessonsTypeToken().type)

    private fun storedClasses(): MutableList<ClassItem> =
        Gson().fromJson(prefs.getString("classes"), ReadClassesTypeToken().type)

    /**
     * first throws if the stored list has no such lesson, so a wrong class or lesson number fails
     * the test at once.
     */
    private fun lesson(classNo: Int, lessonNo: Int) =
        storedLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }

    /** Starts Home once (it stores the classes and lessons), opens the lesson as earlier progress would have, then taps it. */
    private fun openFromHome(classNo: Int, lessonNo: Int, progress: (List<LessonItem>) -> Unit = {}) {
        // Only the stored lists from this run are wanted; the activity is destroyed before the
        // lists are edited.
        Robolectric.buildActivity(HomeActivity::class.java).setup().destroy()
        val lessons = storedLessons()
        // Only the lesson under test is unlocked here; progress may then change any other lesson
        // before the list is written back.
        lessons.first { it.classNo == classNo && it.lessonNo == lessonNo }.isUnLock = true
        progress(lessons)
        // Written before the second Home starts, so that Home reads the edited list.
        prefs.putString("lessons", Gson().toJson(lessons))

        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewClassDetails)!!
        // The row's adapter position is taken as the lesson's index in the stored list.
        val position = lessons.indexOfFirst { it.classNo == classNo && it.lessonNo == lessonNo }
        list.scrollToPosition(position)
        idle()
        list.requestLayout() // lays the list out at once (the next frame)
        // Measuring at the list's current width and height keeps its size, and the layout binds
        // the row scrolled to; findViewHolderForAdapterPosition returns null for a row that is not
        // laid out.
        list.measure(exactly(list.width), exactly(list.height))
        list.layout(list.left, list.top, list.right, list.bottom)
        // The click goes to the row's constraintLesson child, not to the row's item view.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.constraintLesson)!!.performClick()
        idle()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Runs only the tasks due now and leaves the clock where it is, so a sound never completes
     * during idle().
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Moves the looper clock on, which runs delayed tasks such as sound completions and slide
     * changes.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun destination() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.currentDestination!!.id

    /**
     * The default root is the current screen; tests pass a dialog's view to find a view inside
     * that dialog.
     */
    private fun <T : View> view(id: Int, root: View = screen().requireView()): T = root.findViewById<T>(id)!!

    /**
     * Idles after the click so navigation and dialogs have appeared before the next assertion.
     */
    private fun click(id: Int, root: View = screen().requireView()) {
        view<View>(id, root).performClick()
        idle()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Returns null while no dialog of that type is among the screen's child fragments.
     */
    private inline fun <reified T : DialogFragment> dialog(): T? =
        screen().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun studyListRunsFromHomeToLessonCompleteAndUnlocksTheNextLesson() {
        openFromHome(1, 4)
        assertEquals(R.id.studyListFragment, destination())
        assertEquals("one" to "uno", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))
        click(R.id.btnNext)
        assertEquals("two" to "due", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))

        // jump to the fourth part, then on to the last word
        click(R.id.linearJumpTo)
        // Each part here covers five words: the fourth part starts at the sixteenth word.
        click(R.id.txtViewPartFour, dialog<PartSelectionDialog>()!!.requireView())
        assertEquals("sixteen", text(R.id.textViewEnglish))
        // Continue stays hidden until the lesson's last word.
        assertEquals(View.GONE, view<View>(R.id.btnContinue).visibility)
        // Four taps take the list from word sixteen to word twenty, its last.
        repeat(4) { click(R.id.btnNext) }
        assertEquals("twenty" to "venti", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))

        click(R.id.btnContinue)
        assertEquals(R.id.nextLessonFragment, destination())
        assertEquals(app.getString(R.string.title_great_job), text(R.id.textViewTitleGameOver))
        assertEquals("1/14", text(R.id.textViewResult)) // lessons of the class done
        assertNotNull(dialog<EnjoyLearnItalianDialog>())
        // The finished lesson is stored at 100 percent, and the following lesson of the same class
        // is unlocked.
        assertEquals(100, lesson(1, 4).percentageComplete)
        assertTrue(lesson(1, 5).isUnLock)
    }

    @Test
    fun finishingTheLastLessonOfAClassUnlocksTheNextClassAndEndsTheClass() {
        // Lessons 1 to 13 of class 1 are marked done, so finishing lesson 14 completes the whole
        // class.
        openFromHome(1, 14) { lessons -> lessons.filter { it.classNo == 1 && it.lessonNo < 14 }.forEach { it.percentageComplete = 100 } }
        assertEquals("a (as in father)" to "a - casa", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))
        repeat(4) { click(R.id.btnNext) }
        click(R.id.btnContinue)
        // Finishing the class unlocks class 2 and its first lesson.
        assertTrue(storedClasses().first { it.classNo == 2 }.isUnlocked)
        assertTrue(lesson(2, 1).isUnLock)

        click(R.id.btnNextLesson)
        // Leaving the class's last lesson shows ClassFinishDialog; its Continue goes back to the
        // class details.
        click(R.id.btnContinue, dialog<ClassFinishDialog>()!!.requireView())
        assertEquals(R.id.classDetailsFragment, destination())
    }

    @Test
    fun slideShowStartsAtItsFirstCardAndMovesOnWhenTheCardsSoundsEnd() {
        openFromHome(3, 2)
        assertEquals(R.id.slideShowFragment, destination())
        assertEquals("dog" to "il cane", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))
        // a card plays its English and Italian sounds three times each, a second a sound here
        idleFor(5)
        assertEquals("dog", text(R.id.textViewEnglish))
        idleFor(1)
        assertEquals("cat" to "il gatto", text(R.id.textViewEnglish) to text(R.id.textViewTranslateResult))

        // The button then shows the play label, and ten seconds later the card has not changed.
        click(R.id.btnPlay)
        assertEquals(app.getString(R.string.btn_play), text(R.id.btnPlay))
        idleFor(10)
        assertEquals("cat", text(R.id.textViewEnglish))

        // its part dialog says it is the slideshow's
        click(R.id.linearJumpTo)
        assertEquals(app.getString(R.string.lbl_select_slide_show), dialog<PartSelectionDialog>()!!.binding.lblSelectList.text.toString())
    }

    /** The page as a laid-out WebView measures it (Robolectric's WebView has no content). */
    private fun pageHeight(web: WebView, height: Int) {
        // The provider interface is loaded by name; the WebView's own provider is kept and gets
        // every call except the two faked ones.
        val provider = Class.forName("android.webkit.WebViewProvider")
        val blank = ReflectionHelpers.getField<Any>(web, "mProvider")
        // args is null for methods without parameters, hence the empty array when forwarding.
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(provider.classLoader, arrayOf(provider)) { _, method, args ->
            when (method.name) {
                "getContentHeight" -> height
                "getScale" -> 1f
                else -> method.invoke(blank, *(args ?: emptyArray()))
            }
        })
    }

    @Test
    fun theoryContinueComesOnlyAtThePagesEnd() {
        openFromHome(40, 19)
        val web = view<WebView>(R.id.theoryWebView)
        assertEquals("file:///android_asset/theory/ItalianTechnologyTheory.html", shadowOf(web).lastLoadedUrl)
        // With a scale of 1 the page is 3000 px high, so the furthest scroll is 3000 minus the
        // view's height.
        pageHeight(web, 3000)

        // Halfway down, Continue leaves the theory screen showing.
        web.scrollTo(0, (3000 - web.height) / 2)
        click(R.id.btnContinue)
        assertEquals(R.id.theoryWebViewFragment, destination())

        // Reaching the furthest scroll marks the end as read; Continue then works even after
        // scrolling back up.
        web.scrollTo(0, 3000 - web.height)
        web.scrollTo(0, 3000 - web.height - 100) // back up a little: the end was read
        click(R.id.btnContinue)
        assertEquals(R.id.nextLessonFragment, destination())
        // the last lesson of class 40 opens class 41
        assertTrue(storedClasses().first { it.classNo == 41 }.isUnlocked)
        // Class 41 and its first lesson unlock as the next class.
        assertTrue(lesson(41, 1).isUnLock)
    }

    @Test
    fun lessonCompleteLeadsToTheNextLesson() {
        // the rating prompt was answered at an earlier lesson
        prefs.putInt("is_enjoy_game", 1)
        // With both values set, no EnjoyLearnItalianDialog appears and the in-app review count
        // goes from 1 to 2.
        prefs.putInt("launch_rating_count", 1)
        openFromHome(3, 1)
        // Fifteen taps reach the lesson's last word, where Continue shows.
        repeat(15) { click(R.id.btnNext) }
        click(R.id.btnContinue)
        assertEquals(R.id.nextLessonFragment, destination())
        assertNull(dialog<EnjoyLearnItalianDialog>())
        assertEquals(2, prefs.getInt("launch_rating_count")) // the in-app review was asked for instead

        click(R.id.btnNextLesson)
        // The next lesson, 3-2, is the slideshow and starts at its first card.
        assertEquals(R.id.slideShowFragment, destination())
        assertEquals("dog", text(R.id.textViewEnglish))
    }

    private fun lowVolume() {
        // The flag together with a music volume of 0 makes opening a lesson show
        // SoundOnOffIssueDialog.
        prefs.putBoolean("is_show_sound_issue", true)
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
    }

    @Test
    fun lowVolumeOffersTheSoundIssueScreenAndTheStudyListSoundsAfterIt() {
        playersKeepToTheirStates()
        lowVolume()
        openFromHome(1, 4)
        // The word's sound has started even with the dialog showing.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        click(R.id.btnSoundIssue, dialog<SoundOnOffIssueDialog>()!!.requireView())
        assertEquals(R.id.soundIssueFragment, destination())
        click(R.id.ibBack)
        assertEquals(R.id.studyListFragment, destination())
        // Back from the sound issue screen, the newest player has started again; any call its
        // state forbids would have failed the test.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }

    @Test
    fun slideShowMovesOnAfterTheSoundIssueScreen() {
        playersKeepToTheirStates()
        lowVolume()
        openFromHome(3, 2)
        click(R.id.btnSoundIssue, dialog<SoundOnOffIssueDialog>()!!.requireView())
        click(R.id.ibBack)
        assertEquals("dog", text(R.id.textViewEnglish))
        // Six seconds cover the first card's six one-second sounds, after which the slideshow
        // moves to the second card.
        idleFor(6)
        assertEquals("cat", text(R.id.textViewEnglish))
    }
}
