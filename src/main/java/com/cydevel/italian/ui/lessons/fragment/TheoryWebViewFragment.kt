/*
 * Shows one lesson's theory page from bundled HTML assets in a WebView, tracks how far the reader
 * has scrolled as a percentage, and saves that progress when the user leaves. initViews reads the
 * class and lesson numbers from the arguments, resolves the matching ClassItem and LessonItem, and
 * then setTheoryData fills the toolbar and loads the page. The scroll listener raises
 * percentageMax and records scrollYPos; manageLocalStorageData writes both back when the user
 * presses back, taps the toolbar back button or taps continue. Reaching 100% enables continue,
 * marks the lesson completed and unlocks the next lesson or the next class. The toolbar's lives
 * count comes from LearnItalianViewModel, and its dialogs offer refills, rewarded ads or unlimited
 * lives over a blurred background.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cydevel.italian.R
import com.cydevel.italian.UtilityHelper
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.TheoryWebViewFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.showCommonAlert
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.RewardedAdManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * Fragment that renders a lesson's theory HTML and persists reading progress; it also handles its
 * own click events through onClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class TheoryWebViewFragment : Hilt_TheoryWebViewFragment<TheoryWebViewFragmentBinding>(),
    View.OnClickListener {

    private val helper: UtilityHelper by lazy {
        UtilityHelper()
    }

    /**
     * Class and lesson numbers come from the "class_no" and "lesson_no" arguments; getInt gives 0
     * when a key is absent.
     */
    private var classNo: Int = 0
    private var lessonNo: Int = 0
    private var classItem: ClassItem? = null
    /**
     * Resolved in initViews and mutated in place by manageLocalStorageData before it is saved.
     */
    private var lessonItem: LessonItem? = null
    /**
     * Farthest reading progress in percent. It starts at the lesson's stored progress and only
     * grows, so revisiting a lesson never lowers its saved percentage.
     */
    private var percentageMax: Int = 0
    /**
     * Only the value 1 schedules the common alert in initViews.
     */
    private var isShowAlert: Int = 0

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    /**
     * True when the lesson was already at 100% on entry; leaving then skips every save and unlock
     * step.
     */
    private var isLessonAlreadyComplete: Boolean = false
    /**
     * Latest WebView scroll offset, saved as the theory item's scrollPos so the page reopens at
     * the same spot.
     */
    private var scrollYPos: Int = 0


    override fun getClassName(): String {
        return TheoryWebViewFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): TheoryWebViewFragmentBinding {
        return TheoryWebViewFragmentBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        super.initObservers()

        // The subscription observer is registered only when hasUpdatedFeatures is exactly false; a
        // null value skips it.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) {
                learnItalianViewModel.setInfiniteLives(it)
            }
        }

        // Any change to the infinite flag refreshes the lives counter and the infinity icon.
        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) {
            setLives()
        }
    }

    override fun initViews() {
        super.initViews()

        // Fetching Class no & Lesson No
        arguments?.let {
            classNo = it.getInt("class_no")
            lessonNo = it.getInt("lesson_no")
            isShowAlert = it.getInt("show_alert")
        }

        // first throws NoSuchElementException if no class or lesson matches, so the arguments must
        // name an existing class and lesson.
        classItem = learnItalianViewModel.getClasses().first {
            it.classNo == classNo
        }
        val lessons = learnItalianViewModel.readLessons().filter { it.classNo == classNo }
        val lessons2 = learnItalianViewModel.readLessons().filter { it.classNo == 1 }
        ("Lesson 3 List Size : ${lessons2.size} & ${Gson().toJson(lessons2)}").logd()
        lessonItem = lessons.first { it.lessonNo == lessonNo }

        // Marks the class being viewed as the current one before the UI is built.
        lessonItem?.classNo?.let { learnItalianViewModel.setCurrentClassNo(it) }
        setTheoryData()
        setListener()
        if (isShowAlert == 1) {
            // The alert waits one second after the view is created; it runs on the view lifecycle
            // scope, so leaving earlier cancels it.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                showCommonAlert(childFragmentManager) {
                    if (it == 1) showUnlockFeature()
                }
            }
        }
        // Loads a rewarded ad up front, so one can be ready if the ran-out dialog offers an ad for
        // a life.
        RewardedAdManager.loadRewardedAd(requireContext())

    }

    private fun setListener() {
        binding?.run {
            tbTheoryWebViewFragment.textViewBackButton.setOnClickListener(this@TheoryWebViewFragment)
            tbTheoryWebViewFragment.linearLikes.setOnClickListener(this@TheoryWebViewFragment)
            // The likes area opens the lives dialogs; onClick has no branch for its id.
            tbTheoryWebViewFragment.linearLikes.setDebouncedClickListener {
                handleHeartDialog()
            }
            btnContinue.setOnClickListener(this@TheoryWebViewFragment)
        }
    }

    /**
     * Does nothing while lives are infinite. With lives above zero it offers a refill; at zero it
     * offers the ran-out flow, where a granted reward sets lives to 1. Both paths first build the
     * blur background the dialogs show behind them.
     */
    private fun handleHeartDialog() {
        if (learnItalianViewModel.isInfinite.value != true) {
            // Offer a refill while lives remain, otherwise show the ran-out dialog
            if ((learnItalianViewModel.lives.value ?: 0) > 0) {
                createBlurBg()
                DialogManager.handleRefillDialog(
                    fragment = this,
                    heartBalance = learnItalianViewModel.lives.value ?: 0,
                    actionListener = { if (it == 1) showUnlockFeature() },
                    showBlurView = { showBlurView(it) },
                    onSubscriptionListener = {
                        learnItalianViewModel.setInfiniteLives(it)
                    }
                )
            } else {
                createBlurBg()
                DialogManager.handleRanOutDialog(
                    fragment = this,
                    onRewardGrant = {
                        learnItalianViewModel.setLives(1)
                        setLives()
                    },
                    showBlurView = { showBlurView(it) },
                    unlockFeatureListener = { showUnlockFeature() },

                    onDismissAd = { view, dialog ->
                        dialog?.dismissAllowingStateLoss()
                    },
                    subscribeListener = {
                        learnItalianViewModel.setInfiniteLives(it)
                    }
                )
            }
        }
    }

    /**
     * Saves reading progress and leaves the screen. With toNext it goes to the next-lesson screen;
     * otherwise it pops this fragment. Every exit path (system back, toolbar back, continue)
     * funnels through here.
     */
    fun manageLocalStorageData(toNext: Boolean = false) {

        lessonItem?.let {

            // Lessons of this class only, used below to find the following lesson by number.
            val lessons = learnItalianViewModel.readLessons().filter { lesson ->
                lesson.classNo == it.classNo
            }
            if (isLessonAlreadyComplete) {
                if (toNext)
                    navigateToNextLesson()
                else
                    parentFragmentManager.popBackStack()
                return
            }
            val classes = learnItalianViewModel.getClasses()
            val classItem = classes.first { classItem ->
                classItem.classNo == it.classNo
            }
            // This test reads the stored percentage before percentageMax overwrites it, so it
            // depends on the progress saved on an earlier visit; on a lesson's first visit it is
            // still 0.
            if (it.percentageComplete > 0) {
                if (!classItem.isUnlocked || it.isUnLock) {
                    classItem.isUnlocked = true
                    learnItalianViewModel.updateOnlyClass(classItem)
                }
            }

            it.theoryItem?.scrollPos = scrollYPos

            it.percentageComplete = percentageMax

            // Any reading progress above 0% unlocks the lesson itself; an unlocked lesson is never
            // locked again here.
            if (!it.isUnLock)
                it.isUnLock = it.percentageComplete > 0
            if (percentageMax == 100) {
                setCompleteAllLesson()
                it.isCompleted = true

                // Assumes lesson numbers run from 1 without gaps. Example: a class with 5 lessons,
                // finishing lesson 3, gives 5 >= 4, so lesson 4 is unlocked; finishing lesson 5
                // gives 5 >= 6, which is false, so the next class is unlocked instead.
                if (lessons.size >= it.lessonNo + 1) {
                    val lesson = lessons.first { lesson ->
                        lesson.lessonNo == it.lessonNo + 1
                    }
                    lesson.isUnLock = true
                    learnItalianViewModel.updateLesson(lesson)
                } else {
                    // Classes past 41 are not looked up; finishing the last lesson of class 41
                    // unlocks nothing further.
                    if (it.classNo + 1 <= 41) {
                        val newClassItem = classes.first { classItem ->
                            classItem.classNo == it.classNo + 1
                        }
                        newClassItem.isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(newClassItem)

                        // Unlocks the new class's first lesson and makes that class current, so
                        // the home screen follows the learner forward.
                        val lessonItem = learnItalianViewModel.readLessons().first { lesson ->
                            lesson.classNo == it.classNo + 1 && lesson.lessonNo == 1
                        }
                        lessonItem.isUnLock = true
                        learnItalianViewModel.updateLesson(lessonItem)

                        learnItalianViewModel.setCurrentClassNo(it.classNo + 1)
                    }
                }
            }
            // The lesson is saved after its neighbours, and the shared view model is told so that
            // other screens see the change.
            learnItalianViewModel.updateLesson(it)
            sharedViewModel.updateLessonData(it)
            if (toNext)
                navigateToNextLesson()
            else
                parentFragmentManager.popBackStack()
        }
    }

    /**
     * Fills the page and the toolbar from lessonItem and initialises percentageMax from the stored
     * progress. It must run before the scroll listener fires, because that listener builds on
     * percentageMax.
     */
    private fun setTheoryData() {
        lessonItem?.let {
            isLessonAlreadyComplete = it.percentageComplete >= 100
            "Is Lesson Already Completed : $isLessonAlreadyComplete".logd()
            val theoryItem = it.theoryItem
            val heading =
                "Theory - " + helper.returnCorrectName(
                    theoryItem?.mainClass ?: "",
                    "heading"
                )
            // Example: in night mode an asset name "intro.html" becomes "intro_Dark.html". Only
            // the parts before and after the first dot are used.
            var url = helper.returnCorrectName(
                theoryItem?.mainClass ?: "",
                "theory"
            )
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                val fileNamePrefix = url.split(".")[0]
                val fileNameExtension = url.split(".")[1]
                url = "${fileNamePrefix}_Dark.${fileNameExtension}"
            }
            setToolbarTitle(heading)
            // Passes the saved scroll offset, which is restored once the page finishes loading.
            manageUI(url, theoryItem?.scrollPos ?: 0)
            // The blur background is prepared here so that dialogs opened later have it ready.
            createBlurBg()

            binding?.run {

                // Indicator Color
                val indicatorColor =
                    getBgIndicatorColor(requireContext(), classNo, isProgress = true)
                tbTheoryWebViewFragment.constraintMain.setBackgroundResource(
                    getBgIndicatorColor(
                        requireContext(),
                        classNo,
                        true
                    )
                )

                tbTheoryWebViewFragment.textViewTitle.setTextColor(requireContext().toColor(indicatorColor))

                // Border Color for TextView
                tbTheoryWebViewFragment.cardViewBorder.setCardBackgroundColor(
                    requireContext().toColor(
                        getBorderColor(classNo)
                    )
                )

                // Bg Color for Image & TextView
                tbTheoryWebViewFragment.cardViewNormal.setCardBackgroundColor(
                    requireContext().toColor(
                        getBgColor(classNo)
                    )
                )

                tbTheoryWebViewFragment.textViewTitle.text = it.lessonName


                this@TheoryWebViewFragment.classItem?.let { item ->
                    tbTheoryWebViewFragment.txtViewTopic.text =
                        "Class ${item.classNo}, ${item.topic}"
                }


                // With no lesson image, the logo text is the lesson name's first word, e.g.
                // "Present Tense" shows "Present". Exactly one of the image and the text is
                // visible.
                if (it.lessonImg == null) {
                    tbTheoryWebViewFragment.textViewLogo.text =
                        if (it.lessonName.contains(" ")) {
                            it.lessonName.split(" ")[0]
                        } else {
                            it.lessonName
                        }
                } else {
                    it.lessonImg?.let { imgRes ->
                        tbTheoryWebViewFragment.imgViewLogo.setImageResource(
                            ImageResource.fromName(
                                imgRes
                            )
                        )
                    }
                }

                tbTheoryWebViewFragment.imgViewLogo.show(it.lessonImg != null)
                tbTheoryWebViewFragment.textViewLogo.show(it.lessonImg == null)

                // Display Life Count here
                setLives()
                tbTheoryWebViewFragment.textViewLives.text =
                    learnItalianViewModel.lives.value.toString()

                // The seek bar only displays progress; it is disabled so the user cannot drag it.
                tbTheoryWebViewFragment.seekBar.isEnabled = false
                tbTheoryWebViewFragment.seekBar.progress = it.percentageComplete
                btnContinue.isSelected = it.percentageComplete >= 100
                // Read back from the seek bar, so percentageMax starts from the stored percentage
                // as the bar holds it.
                percentageMax = tbTheoryWebViewFragment.seekBar.progress
            }
        }
    }

    /**
     * Shows either the number of lives or the infinity icon, never both. The likes icon's selected
     * state marks infinite mode.
     */
    private fun setLives() {
        binding?.run {
            tbTheoryWebViewFragment?.let { toolbar ->
                val lives = learnItalianViewModel.lives.value.toString()
                toolbar.textViewLives.text = lives
                val infiniteState = learnItalianViewModel.isInfinite.value == true
                toolbar.textViewLives.show(!infiniteState)
                toolbar.imageViewInfinite.show(infiniteState)
                toolbar.imgViewLikes.isSelected = infiniteState
            }
        }
    }

    /**
     * Loads an asset page, restores maxYPos after loading and converts each scroll event into
     * reading progress.
     */
    private fun manageUI(url: String, maxYPos: Int) {
        binding?.run {
            theoryWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Restore the last saved scroll position
                    theoryWebView.scrollTo(0, maxYPos)
                }
            }
            theoryWebView.loadUrl("file:///android_asset/theory/" + url)
            val webSettings: WebSettings = theoryWebView.settings
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            theoryWebView.isClickable = true
            // Example: contentHeight 2000 at scale 1.5 gives 3000px of content; with a 1000px view
            // the maximum scroll is 2000, so scrollY 1000 is 50%. scrollY 1999 gives 99.95, which
            // ceil rounds up to 100. A page no taller than the view yields 0.
            theoryWebView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val webContentHeight: Float =
                    theoryWebView.contentHeight * theoryWebView.scale
                val viewportHeight: Float =
                    theoryWebView.height.toFloat()
                val maxScrollY = webContentHeight - viewportHeight
                val percentage = if (maxScrollY > 0) {
                    ceil((scrollY / maxScrollY) * 100).toInt()
                } else {
                    0
                }
                // the farthest point read: scrolling back up keeps it
                percentageMax = percentage.coerceIn(0, 100).coerceAtLeast(percentageMax)
                tbTheoryWebViewFragment.seekBar.progress = percentageMax

                // Keep Track of Recent Current YPos
                scrollYPos = scrollY
                // Continue becomes active only at 100%, and onClick ignores taps until then.
                btnContinue.isSelected = percentageMax >= 100
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so system back always saves progress through
        // manageLocalStorageData instead of the default pop. Registering with this fragment as
        // lifecycle owner removes the callback when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageLocalStorageData()
            }
        }
        // Bind the OnBackPressedCallback to the fragment's lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewBackButton -> {
                manageLocalStorageData()
            }

            R.id.btnContinue -> {
                binding?.run {
                    // isSelected acts as the enabled flag; it is set only once the lesson reaches
                    // 100%.
                    if (btnContinue.isSelected) {
                        requireView().preformHapticFeedback()
                        manageLocalStorageData(true)
                        "7 My Lesson Size : ${learnItalianViewModel.readLessons().size}".logd()
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * Sends the current class and lesson numbers plus the already-complete flag. popUpTo with
     * inclusive removes this fragment from the back stack, so back from the next screen does not
     * return here.
     */
    private fun navigateToNextLesson() {
        val bundle = Bundle().apply {
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            putBoolean("is_already_complete", isLessonAlreadyComplete)
        }
        findNavController().safeNavigate(
            R.id.action_theoryWebViewFragment_to_nextLessonFragment,
            bundle,
            popUpTo = R.id.theoryWebViewFragment,
            isInclusive = true
        )
    }

    /**
     * Records the lesson in the class's finishedLessons only once, using the classItem field
     * resolved in initViews; a repeat finish writes nothing.
     */
    private fun setCompleteAllLesson() {
        classItem?.let {
            if (!it.finishedLessons.contains(lessonNo)) {
                it.finishedLessons.add(lessonNo)
                learnItalianViewModel.updateOnlyClass(it)
            }
        }
    }

    /**
     * Sets frameTheory's background to a blur of constraintTheory; the frame stays hidden until
     * showBlurView shows it.
     */
    private fun createBlurBg() {
        binding?.run {
            val blurDrawable =
                BlurDrawable(constraintTheory, 60)
            frameTheory.background = blurDrawable
        }
    }

    private fun showBlurView(isView: Boolean = true) {
        binding?.run {
            frameTheory?.show(isView)
        }
    }

    /**
     * A successful purchase (isSuccess 1) switches lives to infinite and refreshes the toolbar at
     * once. Dismissing the dialog hides the blur and subscribes the view model to app states
     * again.
     */
    private fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(
            context = requireActivity(),
            showBlurView = {
                showBlurView(it)
            },
            actionListener = { isSuccess, isFirstTime, productId ->
                if (isSuccess == 1) {
                    learnItalianViewModel.setInfiniteLives(true)
                    setLives()
                }
            },
            dismissListener = {
                showBlurView(false)
                learnItalianViewModel.subscribeToAppStates()
            },
            onSubscriptionListener = {
            }
        )
    }


}
