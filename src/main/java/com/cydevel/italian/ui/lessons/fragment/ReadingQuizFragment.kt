/*
 * Runs a four-option reading quiz for one lesson. It shows a word in one language and asks for its
 * match in the other, while tracking lives, progress and score. initViews resolves the class and
 * lesson from the arguments, and setReadingQuizDetails slices the word rows and shows the first
 * question before manageUI styles the screen. A tap goes through onClick and isCorrect, then
 * either to the feedback dialog or to the Next button; both lead to nextQuestion. nextQuestion
 * either shows another unanswered row or stores the result and navigates to the game-over screen.
 * The canClick and isTapped flags together decide whether an option tap is accepted.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.UtilityHelper
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.ReadingQuizFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.CorrectIncorrectDialog
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.capitalizeFirstLetter
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBgListenReadingColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.showCommonAlert
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.ui.lessons.dialog.ContinueSessionDialog
import com.cydevel.italian.ui.lessons.dialog.LoseHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RanOutHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RefillHeartDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.Constants
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.ReadingQuizItem
import com.cydevel.italian.utils.RewardedAdManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Option taps count only while canClick is true and isTapped is false. Dialogs and the feedback
 * flow flip these two flags to lock or release the options.
 */
@AndroidEntryPoint(BaseFragment::class)
class ReadingQuizFragment : Hilt_ReadingQuizFragment<ReadingQuizFragmentBinding>(), View.OnClickListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Starts false, is set from the infinite-lives state in initViews, and becomes true on every
     * isInfinite emission or when a dialog is dismissed.
     */
    private var canClick: Boolean = false
    private var classItem: ClassItem? = null
    private var classNo: Int = 0
    private var context: Context? = null
    private var currentClassLessonsSize: Int = 0
    /**
     * Word rows keyed by "index", "english" and "spanish". setReadingQuizDetails replaces it with
     * the slice for the quiz part, and displayNextQuestion shuffles it in place.
     */
    var data: java.util.ArrayList<HashMap<String, String>>? = null
    private var isAnswerCorrect: Boolean = false
    private var isLessonAlreadyComplete: Boolean = false
    /**
     * A value of 1 shows the common alert one second after the view is set up, and again after a
     * rewarded ad is dismissed.
     */
    private var isShowAlert: Int = 0
    /**
     * Set when an answer is chosen and cleared when moving on, so one question takes one answer.
     * It also stays true after feedback when no lives are left.
     */
    private var isTapped: Boolean = false
    private var lessonItem: LessonItem? = null
    private var lessonNo: Int = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Refers to the same object as lessonItem.readingQuizItem, so changes made through either
     * reference are visible through both.
     */
    private var quizItem: ReadingQuizItem? = null
    private lateinit var ranOutHeartDialog: RanOutHeartDialog

    private var selectedTextView: AppCompatTextView? = null
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    internal val learnItalianViewModel by viewModels<LearnItalianViewModel>()

    /**
     * The value "etos" asks in English and answers in Spanish; any other value reverses the pair.
     */
    private var getEorS: String = ""
    /**
     * The "index" of the shown row, added to completedNumbers once it is answered.
     */
    private var indexCounter: String = ""
    private var correctAns: String = ""
    private var question: String = ""

    private val helper: UtilityHelper by lazy { UtilityHelper() }
    /**
     * Cleared once a lose-heart or ran-out dialog has been shown, so the first-mistake dialog in
     * nextQuestion cannot appear after that.
     */
    private var isFirstTime: Boolean = true
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Builds the game-over arguments from the final counts. For example, 7 correct out of 10 rows
     * passes "7", "10" and calculatePercentage(7, 10). It is posted with a delay and removed in
     * onDestroy.
     */
    private val navigateToGameOverRunnable = Runnable {
        val bundle = Bundle().apply {
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            putString("correct", "${quizItem?.correctCount ?: 0}")
            putString("questions", data?.size.toString())
            putInt(
                "score",
                calculatePercentage(
                    (quizItem?.correctCount ?: 0),
                    (data?.size ?: 0)
                )
            )
            putBoolean("is_already_complete", isLessonAlreadyComplete)
        }

        // Passes this fragment's destination id and true, together with the action and bundle, to
        // safeNavigate.
        findNavController().safeNavigate(
            R.id.action_readingQuizFragment_to_gameOverFragment,
            bundle,
            R.id.readingQuizFragment, true
        )
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ReadingQuizFragmentBinding {
        return ReadingQuizFragmentBinding.inflate(layoutInflater)
    }

    override fun getClassName(): String {
        return ReadingQuizFragment::class.java.simpleName
    }

    /**
     * Without updated features, the subscription state decides infinite lives. Every isInfinite
     * emission re-enables option taps and redraws the lives display.
     */
    override fun initObservers() {
        super.initObservers()
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            safeObserve(learnItalianViewModel.isSubscribed, viewLifecycleOwner) {
                learnItalianViewModel.setInfiniteLives(it)
                setLives()
            }
        }
        safeObserve(learnItalianViewModel.isInfinite, viewLifecycleOwner) {
            canClick = true
            setLives()
        }
    }

    /**
     * A missing class or lesson for the given numbers makes the first calls below throw
     * NoSuchElementException.
     */
    override fun initViews() {
        super.initViews()
        context = requireContext()
        learnItalianViewModel.subscribeToAppStates()

        arguments?.let {
            classNo = it.getInt("class_no")
            lessonNo = it.getInt("lesson_no")
            isShowAlert = it.getInt("show_alert")
        }

        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        val lessons = learnItalianViewModel.readLessons().filter { it.classNo == classNo }
        lessonItem = lessons.first { it.lessonNo == lessonNo }
        // Used later to tell whether this is the last lesson of its class.
        currentClassLessonsSize = lessons.size

        lessonItem?.let { item ->
            learnItalianViewModel.setCurrentClassNo(item.classNo)
        }
        // Needs lessonItem and classNo set above. It shows the first question and may open a lives
        // dialog through manageUI.
        setReadingQuizDetails()

        binding?.apply {
            textViewOptionFirst.setOnClickListener(this@ReadingQuizFragment)
            textViewOptionSecond.setOnClickListener(this@ReadingQuizFragment)
            textViewOptionThird.setOnClickListener(this@ReadingQuizFragment)
            textViewOptionFourth.setOnClickListener(this@ReadingQuizFragment)
            btnNext.setOnClickListener(this@ReadingQuizFragment)

            topViewReadingQuiz.apply {
                // Disabled so the bar only reflects answered rows through manageProgress.
                seekBar.isEnabled = false
                textViewBackButton.setDebouncedClickListener {
                    handleNavigateBack()
                }
                // Tapping the hearts does nothing with infinite lives; otherwise it offers a
                // refill while lives remain, and the ran-out choices at zero.
                linearLikes.setDebouncedClickListener {
                    if (learnItalianViewModel.isInfinite.value != true) {
                        if ((learnItalianViewModel.lives.value
                                ?: 0) > 0
                        ) {
                            handleRefillDialog()
                        } else {
                            handleRanOutDialog()
                        }
                    }
                }
            }
        }
        // Preloads an ad so manageAd can show one from the ran-out dialog.
        RewardedAdManager.loadRewardedAd(requireContext())
        canClick = learnItalianViewModel.isInfinite.value == true

        if (isShowAlert == 1) {
            // Launched in the view lifecycle scope, so the delayed alert is cancelled if the view
            // is destroyed first; answer 1 opens the unlock dialog.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                showCommonAlert(childFragmentManager) {
                    if (it == 1) showUnlockFeature()
                }
            }
        }
    }

    /**
     * Adds the lesson number once and saves the class only when it was not already listed.
     */
    private fun addCompleteLesson() {
        classItem?.let { item ->
            if (!item.finishedLessons.contains(lessonNo)) {
                item.finishedLessons.add(lessonNo)
                learnItalianViewModel.updateOnlyClass(item)
            }
        }
    }

    /**
     * Reuses an existing BlurDrawable by resetting its radius to 60. Any other background, such as
     * the colour set by setFrameBackground, is replaced with a new blur.
     */
    private fun createBlurBg() {
        binding?.apply {
            if (frameViewBg.background == null) {
                frameViewBg.background = BlurDrawable(constraintQuiz, 60)
            } else {
                val existingBlurDrawable = (frameViewBg.background as? BlurDrawable)
                if (existingBlurDrawable != null) {
                    existingBlurDrawable.setRadius(60)
                    existingBlurDrawable.invalidateSelf()
                } else {
                    frameViewBg.background = BlurDrawable(constraintQuiz, 60)
                }
            }
        }
    }

    /**
     * Does nothing without data or a binding. Callers must ensure an unanswered row exists,
     * because the first call below throws when every index is already in completedNumbers.
     */
    private fun displayNextQuestion() {
        val currentData = data ?: return
        val localBinding = binding ?: return

        // first: language of the question, second: language of the answers
        val optionsType = if (getEorS == "etos") {
            "english" to "spanish"
        } else {
            "spanish" to "english"
        }

        // Shuffling first makes both the chosen row and the distractors random on each call.
        currentData.shuffle()
        quizItem?.let {
            val nextQuestion =
                currentData.first { item -> !it.completedNumbers.contains(item["index"]) }

            indexCounter = nextQuestion.getValue("index")
            question = nextQuestion.getValue(optionsType.first)
            correctAns = nextQuestion.getValue(optionsType.second)
        }

        // Picks up to three answers that differ from the correct one and from each other. The four
        // assignments below need all three, so data must hold at least three other distinct
        // answers.
        val incorrectAnsList = currentData.asSequence()
            .filter { it[optionsType.second] != correctAns }
            .distinctBy { it[optionsType.second] }
            .take(3)
            .map { it[optionsType.second] }
            .toMutableList()

        "Correct Ans : $correctAns AND List : ${Gson().toJson(incorrectAnsList)}".logd()

        // With the answer-on-top setting, the correct answer is always the first option; otherwise
        // its position is random.
        if (learnItalianViewModel.isAnswerOnTop.value == true) {
            incorrectAnsList.add(0, correctAns)
        } else {
            incorrectAnsList.add(correctAns)
            incorrectAnsList.shuffle()
        }

        localBinding.lblReadThenChoose.text = question.capitalizeFirstLetter()
        localBinding.textViewOptionFirst.text = incorrectAnsList[0]
        localBinding.textViewOptionSecond.text = incorrectAnsList[1]
        localBinding.textViewOptionThird.text = incorrectAnsList[2]
        localBinding.textViewOptionFourth.text = incorrectAnsList[3]
    }

    /**
     * Dims the screen and locks the options while feedback shows. The callback unlocks them, but
     * keeps isTapped set when lives are at or below zero (a null count counts as 1) before moving
     * on through nextQuestion.
     */
    private fun handleCorrectIncorrectDialog(isCorrect: Boolean) {
        setFrameBackground()
        isTapped = true
        canClick = false
        val dialog = CorrectIncorrectDialog.showDialog(isCorrect, correctAns) {
            setFrameBackground(false)
            canClick = true
            isTapped = (learnItalianViewModel.lives.value ?: 1) <= 0
            nextQuestion(isCorrect)
        }
        // Shows the dialog only while the fragment is added with a view and the dialog is not
        // already visible; the other dialogs use the same check.
        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Asks whether to abandon a started session. Result 2 wipes the quiz progress, keeping the
     * percentage only for a completed lesson, saves the lesson, shares it and leaves; other
     * results just lift the blur.
     */
    private fun handleEndSessionDialog() {
        showBlurView()
        val dialog = ContinueSessionDialog.showDialog(listener = {

            showBlurView(false)

            if (it == 2) {
                lessonItem?.let { item ->
                    if (!item.isCompleted) item.percentageComplete = 0
                    item.readingQuizItem?.let { quiz ->
                        quiz.percentageComplete = 0
                        quiz.completedNumbers.clear()
                        quiz.correctCount = 0
                        quiz.lastPosition = 1
                    }
                    learnItalianViewModel.updateLesson(item)
                    sharedViewModel.updateLessonData(item)
                }

                parentFragmentManager.popBackStack()
            }
        }, onDismissListener = {
            canClick = true
            showBlurView(false)
        })

        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Shown once, on the first wrong answer with finite lives. Its first callback moves on to
     * another question; its second only lifts the blur.
     */
    private fun handleLoseHeartDialog() {
        val lives = learnItalianViewModel.lives.value ?: 0

        isFirstTime = false

        showBlurView()
        val dialog = LoseHeartDialog.showDialog(lives, { currentLives ->
            showBlurView(false)
            manageResetQuestion()

        }, {
            showBlurView(false)
        })

        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Confirms before leaving when the percentage is between 1 and 99 or any row has been
     * answered. For example, 100 percent with no answered rows leaves directly. Nothing happens
     * while lessonItem is null.
     */
    private fun handleNavigateBack() {
        lessonItem?.let {

            val checkProgress =
                it.percentageComplete in 1..99 || !it.readingQuizItem?.completedNumbers.isNullOrEmpty()

            if (checkProgress) {
                handleEndSessionDialog()
            } else {
                sharedViewModel.updateLessonData(it)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Kept in a field so manageAd can close it after an ad. Result 0 leaves, result 1 opens the
     * unlock dialog and result 2 shows a rewarded ad; the third callback sets infinite lives.
     */
    private fun handleRanOutDialog() {
        isFirstTime = false
        showBlurView()
        ranOutHeartDialog = RanOutHeartDialog.showDialog({
            showBlurView(false)
            when (it) {
                0 -> parentFragmentManager.popBackStack()
                1 -> showUnlockFeature()
                2 -> manageAd()
            }
        }, {
            canClick = true
            showBlurView(false)
        }, {
            canClick = true
            learnItalianViewModel.setInfiniteLives(it)
        })

        if (view != null && isAdded && !ranOutHeartDialog.isVisible) {
            ranOutHeartDialog.show(childFragmentManager, ranOutHeartDialog.tag)
        }
    }

    /**
     * On dismissal it refreshes app states and re-enables taps; the last callback sets infinite
     * lives.
     */
    private fun handleRefillDialog() {
        val lives = learnItalianViewModel.lives.value ?: 0

        showBlurView()
        val dialog = RefillHeartDialog.showDialog(lives, {
            showBlurView(false)
            if (it == 1) {
                showUnlockFeature()
            }
        }, {
            learnItalianViewModel.subscribeToAppStates()
            canClick = true
            showBlurView(false)
        }, {
            learnItalianViewModel.setInfiniteLives(it)
        })
        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Grades the tapped option, updates lives, sound, styling and saved progress, then hands
     * control to either the Next button or the feedback dialog.
     */
    private fun isCorrect(selectedTextView: AppCompatTextView) {
        requireView().preformHapticFeedback()
        isTapped = true
        isAnswerCorrect = (correctAns == selectedTextView.text)

        binding?.topViewReadingQuiz?.let { topView ->
            if (!isAnswerCorrect) {
                val currentLives = learnItalianViewModel.lives.value
                // Lives drop by one only while above zero and not infinite, so the count never
                // goes negative.
                if ((currentLives ?: 0) > 0 && learnItalianViewModel.isInfinite.value != true) {
                    learnItalianViewModel.setLives((currentLives
                        ?: 0) - 1) // Reduce lives
                }
                setLives()

                // The "soundOn" setting defaults to 1, which means sound is on; it plays wrong.mp3
                // here and correct.mp3 below.
                if (appPreferences.getInt("soundOn", 1) == 1) {
                    playAudio()
                }

            } else {
                if (appPreferences.getInt("soundOn", 1) == 1) {
                    playAudio("correct")
                }
            }
        }

        val backgroundResId = if (isAnswerCorrect)
            R.drawable.bg_option_correct
        else
            R.drawable.bg_option_incorrect

        selectedTextView.setTextColor(
            selectedTextView.resources.getColor(
                R.color.commonLightBlack,
                null
            )
        )
        selectedTextView.setBackgroundResource(backgroundResId)

        this.selectedTextView = selectedTextView

        // Wrong answers are recorded as well, so each row is asked once per run. The percentage is
        // left alone for a lesson that was already at 100, so a replay cannot lower it.
        lessonItem?.let { lessonItem ->
            lessonItem.readingQuizItem?.completedNumbers?.add(indexCounter)

            if (isAnswerCorrect) {
                lessonItem.readingQuizItem?.correctCount =
                    lessonItem.readingQuizItem?.correctCount!! + 1
            }
            if (!isLessonAlreadyComplete) {
                lessonItem.percentageComplete =
                    calculatePercentage(
                        quizItem?.completedNumbers?.size ?: 0,
                        (data?.size ?: 0)
                    )
            }

            manageProgress(lessonItem.readingQuizItem)
        }

        // With the answer dialog hidden, the player advances with the Next button, which calls
        // nextQuestion with the stored result.
        if (learnItalianViewModel.isHideAnswerDialog.value == true) {
            binding?.btnNext?.show()
        } else {
            binding?.btnNext?.show(false)
            handleCorrectIncorrectDialog(isAnswerCorrect)
        }
    }

    /**
     * True once every row of the sliced data has been answered, for example on the 10th answer of
     * a 10-row part.
     */
    private fun isLastQuestion(): Boolean {
        val completedCount = lessonItem?.readingQuizItem?.completedNumbers?.size ?: 0
        return completedCount == (data?.size ?: 0)
    }

    /**
     * A reward grants exactly one life and shows a fresh question. A dismissal reported as true
     * closes the ran-out dialog and reschedules the alert, and every dismissal preloads the next
     * ad.
     */
    private fun manageAd() {
        RewardedAdManager.showRewardedAd(requireActivity(), onUserEarnedReward = { reward ->
            learnItalianViewModel.setLives(1)
            setLives()
            isTapped = false
            resetAll()
        }, onAdDismissed = {
            if (it) {
                ranOutHeartDialog.dismiss()
                if (isShowAlert == 1) {
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = ReadingQuizAlertAfterAd(this@ReadingQuizFragment)
                    )
                }
            }
            RewardedAdManager.loadRewardedAd(requireContext())
        }, onAdFailedToShow = {
            Log.d("AD_MOB", "Ad not shown")
        })
    }

    /**
     * The bar's maximum is the row count and its progress is the number of answered rows, for
     * example 3 of 10.
     */
    private fun manageProgress(readingQuizItem: ReadingQuizItem?) {
        setLives()
        binding?.topViewReadingQuiz?.apply {
            seekBar.max = data?.size ?: 0
            seekBar.progress = readingQuizItem?.completedNumbers?.size ?: 0
        }
    }

    /**
     * Unlocks the options and shows another question only while unanswered rows remain; this
     * prevents displayNextQuestion from throwing.
     */
    private fun manageResetQuestion() {
        isTapped = false
        val size = (data?.size ?: 0)
        val completedCount = lessonItem?.readingQuizItem?.completedNumbers?.size ?: 0

        val shouldReset = size > completedCount

        if (shouldReset) {
            resetAll()
        }
    }

    /**
     * Runs only when the lesson reached 100 percent. A passing score completes and unlocks the
     * lesson and unlocks the next lesson or class; a failing score clears the progress unless the
     * lesson was complete before.
     */
    private fun manageStoreDataLocally() {
        lessonItem?.let { lesson ->
            if (lesson.percentageComplete >= 100) {
                val score = calculatePercentage(
                    (quizItem?.correctCount ?: 0),
                    (data?.size ?: 0)
                )

                // The lesson counts as passed only above 61 percent correct answers
                if (score > Constants.MIN_PERCENTAGE) {
                    addCompleteLesson()
                    lesson.isCompleted = true
                    lesson.isUnLock = true
                    lesson.isAlreadyComplete = true
                    isLessonAlreadyComplete = true
                    learnItalianViewModel.updateLesson(lesson)

                    val lessons = learnItalianViewModel.readLessons()
                    val filteredLessons =
                        lessons.filter { it.classNo == classNo }
                    val classItem =
                        learnItalianViewModel.getClasses().first { it.classNo == lesson.classNo }
                    // The percentage is at least 100 and isUnLock was just set, so this branch
                    // always marks the class unlocked and saves it.
                    classItem.let { item ->
                        if (lesson.percentageComplete > 0 && (!item.isUnlocked || lesson.isUnLock)) {
                            item.isUnlocked = true
                            learnItalianViewModel.updateOnlyClass(item)
                        }
                    }

                    // The lesson counts as the last of its class when the class list is empty, all
                    // its lessons are at 100, or lessonNo equals the lesson count. For example,
                    // finishing lesson 5 of 5 in class 3 unlocks class 4, lesson 1.
                    if (filteredLessons.isEmpty() || filteredLessons.all { it.percentageComplete >= 100 }
                        || currentClassLessonsSize == lessonNo
                    ) {
                        val nextClassNo = classNo + 1

                        if (nextClassNo <= 41) {
                            val nextClassLesson =
                                lessons.first { it.classNo == nextClassNo && it.lessonNo == 1 }
                            unlockNextClassLesson(nextClassLesson)
                        }
                    } else {
                        // The bound check keeps first from throwing. For example, finishing lesson
                        // 2 of 5 unlocks lesson 3.
                        if (currentClassLessonsSize >= (lessonNo + 1)) {
                            val lessonItem = filteredLessons.first { it.lessonNo == lessonNo + 1 }
                            lessonItem.isUnLock = true
                            learnItalianViewModel.updateLesson(lessonItem)
                        }
                    }
                } else {
                    if (!isLessonAlreadyComplete) {
                        lesson.percentageComplete = 0
                        lesson.isCompleted = false
                        learnItalianViewModel.updateLesson(lesson)
                    }
                }
            }
        }
    }

    /**
     * Colours the screen by class number and fills in the title and logo. Without infinite lives
     * it blurs the quiz and opens the refill or ran-out dialog at once, and finally draws
     * progress.
     */
    private fun manageUI(quizItem: ReadingQuizItem, lessonItem: LessonItem) {
        requireContext().run {
            binding?.apply {
                topViewReadingQuiz.apply {
                    constraintMain.setBackgroundResource(
                        getBgIndicatorColor(
                            requireContext(),
                            classNo,
                            isLarge = true
                        )
                    )
                }
                imgViewFileWithGlass.setBackgroundResource(getBgListenReadingColor(classNo))
                lblReadThenChoose.setTextColor(toColor(getBgListenReadingColor(classNo, isTextColor = true)))
                lblReadThenChoose.setBackgroundResource(
                    getBgListenReadingColor(
                        classNo,
                        isCorner = true
                    )
                )
                lblReadThenChoose.setTextColor(toColor(getBgListenReadingColor(classNo, isTextColor = true)))

                topViewReadingQuiz.apply {
                    textViewTitle.setTextColor(
                        toColor(
                            getBgIndicatorColor(
                                requireContext(),
                                classNo,
                                isProgress = true
                            )
                        )
                    )
                    cardViewBorder.setCardBackgroundColor(toColor(getBorderColor(classNo)))
                    cardViewNormal.setCardBackgroundColor(toColor(getBgColor(classNo)))
                    val langText = helper.returnCorrectName(quizItem.mainClass, "heading")
                    // Adds the part number when there is one, for example "Reading Quiz 2 - "
                    // followed by the heading name.
                    textViewTitle.text =
                        if (quizItem.partNo == null) "Reading Quiz - $langText"
                        else "Reading Quiz ${quizItem.partNo} - $langText"
                    txtViewTopic.text = getString(R.string.lbl_quiz_subtitle)

                    lessonItem.lessonImg?.let {
                        imgViewLogo.setImageResource(ImageResource.fromName(it))
                    } ?: run {
                        // Without an image, the logo text is the first word of the lesson name,
                        // for example "Greetings" from "Greetings Basics".
                        textViewLogo.text =
                            if (lessonItem.lessonName.contains(" ")) lessonItem.lessonName.split(" ")[0] else lessonItem.lessonName
                    }
                    imgViewLogo.show(lessonItem.lessonImg != null)
                    textViewLogo.show(lessonItem.lessonImg == null)
                }

                if (learnItalianViewModel.isInfinite.value != true) {
                    createBlurBg()
                    if ((learnItalianViewModel.lives.value ?: 0) > 0)
                        handleRefillDialog()
                    else {
                        handleRanOutDialog()
                    }
                }
            }
            manageProgress(quizItem)
        }
    }

    /**
     * Results are stored first so the delayed runnable reads the updated already-complete flag.
     * The 300 ms post is cancelled in onDestroy.
     */
    private fun navigateToGameOver() {
        manageStoreDataLocally()
        handler.postDelayed(navigateToGameOverRunnable, 300L)
    }

    /**
     * The last-question check comes first, so the final answer always ends the quiz, even when it
     * is wrong with no lives left. A wrong answer with finite lives then leads to the ran-out
     * dialog at zero lives, the one-time lose-heart dialog, or simply the next question.
     */
    private fun nextQuestion(isCorrect: Boolean) {
        when {
            isLastQuestion() -> {
                canClick = false
                isTapped = false
                navigateToGameOver()
            }
            !isCorrect && learnItalianViewModel.isInfinite.value != true -> {
                when {
                    (learnItalianViewModel.lives.value ?: 0) == 0 -> {
                        createBlurBg()
                        handleRanOutDialog()
                    }
                    isFirstTime -> {
                        // The flag is cleared before the dialog shows, so it appears at most once.
                        if (learnItalianViewModel.isFirstMistake.value == 1) {
                            learnItalianViewModel.setIsFirstMistake(0)
                            createBlurBg()
                            handleLoseHeartDialog()
                        } else manageResetQuestion()
                    }
                    else -> manageResetQuestion()
                }
            }
            else -> manageResetQuestion()
        }
        binding?.btnNext?.show(false)
    }

    /**
     * Reuses one player: it stops any current sound, resets, loads sounds/<key>.mp3 from assets
     * and prepares it synchronously before starting.
     */
    private fun playAudio(key: String = "wrong") {
        mediaPlayer = mediaPlayer ?: MediaPlayer()
        try {
            mediaPlayer?.apply {
                if (isPlaying) stop()
                reset()
                val afd: AssetFileDescriptor = requireContext().getAssets().openFd("sounds/$key.mp3")
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                prepare()
                start()
            }
        } catch (e: Exception) {
            // Sound playback failures are ignored
        }
    }

    /**
     * Restores the previously chosen option's colours before drawing the next question.
     */
    private fun resetAll() {
        selectedTextView?.setTextColor(
            resources.getColor(
                R.color.lightBlack,
                null
            )
        )
        selectedTextView?.setBackgroundResource(R.drawable.bg_option_default)
        displayNextQuestion()
    }

    /**
     * Sets a translucent black colour on the shared overlay. This replaces any blur, which
     * createBlurBg rebuilds later.
     */
    private fun setFrameBackground(show: Boolean = true) {
        binding?.apply {
            frameViewBg.show(show)
            frameViewBg.setBackgroundColor(
                resources.getColor(
                    R.color.colorBgBlackOpacity,
                    null
                )
            )
        }
    }

    /**
     * Shows the numeric count or the infinity icon, and marks the hearts button selected when
     * lives are infinite.
     */
    private fun setLives() {
        binding?.topViewReadingQuiz?.apply {
            val lives = learnItalianViewModel.lives.value.toString()
            val isInfinite = (learnItalianViewModel.isInfinite.value == true)

            textViewLives.text = lives
            textViewLives.show(!isInfinite)
            imageViewInfinite.show(isInfinite)

            imgViewLikes.isSelected = isInfinite // Update the like button state
        }
    }

    /**
     * Prepares the quiz state from the lesson. A completed lesson restarts with empty progress,
     * and the rows are narrowed to the quiz part before the first question is shown.
     */
    private fun setReadingQuizDetails() {
        lessonItem?.let { lesson ->
            isLessonAlreadyComplete = lesson.percentageComplete >= 100
            quizItem = lesson.readingQuizItem
            quizItem?.apply {
                // These changes are made on the lesson's own quiz item, because quizItem refers to
                // that object.
                if (lesson.isCompleted) {
                    completedNumbers = ArrayList()
                    lastPosition = 1
                    correctCount = 0
                }
                getEorS = eOrS

                data =
                    helper.parseStudyList(requireContext(), mainClass)
                // Parts 1 to 3 each take one quarter, and any other part takes the rest. For
                // example, 42 rows give a quarter of 10, so part 2 is rows 10 to 19 and part 4 is
                // rows 30 to 41.
                val dataSize = (data?.size ?: 0) / 4
                val adjustedData =
                    when (partNo) {
                        null -> data
                        1 -> ArrayList(data?.subList(0, dataSize) ?: emptyList())
                        2 -> ArrayList(data?.subList(dataSize, dataSize * 2) ?: emptyList())
                        3 -> ArrayList(data?.subList(dataSize * 2, dataSize * 3) ?: emptyList())
                        else -> ArrayList(data!!.subList(dataSize * 3, data!!.size))
                    }
                // An empty slice falls back to the full list.
                if (!adjustedData.isNullOrEmpty()) {
                    data = adjustedData
                }
                "Size : ${data?.size.toString()}".logd()

                data?.let {
                    when {
                        // When the saved answers already cover every row, progress is cleared and
                        // saved first, so a question can still be found.
                        it.size > completedNumbers.size -> displayNextQuestion()
                        else -> {
                            lessonItem?.let { item ->
                                item.percentageComplete = 0
                                item.readingQuizItem?.completedNumbers?.clear()
                                item.readingQuizItem?.correctCount = 0
                                learnItalianViewModel.updateLesson(item)
                                displayNextQuestion()
                            }
                        }
                    }
                }
                manageUI(this, lesson)
            }
        }
    }

    /**
     * Only toggles the overlay's visibility and keeps whatever background it has.
     */
    private fun showBlurView(show: Boolean = true) {
        binding?.apply {
            frameViewBg?.show(show)
        }
    }

    /**
     * Its callbacks toggle the blur, grant infinite lives for type 1, and on close lift the blur,
     * refresh app states and launch ReadingQuizLeaveWithoutLives; the last callback is empty.
     */
    internal fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(
            requireActivity(),
            { showBlurView(it) },
            { type, dontShowAgain, isOpened ->
                if (type == 1) {
                    learnItalianViewModel.setInfiniteLives(true)
                    setLives()
                }
            },
            {
                showBlurView(false)
                learnItalianViewModel.subscribeToAppStates()
                viewLifecycleOwner.lifecycleScope.launch(
                    block = ReadingQuizLeaveWithoutLives(this@ReadingQuizFragment)
                )
            },
            {}
        )
    }

    /**
     * Throws if no class numbered classNo + 1 exists. It makes that class current and saves both
     * the class and its first lesson as unlocked.
     */
    private fun unlockNextClassLesson(item: LessonItem) {
        val nextClass = learnItalianViewModel.getClasses().first { it.classNo == classNo + 1 }
        nextClass.isUnlocked = true
        item.isUnLock = true
        learnItalianViewModel.setCurrentClassNo(classNo + 1)
        learnItalianViewModel.updateOnlyClass(nextClass)
        learnItalianViewModel.updateLesson(item)
    }

    /**
     * Routes the system back gesture through the same progress check as the on-screen back button.
     * The callback is tied to this fragment's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleNavigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Option taps are accepted only under the canClick and isTapped gate, while Next always
     * advances using the last graded result.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewOptionFirst -> {
                binding?.let {
                    if (!isTapped && canClick) it.textViewOptionFirst.let { view -> isCorrect(view) }
                }
            }

            R.id.textViewOptionSecond -> {
                binding?.let {
                    if (!isTapped && canClick) it.textViewOptionSecond.let { view -> isCorrect(view) }
                }
            }

            R.id.textViewOptionThird -> {
                binding?.let {
                    if (!isTapped && canClick) it.textViewOptionThird.let { view -> isCorrect(view) }
                }
            }

            R.id.textViewOptionFourth -> {
                binding?.let {
                    if (!isTapped && canClick) it.textViewOptionFourth.let { view -> isCorrect(view) }
                }
            }

            R.id.btnNext -> {
                nextQuestion(isAnswerCorrect)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        context = null
        // Drops any pending game-over navigation so it cannot run after the fragment is destroyed,
        // then frees the sound player.
        handler.removeCallbacks(navigateToGameOverRunnable)
        mediaPlayer?.release()
    }
}
