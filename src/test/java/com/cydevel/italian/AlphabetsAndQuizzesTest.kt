/*
 * Robolectric tests that drive HomeActivity as a user would. Each test launches Home, taps a
 * lesson row, answers by clicking option views and closes the dialogs that appear. It then checks
 * the quiz bar, the lives, the game-over figures and the lessons stored through
 * LearnItalianViewModel. The main looper only moves when idle() advances it, so every click is
 * followed by one second of posted work. Each MediaPlayer created is recorded, so a test can check
 * that a sound began and that no player call breaks its state rules.
 */
package com.cydevel.italian

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.adapter.LessonItemsAdapter
import com.cydevel.italian.ui.home.dialog.CommonAlertDialog
import com.cydevel.italian.ui.home.dialog.CorrectIncorrectDialog
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.home.fragment.ClassDetailsFragment
import com.cydevel.italian.ui.home.fragment.SoundIssueFragment
import com.cydevel.italian.ui.lessons.dialog.ContinueSessionDialog
import com.cydevel.italian.ui.lessons.dialog.LoseHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RanOutHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RefillHeartDialog
import com.cydevel.italian.ui.lessons.dialog.UnlockAllLessonDialog
import com.cydevel.italian.ui.lessons.fragment.AlphabetsFragment
import com.cydevel.italian.ui.lessons.fragment.GameOverFragment
import com.cydevel.italian.ui.lessons.fragment.ListeningQuizFragment
import com.cydevel.italian.ui.lessons.fragment.NextLessonFragment
import com.cydevel.italian.ui.lessons.fragment.QuizFragment
import com.cydevel.italian.ui.lessons.fragment.ReadingQuizFragment
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog
import com.cydevel.italian.utils.LessonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import java.time.Duration

/** The alphabets, the quizzes, game over and the hearts, each lesson opened from Home by tapping it. */
@RunWith(RobolectricTestRunner::class)
class AlphabetsAndQuizzesTest {

    /**
     * The Robolectric application, used for AppPreferences and the audio service before any
     * activity exists.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reassigned by launchHome; every helper below reads the latest Home, so a relaunch moves them
     * all to the new activity.
     */
    private lateinit var activity: HomeActivity

    /**
     * Robolectric's main looper is paused, so nothing posted runs until this moves its clock on by
     * one second and runs each task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    /**
     * The nav host's primary navigation fragment is the destination on screen; the !! fails the
     * test if there is none.
     */
    private fun top(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!
    private val home get() = top() as ClassDetailsFragment

    /**
     * Returns the newest dialog of type D among the current destination's child fragments, or null
     * when there is none; a dialog shown from another fragment manager is not found.
     */
    private inline fun <reified D : DialogFragment> dialog(): D? =
        top().childFragmentManager.fragments.filterIsInstance<D>().lastOrNull()

    /**
     * Every tap is followed by idle(), so whatever the listener posts has run before the test
     * checks anything.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun launchHome() {
        // setup() takes the activity through create, start, resume and visible; a second call
        // builds a new Home rather than reusing the old one.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
    }

    /**
     * The activity-scoped LearnItalianViewModel, looked up again on each read so it follows
     * activity after a relaunch.
     */
    private val viewModel get() = ViewModelProvider(activity)[LearnItalianViewModel::class.java]

    private fun storedLesson(classNo: Int, lessonNo: Int) =
        viewModel.readLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }

    private fun tapLesson(classNo: Int, lessonNo: Int) {
        val list = home.binding!!.recyclerViewClassDetails
        // indexOfFirst gives -1 if the lesson is not in Home's list, and the view holder lookup
        // below then fails.
        val position = (list.adapter as LessonItemsAdapter).items.indexOfFirst { it.classNo == classNo && it.lessonNo == lessonNo }
        list.scrollToPosition(position)
        idle()
        list.requestLayout() // Home leaves its list's last change unlaid
        idle()
        // The cast fails unless the row at that position is a StreakViewHolder; its
        // constraintLesson is the view that gets clicked.
        click((list.findViewHolderForAdapterPosition(position) as LessonItemsAdapter.StreakViewHolder).binding.constraintLesson)
    }

