/*
 * Runs one lesson's slide show: it loads the lesson's slides, shows each slide's English text and
 * translation, and plays that slide's sound assets in a loop that moves itself to the next slide.
 * It also tracks the position in the lesson and, on leaving, saves progress and unlocks the next
 * lesson or class. initViews reads the class and lesson numbers, then setSlideShowDetails parses
 * the slides and splits them into four parts. It then calls displayNextSlide, whose
 * playSoundMethod chain advances through the slides by itself. The back button, back press and
 * Continue all end in manageLocalStorageData, which saves the lesson and leaves the screen. The
 * slide list, slideShowItem.lastPosition, playCounter, isPause and the single MediaPlayer are
 * shared by all these steps, and the screen also shows lives and offers unlock dialogs.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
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
import com.cydevel.italian.databinding.SlideShowFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.visible
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.PartSelectionDialog
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.isVolumeLowOrOff
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.showCommonAlert
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.SlideShowItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SlideShowFragment : Hilt_SlideShowFragment<SlideShowFragmentBinding>(), View.OnClickListener {
    /**
     * Set in initViews and cleared in onDestroyView.
     */
    private var savedContext: Context? = null
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()


    private val helper: UtilityHelper by lazy { UtilityHelper() }
    /**
     * One map per slide; the keys "english", "spanish", "englishsound" and "spanishsound" are read
     * by displayNextSlide and playSoundMethod.
     */
    var data: ArrayList<HashMap<String, String>>? = null
    private var slideShowItem: SlideShowItem? = null
    private var classItem: ClassItem? = null
    private var lessonItem: LessonItem? = null
    private var classNo = 0
    private var isLessonAlreadyComplete = false
    private var lessonNo = 0
    /**
     * Taken from the "show_alert" argument; only 1 schedules the delayed alert in initViews.
     */
    private var isShowAlert = 0
    /**
     * Toggled by the play button; while true, prepared sounds are not started and onResume does
     * not resume playback.
     */
    private var isPause = false

    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Slide count of each of parts 1 to 3, and the start index step used by changeMainHeading and
     * handlePartSelectionDialog.
     */
    private var sizeFirstThreeStudyList = 0
    /**
     * Slides left for part 4 after the first three parts.
     */
    private var sizeLastFourthStudyList = 0
    /**
     * True only for more than 19 slides; while false the part suffix is never added to the title.
     */
    private var canDivideQuiz = false


    /**
     * Counts plays of the current slide from 1 to 6; odd counts play the English sound and even
     * counts play the other sound.
     */
    private var playCounter = 1

    override fun getClassName(): String =
        SlideShowFragment::class.java.simpleName


    override fun inflateLayout(layoutInflater: LayoutInflater): SlideShowFragmentBinding {
        return SlideShowFragmentBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        super.initObservers()

        // The subscription is copied into infinite lives only when hasUpdatedFeatures is false;
        // isInfinite is observed either way so the lives view follows any change.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) { isSubscribe ->
                learnItalianViewModel.setInfiniteLives(isSubscribe)
                setLives()
            }
        }
        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) {
            setLives()
        }
    }


    override fun initViews() {
        super.initViews()
        savedContext = requireContext()
        mediaPlayer = MediaPlayer() // a new one for each view: onDestroyView releases it
        learnItalianViewModel.subscribeToAppStates()
        arguments?.apply {
            // Missing arguments read as 0, and the first calls below throw if no class or lesson
            // has these numbers.
            classNo = getInt("class_no")
            lessonNo = getInt("lesson_no")
            isShowAlert = getInt("show_alert")
        }

        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        lessonItem =
            learnItalianViewModel.readLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }
        lessonItem?.let { learnItalianViewModel.setCurrentClassNo(it.classNo) }

        // Must run before the play button is set up and before any slide is shown, because it
        // fills data and slideShowItem.
        setSlideShowDetails()

        binding?.apply {
            val btnPlayIcon =
                if (isPause) R.drawable.ic_play else R.drawable.ic_pause
            val titlePause = getString(
                if (isPause) R.string.btn_play else R.string.btn_pause
            )
            btnPlay.setIconResource(btnPlayIcon)
            btnPlay.text = titlePause
        }

        setListener()



        // The sound dialog opens only if the device volume is low or off and the user has not
        // turned the dialog off (choice 0 in openSoundIssueDialog).
        if (isVolumeLowOrOff(requireContext()) && learnItalianViewModel.isShowSoundIssue.value == true) {
            openSoundIssueDialog()
        }


        if (isShowAlert == 1) {
            // Launched in the view's lifecycle scope, so the one second delay and the alert are
            // dropped if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                showCommonAlert(childFragmentManager) { which ->
                    if (which == 1) {
                        showUnlockFeature()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so a back press saves progress through
        // manageLocalStorageData, which pops the screen itself, instead of the default pop.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageLocalStorageData()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewBackButton -> {
                manageLocalStorageData()
            }

            R.id.btnPrevious -> {
                requireView().preformHapticFeedback()
                // Previous does nothing on the first slide; playCounter resets so the new slide
                // starts again with its first play.
                if (slideShowItem != null && slideShowItem!!.lastPosition > 0) {
                    playCounter = 1
                    displayNextSlide(isPrevious = true)
                }
            }

            R.id.btnNext -> {
                requireView().preformHapticFeedback()
                // Next does nothing on the last slide; for 10 slides it works only while
                // lastPosition is below 9.
                if (data != null && slideShowItem != null && data!!.size - 1 > slideShowItem!!.lastPosition) {
                    playCounter = 1
                    displayNextSlide()
                }
            }

            R.id.btnContinue -> {
                requireView().preformHapticFeedback()
                manageLocalStorageData(true)
            }

            R.id.btnPlay -> {
                binding?.apply {
                    requireView().preformHapticFeedback()
                    isPause = !isPause
                    val btnPlayIcon = if (isPause) R.drawable.ic_play else R.drawable.ic_pause
                    val titlePause = getString(if (isPause) R.string.btn_play else R.string.btn_pause)
                    btnPlay.setIconResource(btnPlayIcon)
                    btnPlay.text = titlePause

                    // Pausing keeps the prepared sound, so pressing Play again continues the same
                    // clip where it stopped.
                    if (isPause) {
                        mediaPlayer.pause()
                    } else {
                        mediaPlayer.start()
                    }
                }
            }
        }
    }

    /**
     * Releases the player before leaving, then saves progress only for lessons not already
     * complete, so a finished lesson's percentage is never rewritten; isNext picks the next lesson
     * screen over a plain pop.
     */
    fun manageLocalStorageData(isNext: Boolean = false) {
        mediaPlayer.release()
        lessonItem?.apply {
            if (isLessonAlreadyComplete) {
                if (isNext) {
                    navigateToNextLesson()
                } else {
                    parentFragmentManager.popBackStack()
                }
            } else {
                val classLessons =
                    learnItalianViewModel.readLessons().filter { it.classNo == classNo }
                val lastPos = this@SlideShowFragment.slideShowItem?.lastPosition ?: 0
                if (slideShowItem != null) {
                    slideShowItem?.lastPosition = lastPos
                }
                // The progress bar holds lastPosition + 1, so progress is computed from the slide
                // reached against the slide count.
                val progress = (binding?.topViewSlideShow?.seekBar?.progress ?: 0)
                val calculation = calculatePercentage(progress, (data?.size ?: 0))
                percentageComplete = calculation
                // Since isUnLock was just set, the class is unlocked whenever the computed
                // percentage is above zero.
                isUnLock = true
                val item = learnItalianViewModel.getClasses().first { it.classNo == classNo }

                if (calculation > 0 && (!item.isUnlocked || isUnLock)) {
                    item.isUnlocked = true
                    learnItalianViewModel.updateOnlyClass(item)
                }
                // A finished lesson unlocks lesson lessonNo + 1 of the same class if the class has
                // at least that many lessons; otherwise it unlocks the next class and that class's
                // lesson 1 and makes that class current. For a class with 5 lessons, finishing
                // lesson 4 unlocks lesson 5, while finishing lesson 5 moves on to class classNo +
                // 1.
                if (calculation >= 100) {
                    if (classLessons.size >= (lessonNo + 1)) {
                        // Assumes lessons are numbered consecutively; first throws if lesson
                        // lessonNo + 1 is missing.
                        val nextLesson =
                            classLessons.first { nextLesson -> nextLesson.lessonNo == lessonNo + 1 }
                        nextLesson.isUnLock = true
                        learnItalianViewModel.updateLesson(nextLesson)
                    } else if (classNo + 1 <= 41) {
                        val classItem =
                            learnItalianViewModel.getClasses().first { it.classNo == classNo + 1 }
                        classItem.isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(classItem)

                        val nextClassLesson =
                            learnItalianViewModel.readLessons().first { nextLesson -> nextLesson.classNo == classNo + 1 && nextLesson.lessonNo == 1 }
                        nextClassLesson.isUnLock = true
                        learnItalianViewModel.updateLesson(nextClassLesson)
                        learnItalianViewModel.setCurrentClassNo(classNo + 1)
                    }
                }
                // Saves this lesson with its new percentage, unlock flag and lastPosition, which
                // is held in the SlideShowItem object the fragment shares.
                learnItalianViewModel.updateLesson(this)
                sharedViewModel.updateLessonData(this)
                if (isNext) {
                    navigateToNextLesson()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }


    private fun setSlideShowDetails() {
        lessonItem?.apply lesson@{
            // Inside apply the lesson is the nearer receiver, so the right side is the lesson's
            // own slideShowItem; the fragment then shares that object, and every lastPosition
            // change is written into the lesson that manageLocalStorageData saves.
            this@SlideShowFragment.slideShowItem = slideShowItem
            // A lesson already at 100 percent is treated as complete and is not re-saved on exit.
            isLessonAlreadyComplete = percentageComplete >= 100

            data = helper.parseStudyList(
                requireContext(),
                slideShowItem?.mainClass ?: ""
            )
            "Data : ${data?.size} ${Gson().toJson(data)}".logd()

            divideStudyList()

            binding?.topViewSlideShow?.apply {
                constraintMain.setBackgroundResource(
                    getBgIndicatorColor(requireContext(), classNo, isLarge = true)
                )

                textViewTitle.text =
                    helper.returnCorrectName(slideShowItem?.mainClass ?: "", "heading")
                txtViewTopic.text = getString(R.string.lbl_slide_show)

                val colorY = getBgIndicatorColor(requireContext(), classNo, isProgress = true)
                textViewTitle.setTextColor(requireContext().toColor(colorY))

                cardViewBorder.setCardBackgroundColor(
                    requireContext().toColor(getBorderColor(classNo))
                )
                cardViewNormal.setCardBackgroundColor(
                    requireContext().toColor(getBgColor(classNo))
                )
                // With no lesson image, the logo text is the name's first word, so "Good morning"
                // shows "Good".
                this@lesson.run {
                    if (this@run.lessonImg != null) {
                        this@run.lessonImg?.let { imgViewLogo.setImageResource(ImageResource.fromName(it)) }
                    } else {
                        textViewLogo.text = if (this@run.lessonName.contains(" ")) {
                            this@run.lessonName.split(" ")[0]
                        } else {
                            this@run.lessonName
                        }
                    }
                    imgViewLogo.show(this@run.lessonImg != null)
                    textViewLogo.show(this@run.lessonImg == null)
                }

            }

            "Last Position Index : ${slideShowItem?.lastPosition}".logd()
            // Shows the first slide and starts its sound.
            displayNextSlide()
        }
    }

    /**
     * Appends the part number for lastPosition. With 22 slides the part size is 5, so Part 1
     * covers 0 to 5, Part 2 5 to 10, Part 3 10 to 15 and Part 4 15 to 22. A boundary index such as
     * 5 matches two ranges, and the later check wins, so 5 shows Part 2.
     */
    @SuppressLint("SetTextI18n")
    fun changeMainHeading() {
        binding?.apply {
            if (!canDivideQuiz) return
            if ((slideShowItem?.lastPosition ?: 0) >= 0 && (slideShowItem?.lastPosition
                    ?: 0) <= sizeFirstThreeStudyList
            ) {
                topViewSlideShow.textViewTitle.text =
                    "${
                        helper.returnCorrectName(
                            slideShowItem?.mainClass ?: "",
                            "heading"
                        )
                    } - Part 1"
            }

            if ((slideShowItem?.lastPosition ?: 0) >= sizeFirstThreeStudyList && (slideShowItem?.lastPosition
                    ?: 0) <= sizeFirstThreeStudyList * 2
            ) {
                topViewSlideShow.textViewTitle.text =
                    "${
                        helper.returnCorrectName(
                            slideShowItem?.mainClass ?: "",
                            "heading"
                        )
                    } - Part 2"
            }

            if ((slideShowItem?.lastPosition ?: 0) >= sizeFirstThreeStudyList * 2 && (slideShowItem?.lastPosition
                    ?: 0) <= sizeFirstThreeStudyList * 3
            ) {
                topViewSlideShow.textViewTitle.text =
                    "${
                        helper.returnCorrectName(
                            slideShowItem?.mainClass ?: "",
                            "heading"
                        )
                    } - Part 3"
            }

            if ((slideShowItem?.lastPosition ?: 0) >= sizeFirstThreeStudyList * 3 && (slideShowItem?.lastPosition
                    ?: 0) <= data!!.size
            ) {
                topViewSlideShow.textViewTitle.text =
                    "${
                        helper.returnCorrectName(
                            slideShowItem?.mainClass ?: "",
                            "heading"
                        )
                    } - Part 4"
            }
        }
    }

    /**
     * Plays one sound of the slide and, through the completion listener, either plays the next
     * sound or moves to the next slide after the sixth play. Each call replaces the previous
     * listener.
     */
    private fun playSoundMethod(map: HashMap<String, String>) {
        // playCounter 1, 3 and 5 choose "englishsound"; 2, 4 and 6 choose "spanishsound".
        val side = if (playCounter == 1 || playCounter == 3 || playCounter == 5) "englishsound" else "spanishsound"
        if (!::mediaPlayer.isInitialized) mediaPlayer = MediaPlayer()




        mediaPlayer.let {
            try {
                // MediaPlayer accepts a new data source only after reset, so any playing clip is
                // stopped and the player reset first.
                if (it.isPlaying) it.stop()
                it.reset()
                // Sounds are read from the app assets at sounds/<mainClass>/<name from the
                // map>.mp3.
                val descriptor = requireContext().assets.openFd("sounds/${slideShowItem?.mainClass}/${map[side] ?: ""}.mp3")
                "Descriptor : sounds/${slideShowItem?.mainClass}/${map[side] ?: ""}.mp3".logd()
                it.setDataSource(
                    descriptor.fileDescriptor,
                    descriptor.startOffset,
                    descriptor.length
                )
                descriptor.close()
                it.prepare()
                // The clip is prepared even while paused, so the play button or onResume can start
                // it later.
                if (!isPause) it.start()
                it.setOnCompletionListener {
                    // Each slide is played six times, alternating English and Spanish
                    if (++playCounter == 7) {
                        playCounter = 1
                        // After six plays the counter restarts; Continue appears on the last
                        // slide, and any other slide advances by itself.
                        if (data != null && slideShowItem != null) {
                            binding?.apply {
                                btnContinue.show(slideShowItem?.lastPosition == data!!.size - 1)
                            }
                            if (data!!.size - 1 > (slideShowItem?.lastPosition ?: 0)) {
                                displayNextSlide()
                            }
                        }
                    } else {
                        playSoundMethod(map)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Infinite lives hide the count and show the infinite icon in its place.
     */
    private fun setLives() {
        binding?.apply {
            topViewSlideShow?.apply {
                textViewLives.text = learnItalianViewModel.lives.value.toString()
                val isInfinite = learnItalianViewModel.isInfinite.value == true
                textViewLives.show(!isInfinite)
                imageViewInfinite.show(isInfinite)
                imgViewLikes.isSelected = isInfinite
            }
        }
    }

    /**
     * Records the lesson as finished in its class once; a lesson number already in the list is not
     * added again.
     */
    private fun setCompleteAllLesson() {
        classItem?.also { classItem ->
            if (classItem.finishedLessons.contains(lessonNo)) return
            classItem.finishedLessons.add(lessonNo)
            learnItalianViewModel.updateOnlyClass(classItem)
        }
    }

    /**
     * Picks the slide to show and updates position, progress, text and sound. For 10 slides, next
     * on index 9 stays at 9, previous from 4 gives 3, and next from 4 gives 5. force keeps
     * lastPosition as it is, which part selection uses to show a part's first slide.
     */
    private fun displayNextSlide(isPrevious: Boolean = false, force: Boolean = false) {
        binding?.apply {
            if (data != null && slideShowItem != null) {
                val currentPos: Int =
                    if (((slideShowItem!!.lastPosition == data!!.size - 1) && !isPrevious) || force) {
                        slideShowItem!!.lastPosition
                    } else if (isPrevious) {
                        slideShowItem!!.lastPosition - 1
                    } else {
                        slideShowItem!!.lastPosition + 1
                    }
                val map = data!![currentPos]
                "Current Position : $currentPos & Data : ${map["english"]} : ${map["spanish"]}".logd()

                slideShowItem!!.lastPosition = currentPos
                // Reaching the last slide shows Continue and marks the lesson finished in its
                // class before the sound plays.
                btnContinue.show(slideShowItem!!.lastPosition == data!!.size - 1)

                if (slideShowItem!!.lastPosition == data!!.size - 1) {
                    setCompleteAllLesson()
                }


                manageProgress()

                textViewEnglish.text = map["english"]
                textViewTranslateResult.text = map["spanish"]
                playSoundMethod(map)
            }
            // Runs even when no slide data exists.
            changeMainHeading()
        }
    }

    /**
     * The bar is disabled so it only displays progress; progress is lastPosition + 1 out of the
     * slide count, so slide index 4 of 10 shows 5 of 10.
     */
    private fun manageProgress() {
        if (slideShowItem != null && binding != null) {
            binding?.topViewSlideShow?.let {
                it.seekBar.isEnabled = false
                setLives()
                it.seekBar.max = data?.size ?: 0
                it.seekBar.progress = slideShowItem!!.lastPosition + 1
            }
        }
    }

    private fun setListener() {
        binding?.apply {
            btnPrevious.setOnClickListener(this@SlideShowFragment)
            btnNext.setOnClickListener(this@SlideShowFragment)
            btnPlay.setOnClickListener(this@SlideShowFragment)
            btnContinue.setOnClickListener(this@SlideShowFragment)
            topViewSlideShow.apply {
                textViewBackButton.setOnClickListener(this@SlideShowFragment)
                linearLikes.setDebouncedClickListener { handleHearDialog() }
                // Lives cannot be tapped here; jump-to opens the part selection.
                linearLikes.visible(false)
                linearJumpTo.show(true)
                linearJumpTo.setDebouncedClickListener { handlePartSelectionDialog() }
            }
        }
    }

    private fun navigateToSoundIssue() {
        findNavController().safeNavigate(
            R.id.action_slideShowFragment_to_soundIssueFragment
        )
    }

    /**
     * Passes this lesson's numbers and completion flag; popping up to and including this screen
     * removes it from the back stack.
     */
    private fun navigateToNextLesson() {
        val bundle = Bundle()
        bundle.putInt("class_no", classNo)
        bundle.putInt("lesson_no", lessonNo)
        bundle.putBoolean("is_already_complete", isLessonAlreadyComplete)
        findNavController().safeNavigate(
            R.id.action_slideShowFragment_to_nextLessonFragment,
            bundle,
            popUpTo = R.id.slideShowFragment,
            isInclusive = true
        )
    }

    /**
     * The try covers a player that manageLocalStorageData has already released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        savedContext = null
        try {
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Choice 0 stops this dialog appearing again; choice 1 opens the sound issue screen.
     */
    private fun openSoundIssueDialog() {
        SoundOnOffIssueDialog.showDialog {
            when (it) {
                0 -> learnItalianViewModel.setIsShowSoundIssue(false)
                1 -> navigateToSoundIssue()
            }
        }.let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * Playback pauses with the fragment; onResume restarts it only if the user had not paused it.
     */
    override fun onPause() {
        super.onPause()
        try {
            mediaPlayer.pause()
        } catch (ignored: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isPause) mediaPlayer.start()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Does nothing with infinite lives. With lives left it shows the refill dialog; with none it
     * shows the ran-out dialog, whose first action adds one life and refreshes the count. The blur
     * is prepared before either dialog shows.
     */
    private fun handleHearDialog() {
        if (learnItalianViewModel.isInfinite.value == true) return

        if ((learnItalianViewModel.lives.value ?: 0) > 0) {
            createBlurBg()

            DialogManager.handleRefillDialog(this, (learnItalianViewModel.lives.value
                ?: 0), { showBlurView(it) }, {
                if (it == 1) {
                    showUnlockFeature()
                }
            }) {
                learnItalianViewModel.setInfiniteLives(it)
            }
        } else {
            createBlurBg()
            DialogManager.handleRanOutDialog(this, {
                learnItalianViewModel.setLives(((learnItalianViewModel.lives.value ?: 0) + 1))
                setLives()
            }, {
                showBlurView(it)
            }, {
                showUnlockFeature()
            }, { infinite, builder ->
                builder?.dismissAllowingStateLoss()

            }) {
                learnItalianViewModel.setInfiniteLives(it)
            }
        }
    }

    private fun showBlurView(isShow: Boolean = true) {
        binding?.frameViewBlurBg?.apply {
            show(isShow)
        }
    }


    /**
     * Choice 1 grants infinite lives; on dismissal the blur hides and app states are subscribed
     * again.
     */
    private fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(requireActivity(), {
            showBlurView(it)
        }, { what, _, _ ->
            if (what == 1) {
                learnItalianViewModel.setInfiniteLives(true)
                setLives()
            }
        }, {
            showBlurView(false)
            learnItalianViewModel.subscribeToAppStates()
        }) {

        }
    }

    /**
     * setBackgroundColor replaces any blur drawable set by createBlurBg with the flat overlay
     * color.
     */
    private fun setFrameBackground(isShow: Boolean = true) {
        binding?.apply {
            frameViewBlurBg.show(isShow)
            frameViewBlurBg.setBackgroundColor(
                resources.getColor(R.color.colorBgBlackOpacity, null)
            )
        }
    }


    /**
     * Each choice moves lastPosition to a part's first index; with 22 slides choice 2 gives 10.
     * The forced display then shows that slide without advancing, and its sound starts from the
     * first play.
     */
    private fun handlePartSelectionDialog() {
        setFrameBackground()
        PartSelectionDialog.showDialog(fromStudyList = false) {
            requireView().preformHapticFeedback()
            setFrameBackground(false)
            when (it) {
                0 -> slideShowItem?.lastPosition = 0
                1 -> slideShowItem?.lastPosition = sizeFirstThreeStudyList
                2 -> slideShowItem?.lastPosition = sizeFirstThreeStudyList * 2
                3 -> slideShowItem?.lastPosition = sizeFirstThreeStudyList * 3
            }
            playCounter = 1
            displayNextSlide(force = true)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    /**
     * With 22 slides, parts 1 to 3 get 22 / 4 = 5 each, part 4 gets 22 - 15 = 7, and the four-part
     * title is used since 22 > 19.
     */
    private fun divideStudyList() {
        sizeFirstThreeStudyList = data!!.size / 4
        sizeLastFourthStudyList = data!!.size - (sizeFirstThreeStudyList * 3)
        canDivideQuiz = data!!.size > 19
    }

    /**
     * Builds the blur from the slide show layout and sets it as the overlay's background;
     * showBlurView then shows or hides it.
     */
    private fun createBlurBg() {
        binding?.apply {
            val drawable = BlurDrawable(constraintSlideShow, 60)
            (frameViewBlurBg).background = drawable
        }
    }
}
