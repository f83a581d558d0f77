package com.cydevel.italian.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.ui.home.adapter.HomeItemsAdapter
import com.cydevel.italian.ui.home.adapter.LessonItemsAdapter
import com.cydevel.italian.ui.home.dialog.ClassListBottomSheetDialog
import com.cydevel.italian.ui.home.fragment.ClassDetailsFragment
import com.cydevel.italian.ui.lessons.dialog.UnlockAllLessonDialog
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Each launch of Home reads what earlier launches in the same test stored, so the tests can check
 * what is kept across starts.
 */
@RunWith(RobolectricTestRunner::class)
class ClassDetailsTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var activity: HomeActivity

    /**
     * These are getters, so after a later launchHome() they refer to the new activity.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    private val home get() = navHost.childFragmentManager.primaryNavigationFragment as ClassDetailsFragment
    private val screen get() = home.binding!!

    private fun launchHome() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // A blank fragment stands in for each lesson screen, so what is
        // tested is where Home leads
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.contains(".ui.lessons.")) Fragment() else super.instantiate(classLoader, className)
        }
    }

    private fun lessonRow(position: Int) =
        (screen.recyclerViewClassDetails.findViewHolderForAdapterPosition(position) as LessonItemsAdapter.StreakViewHolder).binding

    private fun storedLesson(viewModel: LearnItalianViewModel, lessonNo: Int) =
        viewModel.readLessons().first { it.classNo == 1 && it.lessonNo == lessonNo }

    @Test
    fun listShowsClassOneAndAnOpenLessonOpensKeptAcrossStarts() {
        launchHome()
        assertEquals("class 1", screen.textViewClassName.text.toString())
        assertEquals("Basics", screen.txtViewTopic.text.toString())
        assertEquals("0 of 14 lessons completed", screen.textViewProgress.text.toString())
        assertEquals("Alphabets", lessonRow(0).textViewLessonName.text.toString())
        assertEquals(View.VISIBLE, lessonRow(0).imgViewLock.visibility)

        // A lesson finished in an earlier session is stored; the next start shows it and opens it
        with(home.learnItalianViewModel) {
            // Both the lesson's percentage and the class's finished list are written, and the next
            // start shows it completed and unlocked.
            updateLesson(readLessons().first { it.classNo == 1 && it.lessonNo == 1 }.copy(percentageComplete = 100))
            updateOnlyClass(getClasses().first().apply { finishedLessons = mutableListOf(1) })
        }
        launchHome()
        assertEquals("1 of 14 lessons completed", screen.textViewProgress.text.toString())
        assertEquals(View.GONE, lessonRow(0).imgViewLock.visibility)

        lessonRow(0).constraintLesson.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.alphabetsFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theStartsCacheRefreshGivesEveryClassItsLessonPictures() {
        launchHome()
        // the refresh runs in the background once, then stores the app's version
        val deadline = System.currentTimeMillis() + 60_000
        // The loop waits until the refresh has stored the version. On timeout it returns quietly
        // and the checks below fail.
        while (AppPreferences(app).getInt("last_app_version") != 37 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val lessons = home.learnItalianViewModel.readLessons()
        // These spot checks cover classes 17, 18 and 41.
        assertEquals("img_book_with_glass", lessons.first { it.classNo == 17 && it.lessonNo == 2 }.lessonImg)
        assertEquals("img_play_slide_show", lessons.first { it.classNo == 18 && it.lessonNo == 2 }.lessonImg)
        assertEquals("img_book_with_red_pen", lessons.first { it.classNo == 41 && it.lessonNo == 1 }.lessonImg)
    }

    @Test
    fun choosingAnotherClassShowsItAndIsKept() {
        launchHome()
        screen.constraintMain.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as ClassListBottomSheetDialog
        val classes = dialog.binding.recyclerViewClasses
        // The sheet lists all 41 classes.
        assertEquals(41, (classes.adapter as HomeItemsAdapter).itemCount)

        // Position 2, counted from 0, is class 3.
        classes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertEquals("class 3", screen.textViewClassName.text.toString())
        assertEquals("Animals", screen.txtViewTopic.text.toString())
        val list = screen.recyclerViewClassDetails
        // The list is scrolled so its first visible row belongs to class 3.
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(3, (list.adapter as LessonItemsAdapter).getItemAt(first).classNo)

        launchHome()
        assertEquals("class 3", screen.textViewClassName.text.toString())
    }

    @Test
    fun lockedLessonOffersUnlockingAndTheRewardedAdOpensIt() {
        launchHome()
        val viewModel = home.learnItalianViewModel
        // Row 1 is lesson 2, which is still locked on a fresh start.
        lessonRow(1).constraintLesson.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<UnlockAllLessonDialog>().single()
        assertEquals(View.VISIBLE, dialog.binding.constraintUnlockLesson.visibility)

        dialog.binding.constraintUnlockLesson.performClick()
        ShadowLooper.idleMainLooper()
        // After one idle the lesson is already stored unlocked.
        assertTrue(storedLesson(viewModel, 2).isUnLock)
        val entry = navHost.navController.currentBackStackEntry!!
        assertEquals(R.id.quizFragment, entry.destination.id)
        // The quiz opens on lesson 2 with "show_alert" set to 1.
        assertEquals(2, entry.arguments!!.getInt("lesson_no"))
        assertEquals(1, entry.arguments!!.getInt("show_alert"))
    }

    @Test
    fun unlockAllOpensThePaywallAndLeavesTheLessonLocked() {
        launchHome()
        lessonRow(1).constraintLesson.performClick()
        ShadowLooper.idleMainLooper()
        home.childFragmentManager.fragments.filterIsInstance<UnlockAllLessonDialog>().single()
            .binding.btnUnlockAllLesson.performClick()
        // (no idling from here: the paywall's rows scroll for as long as it is on screen)
        assertTrue((ShadowDialog.getLatestDialog() as UnlockFeatureBottomSheetDialog).isShowing)
        // Opening the paywall alone unlocks nothing and stores no subscription.
        assertFalse(storedLesson(home.learnItalianViewModel, 2).isUnLock)
        assertFalse(AppPreferences(app).getBoolean("is_infinite_lives"))
    }
}