    /**
     * Opens from Home a lesson left open in an earlier session today (with [lives] left, and its [progress]); "answer on
     * top" (a setting) puts the right answer first.
     */
    private fun openLesson(classNo: Int, lessonNo: Int, lives: Int = 5, progress: LessonItem.() -> Unit = {}) {
        // Written before any Home is launched, so each screen opened afterwards reads it.
        AppPreferences(app).putBoolean("is_answer_on_top", true)
        // The first Home only provides a view model to write through; the second is launched after
        // the writes, so it starts from the updated lesson and lives.
        launchHome()
        // The lesson is unlocked so that the tap opens it, and progress edits it before it is
        // stored.
        viewModel.updateLesson(storedLesson(classNo, lessonNo).apply { isUnLock = true; progress() })
        viewModel.setLives(lives)
        launchHome()
        tapLesson(classNo, lessonNo)
        // a quiz starts by offering to refill the hearts
        dialog<RefillHeartDialog>()?.let { click(it.binding.btnContinue) }
    }

    /** Taps the right (first) or a wrong option, then "got it"; closes a lost heart's dialog and tells whether one came. */
    private fun answer(right: Boolean, first: View, wrong: View): Boolean {
        click(if (right) first else wrong)
        click(dialog<CorrectIncorrectDialog>()!!.binding.btnGotIt)
        // click returns Unit, so let yields a non-null value only when a LoseHeartDialog was
        // there; with no such dialog the ?. gives null and this returns false.
        return dialog<LoseHeartDialog>()?.let { click(it.binding.btnContinue) } != null
    }

    private fun gameOver() = (top() as GameOverFragment).binding!!

    private val players = mutableListOf<ShadowMediaPlayer>()

