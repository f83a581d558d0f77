/*
 * Runs a study screen that steps through a lesson's phrase rows one at a time, shows the two texts
 * of each row, plays its audio and saves where the learner stopped. initViews reads the class and
 * lesson numbers from the arguments and looks up the class and lesson in LearnItalianViewModel.
 * setStudyListDetails then parses the rows, splits them into four parts and calls manageUI, which
 * resumes at the saved position. currentCounter is the shared cursor: next, previous and part
 * selection move it, then call nextQuestion to redraw, play sound and retitle. Back, the top back
 * button and Continue all go through manageLocalStorageData, which stores progress, unlocks what
 * follows and leaves the screen.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.R
import com.cydevel.italian.UtilityHelper
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.StudyListFragmentBinding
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
import com.cydevel.italian.utils.StudyItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class StudyListFragment : Hilt_StudyListFragment<StudyListFragmentBinding>(), View.OnClickListener {

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Replaced in every initViews and released in onDestroyView, so it must not be used after the
     * view is gone.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()


    /**
     * Found by classNo in initViews; setCompleteAllLesson records finished lessons on it.
     */
    private var classItem: ClassItem? = null
    /**
     * Rows of the current study item, read by the keys "english", "spanish" and "spanishsound";
     * stays null until setStudyListDetails parses them.
     */
    var data: ArrayList<HashMap<String, String>>? = null
    private var studyItem: StudyItem? = null
    private var lessonItem: LessonItem? = null
    /**
     * Zero-based index into data of the row on screen; the seek bar shows it plus one.
     */
    private var currentCounter: Int = 0
    /**
     * These defaults match the defaults used when the arguments are read in initViews.
     */
    private var classNo: Int = 1
    private var lessonNo: Int = 4
    /**
     * An argument value of 1 schedules the delayed common alert in initViews.
     */
    private var isShowAlert: Int = 0

    private var isLessonAlreadyComplete: Boolean = false

    /**
     * True only when there are 20 or more rows; it gates the jump-to control and the part
     * headings.
     */
    private var canDivideQuiz: Boolean = false
    /**
     * Row count of each of the first three parts, each part starting at a multiple of it.
     */
    private var sizeFirstThreeStudyList = 0
    private var sizeLastFourthStudyList = 0

    private var context: Context? = null

    private val helper by lazy {
        UtilityHelper()
    }

    private fun createBlurBg() {
        binding?.run {
            val blurDrawable = BlurDrawable(constraintStudyList, 60)
            frameStudyList.background = blurDrawable
        }
    }

    /**
     * Splits data into four parts, with the remainder going to the last one. For 25 rows: each of
     * the first three parts has 6 rows, the fourth gets 25 - 18 = 7, and canDivideQuiz is true. It
     * needs data to be set first, so it only runs after parsing in setStudyListDetails.
     */
    private fun divideStudyList() {
        val size = data!!.size
        sizeFirstThreeStudyList = size / 4
        sizeLastFourthStudyList = size - (sizeFirstThreeStudyList * 3)
        canDivideQuiz = size > 19
    }

    /**
     * Does nothing with infinite lives. Otherwise it offers the refill dialog while lives remain,
     * or the ran-out dialog at zero. A reward from the ran-out dialog sets lives to 1 and redraws
     * the counter.
     */
    private fun handleHeartDialog() {
        if (learnItalianViewModel.isInfinite.value != true) {
            if ((learnItalianViewModel.lives.value ?: 0) > 0) {
                createBlurBg()
                val heartCount = learnItalianViewModel.lives.value ?: 0
                DialogManager.handleRefillDialog(
                    fragment = this,
                    heartBalance = heartCount,
                    showBlurView = { showBlurView(it) },
                    actionListener = { action -> if (action == 1) showUnlockFeature() },
                    onSubscriptionListener = { isInfinite -> learnItalianViewModel.setInfiniteLives(isInfinite) }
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
                    onDismissAd = { _, dialog ->
                        dialog?.dismissAllowingStateLoss()
                    },
                    subscribeListener = { isInfinite -> learnItalianViewModel.setInfiniteLives(isInfinite) }
                )
            }
        }
    }


    /**
     * Dims the screen, then lets the learner jump to a part. Choice n moves the cursor to n times
     * sizeFirstThreeStudyList, so with 25 rows part 3 (choice 2) starts at index 12. Any other
     * value keeps the cursor but still redraws.
     */
    private fun handlePartSelectionDialog() {
        setFrameBackground(true)

        val partSelectionDialog = PartSelectionDialog.showDialog {
            requireView().preformHapticFeedback()
            setFrameBackground(false)

            when (it) {
                0 -> currentCounter = 0
                1 -> currentCounter = sizeFirstThreeStudyList
                2 -> currentCounter = sizeFirstThreeStudyList * 2
                3 -> currentCounter = (sizeFirstThreeStudyList * 3)
            }

            nextQuestion()
        }
        partSelectionDialog.show(childFragmentManager, partSelectionDialog.tag)
    }

    /**
     * Progress is one-based, so the first row shows 1 out of a maximum of data.size.
     */
    private fun manageProgress() {
        binding?.topViewStudyList?.seekBar?.progress = currentCounter + 1
    }

    /**
     * Resumes at the stored lastPosition. It disables the seek bar so it only shows progress, sets
     * its maximum to the row count, and routes the top back button through manageLocalStorageData
     * so progress is saved. Nothing happens when studyItem is null.
     */
    private fun manageUI(studyItem: StudyItem?) {
        if (studyItem != null) {
            currentCounter =
                studyItem.lastPosition // Use lastPosition to set at which question should the users resume it.
            binding?.topViewStudyList?.seekBar?.apply {
                isEnabled = false
                isFocusable = false
                isClickable = false
                max = data?.size ?: 0
            }
            manageProgress()


            binding?.topViewStudyList?.textViewBackButton?.setOnClickListener {
                manageLocalStorageData(false)
            }
            nextQuestion()

        }
    }

    /**
     * Passes class, lesson and completion state on to the next-lesson screen and pops this screen
     * off the back stack inclusively, so back does not return here.
     */
    private fun navigateToNextLesson() {
        val bundle = Bundle().apply {
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            putBoolean("is_already_complete", isLessonAlreadyComplete)
        }
        findNavController().safeNavigate(
            R.id.action_studyListFragment_to_nextLessonFragment,
            bundle,
            R.id.studyListFragment, isInclusive = true
        )
    }

    private fun navigateToSoundIssue() {
        findNavController().safeNavigate(R.id.action_studyListFragment_to_soundIssueFragment)
    }

    /**
     * Choice 0 stops the sound-issue prompt for later visits; choice 1 opens the sound-issue
     * screen.
     */
    private fun openSoundIssueDialog() {
        val soundOnOffIssueDialog = SoundOnOffIssueDialog.showDialog { itemPos ->
            if (itemPos == 0) {
                learnItalianViewModel.setIsShowSoundIssue(false)
            } else if (itemPos == 1) {
                navigateToSoundIssue()
            }
        }
        soundOnOffIssueDialog.show(childFragmentManager, soundOnOffIssueDialog.tag)
    }

    /**
     * Builds the asset path from the study item's mainClass folder and the row's "spanishsound"
     * name, for example sounds/<mainClass>/<name>.mp3.
     */
    private fun playSoundAssetsFolder() {
        val nameAudio = "sounds/${studyItem?.mainClass}/" + data!![currentCounter]["spanishsound"] + ".mp3"
        if (!this::mediaPlayer.isInitialized) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer.run {
            try {
                // MediaPlayer only accepts setDataSource in its idle state, so a clip that is
                // playing is stopped and the player reset before the new source is set.
                if (isPlaying) stop()
                reset()
                // openFd works only on assets stored uncompressed in the package.
                val afd: AssetFileDescriptor = requireContext().assets.openFd(nameAudio)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The player keeps its own reference to the descriptor after setDataSource, so the
                // asset descriptor can be closed before prepare.
                afd.close()
                // prepare is synchronous, so start follows right away on the main thread.
                prepare()
                start()
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Runs when the last row is shown. The return inside the let leaves the whole method when the
     * lesson is already listed, so no duplicate is added and no update is written.
     */
    private fun setCompleteAllLesson() {
        classItem?.let { classItem ->
            val updatedClass =
                if (!classItem.finishedLessons.contains(lessonNo)) classItem else return
            updatedClass.finishedLessons.add(lessonNo)
            learnItalianViewModel.updateOnlyClass(updatedClass)
        }
    }

    /**
     * Shows or hides the overlay frame and paints it translucent black behind the part-selection
     * dialog.
     */
    private fun setFrameBackground(isActive: Boolean) {
        binding?.run {
            frameStudyList.show(isActive)
            frameStudyList.setBackgroundColor(
                resources.getColor(
                    R.color.colorBgBlackOpacity,
                    null
                )
            )
        }
    }

    /**
     * Shows the numeric count, or the infinite icon when isInfinite is true, and marks the heart
     * icon selected for infinite lives.
     */
    private fun setLives() {
        binding?.topViewStudyList?.let { topView ->
            topView.textViewLives.text = learnItalianViewModel.lives.value.toString()
            val isInfinite = learnItalianViewModel.isInfinite.value == true
            topView.textViewLives.show(!isInfinite)
            topView.imageViewInfinite.show(isInfinite)
            topView.imgViewLikes.isSelected = isInfinite
        }
    }

    /**
     * Must run after lessonItem is loaded. It takes studyItem from the lesson and treats the
     * lesson as complete at 100 percent or more.
     */
    private fun setStudyListDetails() {
        lessonItem?.let { lessonItem ->
            isLessonAlreadyComplete = lessonItem.percentageComplete >= 100
            studyItem = lessonItem.studyItem
        }
        binding?.topViewStudyList?.let { topView ->
            topView.textViewTitle.text = helper.returnCorrectName(studyItem?.mainClass ?: "","heading")
            topView.txtViewTopic.text = getString(R.string.lbl_study_list)
            setLives()
            lessonItem?.lessonImg?.let { img ->
                topView.imgViewLogo.setImageResource(ImageResource.fromName(img))
            }

            //for bg color change based on class
            val context = requireContext()
            val textColor = getBgIndicatorColor(requireContext(), classNo, false, true)
            val backgroundColor = getBgIndicatorColor(requireContext(), classNo, true, false)
            topView.constraintMain.setBackgroundResource(backgroundColor)
            topView.textViewTitle.setTextColor(context.toColor(textColor))
            topView.cardViewBorder.setCardBackgroundColor(context.toColor(getBorderColor(classNo)))
            topView.cardViewNormal.setCardBackgroundColor(context.toColor(getBgColor(classNo)))
        }

        // A study item marked "no" for isEngAva is parsed with the Spanish-only parser; all other
        // values use the full parser.
        data = if(studyItem?.isEngAva == "no") helper.parseStudyListOnlySpa(context =  requireContext(), studyItem?.mainClass ?: "") else helper.parseStudyList(context =  requireContext(), studyItem?.mainClass ?: "")

        // Must run before manageUI, which needs data, the part sizes and canDivideQuiz.
        divideStudyList()
        binding?.topViewStudyList?.run {
            linearJumpTo.show(canDivideQuiz)
            when (canDivideQuiz) {
                false -> {
                    linearLikes.show(false)
                }

                else -> {
                    linearLikes.visible(false)
                }
            }
        }
        manageUI(studyItem)
    }

    private fun showBlurView(show: Boolean) = binding?.frameStudyList?.show(show)

    private fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(
            context = requireActivity(),
            showBlurView = { show -> showBlurView(show) },
            actionListener = { action, _, _ ->
                if (action == 1) {
                    learnItalianViewModel.setInfiniteLives(true)
                    setLives()
                }
            }, dismissListener = {
                showBlurView(false)
                learnItalianViewModel.subscribeToAppStates()
            }
        )
        { }
    }

    /**
     * Does nothing on short lists. The ranges overlap at each boundary and later checks overwrite
     * earlier ones, so a boundary index gets the later part.
     */
    @SuppressLint("SetTextI18n")
    fun changeMainHeading() {
        if (binding == null || !canDivideQuiz) {
            return
        }

        val mainHeading: String = helper.returnCorrectName(studyItem?.mainClass ?: "","heading")
        // With 25 rows and the cursor at 6, Part 1 is set here, then the next check replaces it
        // with Part 2.
        if (currentCounter in 0..sizeFirstThreeStudyList) {
            binding!!.topViewStudyList.textViewTitle.text =
                "$mainHeading - Part 1"

        }

        if (currentCounter >= sizeFirstThreeStudyList && currentCounter <= (sizeFirstThreeStudyList * 2)) {
            binding!!.topViewStudyList.textViewTitle.text =
                "$mainHeading - Part 2"

        }

        if (currentCounter >= (sizeFirstThreeStudyList * 2) && currentCounter <= (sizeFirstThreeStudyList * 3)) {
            binding!!.topViewStudyList.textViewTitle.text =
                "$mainHeading - Part 3"


        }

        if (currentCounter >= (sizeFirstThreeStudyList * 3) && currentCounter <= data!!.size) {
            binding!!.topViewStudyList.textViewTitle.text =
                "$mainHeading - Part 4"

        }
    }

    override fun getClassName(): String = StudyListFragment::class.java.simpleName

    /**
     * The subscription state is observed only while hasUpdatedFeatures is exactly false; a null
     * value skips it. Both observers end in setLives to keep the header current.
     */
    override fun initObservers() {
        super.initObservers()
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) { isSubscribed ->
                learnItalianViewModel.setInfiniteLives(isSubscribed)
                setLives()
            }
        }
        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) {
            setLives()
        }
    }

    /**
     * The order matters. Arguments come first because the class and lesson lookups depend on them,
     * and first throws if no class or lesson matches.
     */
    override fun initViews() {
        super.initViews()

        context = requireContext()
        mediaPlayer = MediaPlayer() // a new one for each view: onDestroyView releases it
        learnItalianViewModel.subscribeToAppStates()

        arguments?.let {
            classNo = it.getInt("class_no", 1)
            lessonNo = it.getInt("lesson_no", 4)
            isShowAlert = it.getInt("show_alert")
        }

        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        lessonItem =
            learnItalianViewModel.readLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }
        lessonItem?.let {
            learnItalianViewModel.setCurrentClassNo(it.classNo)
        }

        binding?.run {
            // studyItem is not assigned yet at this point; setStudyListDetails below sets the
            // final title.
            topViewStudyList.textViewTitle.text=helper.returnCorrectName(studyItem?.mainClass ?: "","heading")
            topViewStudyList.txtViewTopic.text = getString(R.string.lbl_study_list)
            topViewStudyList.textViewLives.text = learnItalianViewModel.lives.value.toString()

            lessonItem?.lessonImg?.let {
                topViewStudyList.imgViewLogo.setImageResource(ImageResource.fromName(it))
            }


            topViewStudyList.linearLikes.setDebouncedClickListener {
                handleHeartDialog()
            }

            topViewStudyList.linearJumpTo.setDebouncedClickListener { handlePartSelectionDialog() }
            // This call parses the rows and, through manageUI and nextQuestion, shows the first
            // row and plays its sound.
            setStudyListDetails()

            btnNext.setOnClickListener(this@StudyListFragment)
            btnPrevious.setOnClickListener(this@StudyListFragment)
            btnPlay.setOnClickListener(this@StudyListFragment)
            btnContinue.setOnClickListener(this@StudyListFragment)
        }
        // The sound-issue dialog opens only when device volume is low or off and the prompt has
        // not been turned off.
        if (isVolumeLowOrOff(requireContext()) && learnItalianViewModel.isShowSoundIssue.value == true) {
            openSoundIssueDialog()
        }
        createBlurBg()

        if (isShowAlert == 1) {
            // Bound to the view lifecycle, so the delayed alert is cancelled if the view is
            // destroyed within the second.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                showCommonAlert(
                    childFragmentManager
                )
                { action ->
                    if (action == 1) {
                        showUnlockFeature()
                    }
                }
            }
        }
    }

    /**
     * Called by back, the top back button and Continue. An already-completed lesson skips all
     * saving and only navigates.
     */
    fun manageLocalStorageData(isFromNext: Boolean = false) {
        // Safely unwrap lessonItem
        val lessonItem = this.lessonItem ?: return

        // Get all lessons from the viewModel
        val lessons = learnItalianViewModel.readLessons()
        // Lessons of the current class, used to find the next lesson number.
        val mappedLessons = lessons.filter { it.classNo == classNo }

        // Check if lesson is already completed
        if (isLessonAlreadyComplete) {
            if (isFromNext) {
                navigateToNextLesson()
            } else {
                parentFragmentManager.popBackStack()
            }
            return
        }

        // Update study item progress
        lessonItem.studyItem?.lastPosition = currentCounter

        // Calculate percentage completion
        val currentProgress = binding?.topViewStudyList?.seekBar?.progress ?: 0
        // Progress comes from the seek bar (cursor plus one). The row count is the denominator, or
        // currentCounter when data is null.
        lessonItem.percentageComplete =
            calculatePercentage(currentProgress, data?.size ?: currentCounter)

        // Mark as unlocked
        lessonItem.isUnLock = true
        // Unlock the class once the lesson has progress
        val classes = learnItalianViewModel.getClasses()
        val matchedClass = classes.first { it.classNo == lessonItem.classNo }

        // isUnLock was set true just above, so this branch runs whenever the lesson has any
        // progress.
        if (lessonItem.percentageComplete > 0 && (matchedClass.isUnlocked.not() || lessonItem.isUnLock)) {
            matchedClass.isUnlocked = true
            learnItalianViewModel.updateOnlyClass(matchedClass)
        }


        // Unlock next lesson or class depending on completion
        if (lessonItem.percentageComplete >= 100) {
            // When the class has a lesson numbered one above this one, that lesson is unlocked.
            // Otherwise lesson 1 of the next class and that class are unlocked, up to class 41.
            if (mappedLessons.size >= lessonNo + 1) {
                mappedLessons.first { it.lessonNo == lessonNo + 1 }.apply {
                    isUnLock = true
                    learnItalianViewModel.updateLesson(this)
                }

            } else {

                if (classNo + 1 <= 41) {
                    lessons.first { it.classNo == classNo + 1 && it.lessonNo == 1 }.apply {
                        isUnLock = true
                        learnItalianViewModel.updateLesson(this)
                    }

                    classes.first { it.classNo == classNo + 1 }.apply {
                        isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(this)
                    }

                    learnItalianViewModel.setCurrentClassNo(classNo + 1)
                }
            }
        }
        // The lesson is stored last, so it carries the position, percentage and unlock flag set
        // above, then is shared with other screens.
        learnItalianViewModel.updateLesson(lessonItem)
        sharedViewModel.updateLessonData(lessonItem)

        // Navigate or pop back
        if (isFromNext) {
            navigateToNextLesson()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Shows the row at currentCounter only when it is in range, then plays its audio.
     */
    @SuppressLint("SetTextI18n")
    fun nextQuestion() {
        if (binding == null) {
            return
        }

        if (data != null) {
            if (data!!.size > currentCounter) {
                val ques = data!![currentCounter]
                binding!!.textViewEnglish.text = ques["english"]
                binding!!.textViewTranslateResult.text = ques["spanish"]
                manageProgress()
                playSoundAssetsFolder()
            }

            // Continue appears only on the last row. Reaching that row also records the lesson as
            // finished on the class.
            binding?.btnContinue?.show(data!!.size - 1 == currentCounter)

            if (data!!.size - 1 == currentCounter) {
                setCompleteAllLesson()
            }
        }

        changeMainHeading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the callback's owner, so the callback is removed with the fragment.
        // Every system back press saves progress first.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    manageLocalStorageData(false)
                }

            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnNext -> {
                requireView().preformHapticFeedback()
                // The cursor stays within 0 to data.size minus 1, so taps at either end do
                // nothing.
                if (data != null && currentCounter + 1 < data!!.size) {
                    currentCounter++
                    nextQuestion()
                }
            }

            R.id.btnPrevious -> {
                requireView().preformHapticFeedback()
                if (currentCounter > 0) {
                    currentCounter--
                    nextQuestion()
                }
            }

            R.id.btnPlay -> {
                // Replays the audio of the current row only after the study item has loaded.
                if (studyItem != null) {
                    playSoundAssetsFolder()
                }
            }

            R.id.btnContinue -> {
                requireView().preformHapticFeedback()
                manageLocalStorageData(true)
            }
        }
    }


    /**
     * Releases the player created in initViews; errors from an already released player are
     * ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context = null
        try {
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: Exception) {
        }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): StudyListFragmentBinding =
        StudyListFragmentBinding.inflate(layoutInflater)

}