    /** Every sound lasts 5 s; a player call that MediaPlayer's states forbid (a device throws, the app swallows it) fails the test. */
    @Before
    fun playersKeepToTheirStates() {
        // MediaInfo(5000, 0): every source reports a length of 5000 ms and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(5000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player ->
            player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
            // Kept in creation order, so playing() looks at the newest player.
            players += player
        }
    }

    /**
     * Only the latest player is checked; an earlier one may still be playing.
     */
    private fun playing() = players.last().state == ShadowMediaPlayer.State.STARTED

    @Test
    fun alphabetsMarksTappedLettersDoneKeepsThemAndContinuesToLessonComplete() {
        // Class 1, lesson 1 is the alphabet screen, with 21 letters.
        openLesson(1, 1)
        var b = (top() as AlphabetsFragment).binding!!
        fun tap(position: Int) {
            b.recyclerViewAlphabets.scrollToPosition(position)
            idle()
            click(b.recyclerViewAlphabets.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // A letter marked done shows as the item view's selected state.
        fun isDone(position: Int) = b.recyclerViewAlphabets.findViewHolderForAdapterPosition(position)!!.itemView.isSelected
        assertEquals(21, b.recyclerViewAlphabets.adapter!!.itemCount)
        tap(0)
        assertTrue(playing()) // the letter's sound
        tap(1)
        assertTrue(isDone(1))
        assertFalse(isDone(2))
        // Two letters have been tapped, so the bar stands at 2.
        assertEquals(2, b.topViewAlphabets.seekBar.progress)
        click(b.btnContinue) // not every letter yet
        assertTrue(top() is AlphabetsFragment)

        // back keeps the letters done
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // 2 of 21 letters is 9.5%, which is stored as 10.
        assertEquals(10, storedLesson(1, 1).percentageComplete)
        tapLesson(1, 1)
        b = (top() as AlphabetsFragment).binding!!
        assertTrue(isDone(1))
        (2 until 21).forEach { tap(it) }
        click(b.btnContinue)
        assertEquals("Lesson complete", (top() as NextLessonFragment).binding!!.textViewSubTitleGameOver.text.toString())
        assertEquals(100, storedLesson(1, 1).percentageComplete)
        assertTrue(storedLesson(1, 2).isUnLock)
    }

    @Test
    fun alphabetQuizScoresTheAnswersAndAWrongOneCostsALife() {
        openLesson(1, 2)
        val b = (top() as QuizFragment).binding!!
        // A fresh quiz shows the 5 lives that openLesson set.
        assertEquals("5", b.topViewQuiz.textViewLives.text.toString())
        click(b.textViewOptionSecond)
        assertTrue(playing()) // the wrong answer's sound
        assertEquals("4", b.topViewQuiz.textViewLives.text.toString()) // at once, as the lost heart's dialog says
        click(dialog<CorrectIncorrectDialog>()!!.binding.btnGotIt)
        click(dialog<LoseHeartDialog>()!!.binding.btnContinue)
        // With the right answer first, 20 right answers finish the other questions without losing
        // another heart.
        repeat(20) { answer(true, b.textViewOptionFirst, b.textViewOptionSecond) }
        idle()
        with(gameOver()) {
            // 20 right out of 21 questions is 95.2%, shown as 96%; the 4 lives left show as likes.
            assertEquals("96%", txtScoreValue.text.toString())
            assertEquals("20", txtCorrectValue.text.toString())
            assertEquals("21", txtQuestionsValue.text.toString())
            assertEquals("4", textViewLikes.text.toString())
        }
    }

    @Test
    fun aFailedAlphabetQuizIsTriedAgainFromTheStart() {
        // 20 of the 21 letters answered wrong earlier: the last one ends the quiz as a fail
        openLesson(1, 2) { alphabetQuizItems!!.drop(1).forEach { it.isDone = true } }
        // Only the first letter is left, so a single answer ends the quiz.
        val failed = (top() as QuizFragment).binding!!
        answer(true, failed.textViewOptionFirst, failed.textViewOptionSecond)
        idle()
        with(gameOver()) {
            // 1 right out of 21 is 4.8%, shown as 5%; try again restarts the quiz with an empty
            // bar and a question on screen.
            assertEquals("5%", txtScoreValue.text.toString())
            click(btnTryAgainNextLesson)
        }
        val b = (top() as QuizFragment).binding!!
        assertEquals(0, b.topViewQuiz.seekBar.progress)
        assertTrue(b.textViewOptionFirst.text.isNotEmpty())
    }

    @Test
    fun alphabetQuizAtLowVolumeOffersTheSoundIssueScreen() {
        // The setting and a music volume of zero are both in place before the lesson opens, and
        // the quiz then shows the sound issue dialog.
        AppPreferences(app).putBoolean("is_show_sound_issue", true)
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        openLesson(1, 2)
        click(dialog<SoundOnOffIssueDialog>()!!.binding.btnSoundIssue!!)
        assertTrue(top() is SoundIssueFragment)
    }

    @Test
    fun readingQuizScoresTheAnswersAndAFailIsTriedAgainFromTheStart() {
        // Class 3, lesson 3 is a reading quiz of four questions.
        openLesson(3, 3)
        var b = (top() as ReadingQuizFragment).binding!!
        assertEquals("Reading Quiz 1 - Animals", b.topViewReadingQuiz.textViewTitle.text.toString())
        answer(true, b.textViewOptionFirst, b.textViewOptionFourth)
        assertTrue(playing()) // the right answer's sound
        // After the first right answer come a wrong, a right and a wrong one; both mistakes cost a
        // heart, but only the first brings the lost heart dialog.
        val lostHeartDialogs = listOf(false, true, false).map { answer(it, b.textViewOptionFirst, b.textViewOptionFourth) }
        assertEquals(listOf(true, false, false), lostHeartDialogs) // only at the first mistake ever
        idle()
        with(gameOver()) {
            // 2 right out of 4 is 50%, two mistakes leave 3 of the 5 lives, and this score offers
            // to retry the same lesson 3 from the start.
            assertEquals("50%", txtScoreValue.text.toString())
            assertEquals("2", txtCorrectValue.text.toString())
            assertEquals("4", txtQuestionsValue.text.toString())
            assertEquals("3", textViewLikes.text.toString())
            assertEquals("Try again", btnTryAgainNextLesson.text.toString())
            click(btnTryAgainNextLesson)
        }
        b = (top() as ReadingQuizFragment).binding!!
        assertEquals(3, top().requireArguments().getInt("lesson_no"))
        assertEquals(0, b.topViewReadingQuiz.seekBar.progress)
        assertTrue(b.lblReadThenChoose.text.isNotEmpty())
    }

    @Test
    fun listeningQuizPassedLeadsOnToTheNextLesson() {
        // Class 1, lesson 5 is a listening quiz of five questions; its first word plays once
        // openLesson has closed the refill offer.
        openLesson(1, 5)
        assertTrue(playing()) // the question's word, once the offer of hearts closes
        val b = (top() as ListeningQuizFragment).binding!!
        answer(true, b.textViewOptionFirst, b.textViewOptionThird)
        assertTrue(playing()) // the right answer's sound, then the next question's word
        // One of the five answers is wrong: 4 of 5 is 80%, and this score offers the next lesson
        // instead of a retry.
        listOf(true, false, true, true).forEach { answer(it, b.textViewOptionFirst, b.textViewOptionThird) }
        idle()
        with(gameOver()) {
            assertEquals("80%", txtScoreValue.text.toString())
            assertEquals("4", txtCorrectValue.text.toString())
            assertEquals("5", txtQuestionsValue.text.toString())
            assertEquals("Next lesson", btnTryAgainNextLesson.text.toString())
            click(btnTryAgainNextLesson)
        }
        val next = top() as ListeningQuizFragment
        // The next lesson opens on the same screen type, with lesson_no 6 in its arguments.
        assertEquals(6, next.requireArguments().getInt("lesson_no"))
        assertEquals("Listening Quiz 2 - Numbers", next.binding!!.topViewListeningQuiz.textViewTitle.text.toString())
    }

    @Test
    fun noLifeLeftOffersTheRanOutDialogWhoseAdGivesAHeartBack() {
        // With one life, the first wrong answer drops the lives to 0 and brings the ran out dialog
        // instead of the lost heart one.
        openLesson(1, 2, lives = 1)
        val b = (top() as QuizFragment).binding!!
        click(b.textViewOptionSecond)
        click(dialog<CorrectIncorrectDialog>()!!.binding.btnGotIt)
        assertEquals("0", b.topViewQuiz.textViewLives.text.toString())
        click(dialog<RanOutHeartDialog>()!!.binding.constraintGetHeart)
        // the ad is watched: a heart, the dialog closes, and then the offer of unlimited hearts
        assertEquals("1", b.topViewQuiz.textViewLives.text.toString())
        assertNull(dialog<RanOutHeartDialog>())
        // Declining the unlimited hearts offer returns to the quiz.
        click(dialog<CommonAlertDialog>()!!.binding.btnNegative)
        answer(true, b.textViewOptionFirst, b.textViewOptionSecond)
        // The wrong answer and this right one both move the bar, so it reads 2.
        assertEquals(2, b.topViewQuiz.seekBar.progress)
    }

    @Test
    fun aQuizUnlockedByAnAdOffersUnlimitedHeartsAndClosingTheOfferKeepsItGoing() {
        AppPreferences(app).putBoolean("is_answer_on_top", true)
        launchHome()
        // openLesson is not used here, so lesson 2 is still locked, and tapping it offers the
        // unlock dialog.
        tapLesson(1, 2)
        click(dialog<UnlockAllLessonDialog>()!!.binding.constraintUnlockLesson)
        // the rewarded ad opens the lesson, and a second later the quiz offers unlimited hearts
        val quiz = top() as QuizFragment
        idle()
        // This uses performClick with no idle(), because the sheet it opens is stepped forward by
        // hand below.
        dialog<CommonAlertDialog>()!!.binding.btnPositive.performClick()
        val offer = ShadowDialog.getLatestDialog() as UnlockFeatureBottomSheetDialog
        // its marquee keeps the looper busy: run it only until the sheet is on screen, then close it
        while (!offer.window!!.decorView.isAttachedToWindow) shadowOf(Looper.getMainLooper()).runOneTask()
        offer.binding.btnCancel.performClick()
        // Cancel dismisses the sheet at once, before the looper runs again.
        assertFalse(offer.isShowing)
        idle()
        // Only once the offer is gone does the refill offer appear; the first right answer then
        // brings the bar to 1.
        click(dialog<RefillHeartDialog>()!!.binding.btnContinue)
        answer(true, quiz.binding!!.textViewOptionFirst, quiz.binding!!.textViewOptionSecond)
        assertEquals(1, quiz.binding!!.topViewQuiz.seekBar.progress)
    }

    @Test
    fun backInTheMiddleAsksToContinueOrEndTheSession() {
        openLesson(1, 2)
        val b = (top() as QuizFragment).binding!!
        answer(true, b.textViewOptionFirst, b.textViewOptionSecond)
        // Back in the middle of a quiz shows a dialog instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(dialog<ContinueSessionDialog>()!!.binding.btnContinue)
        assertTrue(top() is QuizFragment)
        // Continuing keeps the quiz and its one answered question.
        assertEquals(1, b.topViewQuiz.seekBar.progress)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click(dialog<ContinueSessionDialog>()!!.binding.btnEndSession)
        assertTrue(top() is ClassDetailsFragment)
        // Ending the session returns to Home, and the stored lesson keeps 0% even though one
        // question was answered.
        assertEquals(0, storedLesson(1, 2).percentageComplete)
    }
}
