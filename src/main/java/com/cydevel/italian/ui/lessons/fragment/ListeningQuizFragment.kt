/*
 * Runs a four-option listening quiz for one lesson. initViews reads the class and lesson numbers
 * from the arguments, and setListenQuizDetails loads the lesson's question rows, optionally
 * narrowing them to one quarter. displayNextQuestion then picks an unanswered row, builds the
 * options and may play its clip. A tap goes through isCorrect, which scores the answer, takes a
 * life, records the row and updates the percentage; a dialog or the Next button then leads to
 * nextQuestion. nextQuestion loads another question, opens the heart dialogs, or saves the result
 * and navigates to game over. The isTapped and canClick flags gate taps across dialogs, and
 * lessonItem and quizItem are mutable state persisted through the view model.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Context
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
import com.cydevel.italian.databinding.ListeningQuizFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.CorrectIncorrectDialog
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBgListenReadingColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.isVolumeLowOrOff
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
import com.cydevel.italian.utils.ListeningQuizItem
import com.cydevel.italian.utils.RewardedAdManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that is also the single click listener for the four option views and the
 * play and next buttons, dispatched in onClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class ListeningQuizFragment :
    Hilt_ListeningQuizFragment<ListeningQuizFragmentBinding>(),
    View.OnClickListener {
    /**
     * Activity-scoped view model; updateLessonData is called with the lesson before each
     * popBackStack so the previous screen sees the latest progress.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped view model holding lives, the infinite-lives flag, display settings and
     * lesson and class persistence.
     */
    internal val learnItalianViewModel: LearnItalianViewModel by viewModels()

    /**
     * Set in initViews and cleared in onDestroy; manageUI uses its own local requireContext()
     * value instead.
     */
    private var context: Context? = null
    private var lessonItem: LessonItem? = null
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True when the lesson is entered at 100 percent or is passed in this run. While true,
     * isCorrect stops recomputing the percentage and a failing result no longer resets the lesson.
     */
    private var isLessonAlreadyComplete = false
    /**
     * Direction value, first from the "e_or_s" argument and then from quiz.eOrS. When it is
     * "etos", options come from the "spanish" column and audio from "englishsound"; otherwise from
     * "english" and "spanishsound".
     */
    private var getEorS = ""
    /**
     * "index" value of the current row, added to completedNumbers when the question is answered.
     */
    private var indexCounter = ""
    private var classItem: ClassItem? = null
    private var quizItem: ListeningQuizItem? = null
    private var classNo = 0
    private var lessonNo = 0
    /**
     * Text of the correct option, compared with the tapped option's text and passed to the answer
     * dialog.
     */
    private var correctAns = ""
    /**
     * Result of the last tap, kept so the Next button can call nextQuestion with it.
     */
    private var isAnswerCorrect = false
    private lateinit var refillHeartDialog: RefillHeartDialog
    private lateinit var ranOutHeartDialog: RanOutHeartDialog
    /**
     * Question rows keyed by column name; after setListenQuizDetails it holds only the rows of the
     * selected part, and its size is the question total.
     */
    var data: ArrayList<HashMap<String, String>>? = null
    private var selectedTextView: AppCompatTextView? = null
    /**
     * Number of lessons in this class, used to decide whether a following lesson exists to unlock.
     */
    private var currentClassLessonsSize = 0

    /**
     * Set once an option is answered and cleared when a new question is prepared, so a second tap
     * on the same question is ignored.
     */
    private var isTapped = false
    /**
     * False while a dialog owns the screen; dialog callbacks and the isInfinite observer set it
     * back to true.
     */
    private var canClick: Boolean = false

    /**
     * Sound-column value of the current row; playSoundMethod searches the rows for it to find the
     * clip to play.
     */
    private var correctSound = ""

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Copied from the "show_alert" argument; a value of 1 opens the common alert one second after
     * start.
     */
    private var isShowAlert = 0

    private val helper
        by lazy { UtilityHelper() }

    /**
     * Set the first time the refill dialog's dismissal plays the question audio, so later
     * dismissals do not play it again.
     */
    internal var isSoundPlay = false
    /**
     * Cleared once a lose-heart or ran-out dialog has been shown; only while it is true can a
     * wrong answer open the lose-heart dialog.
     */
    private var isFirstTime = true

    /**
     * Adds lessonNo to the class's finishedLessons and persists the class; the contains check
     * keeps a replayed lesson from being added twice.
     */
    private fun addCompleteLesson() {
        classItem?.let {
            if (!it.finishedLessons.contains(lessonNo)) {
                it.finishedLessons.add(lessonNo)
                learnItalianViewModel.updateOnlyClass(it)
            }
        }
    }

    /**
     * Reuses an existing BlurDrawable by resetting its radius to 60 and redrawing it. A missing or
     * plain background, such as the color set by setFrameBackground, is replaced with a new blur
     * of constraintQuiz.
     */
    private fun createBlurBg() {
        binding?.apply {
            val drawable = frameViewBg.background
            drawable?.let {
                if (it is BlurDrawable) {
                    it.setRadius(60)
                    it.invalidateSelf()
                } else {
                    frameViewBg.background = BlurDrawable(constraintQuiz, 60)
                }
            } ?: run {
                frameViewBg.background = BlurDrawable(constraintQuiz, 60)
            }
        }
    }

    /**
     * Picks the next question, fills the four option views and optionally plays its audio.
     * qData.first throws NoSuchElementException when every row is already answered, so the size
     * checks in setListenQuizDetails and manageResetQuestion guard their calls.
     */
    private fun displayNextQuestion(switchLanguage: Boolean = false) {
        data?.let { qData ->
            binding?.apply {
                val correctKey: String
                val correctSoundKey: String
                // Options are taken from the opposite column to the audio: for "etos" the options
                // are "spanish" texts and the clip is the "englishsound" file.
                if (getEorS == "etos") {
                    correctKey = "spanish"
                    correctSoundKey = "englishsound"
                } else {
                    correctKey = "english"
                    correctSoundKey = "spanishsound"
                }

                // Shuffles data in place, so both the chosen row and the distractors vary between
                // questions; this also changes data's order for every later lookup.
                qData.shuffle()
                logd("Quiz Data : " + Gson().toJson(qData))
                // If quizItem is null, indexCounter, correctAns and correctSound keep their values
                // from the previous question.
                quizItem?.let {
                    val randomQuestion = qData.first { item ->
                        !it.completedNumbers.contains(item["index"])
                    }
                    indexCounter = randomQuestion.getValue("index")
                    correctAns = randomQuestion.getValue(correctKey)
                    correctSound = randomQuestion.getValue(correctSoundKey)
                }
                // Distractors are rows whose answer text differs from the correct one,
                // deduplicated by text, taking the first three. The four view assignments below
                // need the data to hold at least three other distinct texts.
                val answers = qData.asSequence()
                    .filter { it[correctKey] != correctAns } // Remove correct answer
                    .distinctBy { it[correctKey] } // Ensure unique answers
                    .take(3) // Take 3 unique incorrect answers
                    .map { it[correctKey] }
                    .toMutableList()

                logd("Correct Ans : $correctAns")
                // With isAnswerOnTop the correct answer always sits in the first option view;
                // otherwise it is appended and the four answers are shuffled together.
                if (learnItalianViewModel.isAnswerOnTop.value == true) {
                    answers.add(0, correctAns)
                } else {
                    answers.add(correctAns) // Add the correct answer
                    answers.shuffle() // Shuffle the answers randomly
                }

                textViewOptionFirst.text = answers[0]
                textViewOptionSecond.text = answers[1]
                textViewOptionThird.text = answers[2]
                textViewOptionFourth.text = answers[3]
            }
            // Audio starts by itself only in infinite mode or when called with true, as resetAll
            // does. The first question in limited mode waits for the refill dialog's dismissal or
            // the play button.
            if (learnItalianViewModel.isInfinite.value == true || switchLanguage) {
                playSoundMethod()
            }
        }
    }

    /**
     * Dims the screen and blocks taps while the result dialog shows the correct answer. On
     * continue it re-enables clicks and advances with nextQuestion.
     */
    private fun handleCorrectIncorrectDialog(isCorrect: Boolean) {
        setFrameBackground()
        isTapped = true
        canClick = false
        val dialog = CorrectIncorrectDialog.showDialog(isCorrect, correctAns) {
            setFrameBackground(false)
            canClick = true
            // A null lives value counts as 1. With lives at 0, isTapped stays true, so options
            // remain blocked until a heart dialog calls resetAll; with 1 or more, taps are allowed
            // again.
            isTapped = (learnItalianViewModel.lives.value ?: 1) <= 0
            nextQuestion(isCorrect)
        }
        // Shows the dialog only while the fragment is added and has a view, and not again if it is
        // already visible; every dialog in this class uses the same guard.
        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Asks whether to leave a session with progress. Action 2 wipes the quiz progress, resets the
     * percentage of a lesson not yet completed, persists and shares the lesson, then pops back;
     * any other action only removes the blur.
     */
    private fun handleEndSessionDialog() {
        showBlurView()
        val dialog = ContinueSessionDialog.showDialog(
            listener = { action ->
                showBlurView(false)
                if (action == 2) {
                    lessonItem?.let { lesson ->
                        if (!lesson.isCompleted) {
                            // A completed lesson keeps its percentage; only its quiz counters are
                            // cleared below.
                            lesson.percentageComplete = 0
                        }
                        lesson.listeningQuizItem?.let { quiz ->
                            quiz.percentageComplete = 0 // Reset progress
                            quiz.completedNumbers.clear() // Clear completed numbers
                            quiz.correctCount = 0 // Reset correct count
                            quiz.lastPosition = 1 // Reset last position
                        }
                        learnItalianViewModel.updateLesson(lesson) // Update progress
                        sharedViewModel.updateLessonData(lesson) // Share updated data
                    }
                    parentFragmentManager.popBackStack()
                }
            },
            onDismissListener = {
                showBlurView(false)
            }
        )
        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Shown for the first mistake while lives remain. Any action re-enables taps and loads a fresh
     * question through resetAll.
     */
    private fun handleLoseHeartDialog() {
        isFirstTime = false
        canClick = false
        showBlurView()
        val lives = learnItalianViewModel.lives.value ?: 0
        val dialog = LoseHeartDialog.showDialog(
            lives = lives,
            listener = { action ->
                canClick = true
                isTapped = false
                resetAll()
                showBlurView(false)
            },
            onDismissListener = {
                showBlurView(false)
            }
        )
        if (view != null && isAdded && !dialog.isVisible) {
            dialog.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Header back button. It asks for confirmation when the lesson is part done (1 to 99 percent)
     * or is completed but has answered rows in this run, and otherwise shares the lesson and pops.
     * Example: 40 percent opens the dialog; 0 percent on an uncompleted lesson pops at once.
     * Unlike the system back handler in onAttach, it ignores the lives count.
     */
    private fun handleNavigateBack() {
        lessonItem?.let {
            val percentageComplete = it.percentageComplete
            val isCompleted = it.isCompleted
            val isCompleteNumEmpty = it.listeningQuizItem?.completedNumbers.orEmpty().isEmpty()
            if ((percentageComplete in 1..<100) || (isCompleted && !isCompleteNumEmpty)) {
                handleEndSessionDialog()
            } else {
                sharedViewModel.updateLessonData(it)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * No lives left. Action 0 leaves, 1 opens the unlock offer, and 2 shows a rewarded ad whose
     * reward sets lives to 1 and loads a new question. The dialog is kept in a field so
     * showUnlockFeature can check whether it is still visible.
     */
    private fun handleRanOutDialog() {
        isFirstTime = false
        showBlurView()
        ranOutHeartDialog = RanOutHeartDialog.showDialog(
            listener = { action ->
                showBlurView(false)
                when (action) {
                    0 -> parentFragmentManager.popBackStack()
                    1 -> showUnlockFeature()
                    2 -> {
                        RewardedAdManager.showRewardedAd(
                            requireActivity(),
                            onUserEarnedReward = { rewardAmount ->
                                learnItalianViewModel.setLives(1)
                                setLives()
                                isTapped = false
                                resetAll()
                            },
                            onAdDismissed = { showAd ->
                                RewardedAdManager.loadRewardedAd(requireContext())
                                if (showAd) {
                                    ranOutHeartDialog.dismiss()
                                    // Runs ListeningQuizAlertAfterAd on the view lifecycle scope,
                                    // so it is cancelled if the view is destroyed first.
                                    viewLifecycleOwner.lifecycleScope.launch(
                                        block = ListeningQuizAlertAfterAd(this@ListeningQuizFragment)
                                    )
                                }
                            },
                            onAdFailedToShow = {
                                Log.d("AD_MOB", "Ad not shown")
                            }
                        )
                    }
                }
            },
            onDismissListener = {
                canClick = true
                showBlurView(false)
            },
            onSubscriptionListener = { isAutoPlay ->
                canClick = true
                learnItalianViewModel.setInfiniteLives(isAutoPlay)
            }
        )
        if (view != null && isAdded && !ranOutHeartDialog.isVisible) {
            ranOutHeartDialog.show(childFragmentManager, ranOutHeartDialog.tag)
        }
    }

    /**
     * Shows the remaining lives, and action 1 opens the unlock offer. Its dismissal re-subscribes
     * to app states and enables taps. Unless the user chose the offer, it also plays the question
     * audio once, which is how the first clip starts in limited mode.
     */
    private fun handleRefillDialog() {
        val lives = learnItalianViewModel.lives.value ?: 0
        showBlurView()
        refillHeartDialog = RefillHeartDialog.showDialog(
            lives = lives,
            listener = { action ->
                showBlurView(false)
                if (action == 1) {
                    showUnlockFeature()
                }
            },
            onDismissListener = { action ->
                learnItalianViewModel.subscribeToAppStates()
                if (action != 1 && !isSoundPlay) {
                    isSoundPlay = true
                    playSoundMethod()
                }
                canClick = true
                showBlurView(false)
            },
            onSubscriptionListener = { isAutoPlay ->
                learnItalianViewModel.setInfiniteLives(isAutoPlay)
            }
        )
        if (view != null && isAdded && !refillHeartDialog.isVisible) {
            refillHeartDialog.show(childFragmentManager, refillHeartDialog.tag)
        }
    }

    /**
     * Handles a tap on an option. It scores the answer against correctAns and takes a life for a
     * wrong answer unless lives are infinite or already 0. It plays feedback when the "soundOn"
     * preference is 1 (default 1), marks the option, records the row and recomputes progress, then
     * shows either the Next button or the result dialog.
     */
    private fun isCorrect(selectedTextView: AppCompatTextView) {
        requireView().preformHapticFeedback()
        isAnswerCorrect = correctAns == selectedTextView.text
        binding?.apply {
            // The scoring and feedback sounds run only when the header binding is present.
            topViewListeningQuiz?.let {
                if (!isAnswerCorrect) {
                    val lives = learnItalianViewModel.lives.value ?: 0
                    if (lives > 0 && learnItalianViewModel.isInfinite.value != true) {
                        learnItalianViewModel.setLives(lives - 1)
                    }
                    setLives()
                    if (appPreferences.getInt("soundOn", 1) == 1) {
                        playAudio()
                    }
                } else {
                    if (appPreferences.getInt("soundOn", 1) == 1) {
                        playAudio("correct")
                    }
                }
            }
        }
        // The tapped option is recolored here; resetAll restores its default look before the next
        // question.
        val drawableResId = if (isAnswerCorrect) R.drawable.bg_option_correct
        else R.drawable.bg_option_incorrect

        selectedTextView.setTextColor(
            selectedTextView.resources.getColor(R.color.commonLightBlack, null)
        )
        selectedTextView.setBackgroundResource(drawableResId)
        createBlurBg()
        this.selectedTextView = selectedTextView
        isTapped = true
        lessonItem?.let { lesson ->
            logd("Correct Sound : $correctSound")
            // The row counts as answered whether the answer was right or wrong, so every tap
            // advances the seek bar by one.
            lesson.listeningQuizItem?.completedNumbers?.add(indexCounter)
            if (isAnswerCorrect) {
                lesson.listeningQuizItem?.correctCount =
                    lesson.listeningQuizItem?.correctCount!! + 1
            }
            // Progress is answered rows over total rows, e.g. calculatePercentage(5, 20) after 5
            // of 20 questions; it is frozen once the lesson was already complete.
            if (!isLessonAlreadyComplete) {
                lesson.percentageComplete =
                    calculatePercentage(
                        quizItem?.completedNumbers?.size ?: 0,
                        data?.size ?: 0
                    )
            }
            manageProgress(lesson.listeningQuizItem)
        }
        // With isHideAnswerDialog the user advances with btnNext, which calls nextQuestion with
        // the stored isAnswerCorrect.
        if (learnItalianViewModel.isHideAnswerDialog.value == true) {
            binding?.btnNext?.show()
        } else {
            binding?.btnNext?.show(false)
            handleCorrectIncorrectDialog(isAnswerCorrect)
        }
    }

    /**
     * Refreshes the lives display and sets the read-only seek bar to answered rows out of total
     * rows, e.g. progress 5 with max 20.
     */
    private fun manageProgress(quizItem: ListeningQuizItem?) {
        setLives()
        binding?.topViewListeningQuiz?.seekBar?.apply {
            max = data?.size ?: 0
            progress = quizItem?.completedNumbers?.size ?: 0
        }
    }

    /**
     * Unlocks taps and loads a new question only while unanswered rows remain; when all are
     * answered, nothing new is displayed.
     */
    private fun manageResetQuestion() {
        isTapped = false
        val totalSize = data?.size ?: 0
        val seekBarProgress = lessonItem?.listeningQuizItem?.completedNumbers?.size ?: 0
        if (totalSize > seekBarProgress) {
            resetAll()
        }
    }

    /**
     * Acts only once the lesson reaches 100 percent. If the correct-answer percentage exceeds
     * Constants.MIN_PERCENTAGE, it marks the lesson complete, unlocks its class and then either
     * the next lesson or the next class's first lesson. Otherwise a lesson not already complete
     * goes back to 0 percent and not completed.
     */
    private fun manageStoreDataLocally() {
        lessonItem?.let { lesson ->
            if (lesson.percentageComplete >= 100) {
                val correctCounts = quizItem?.correctCount ?: 0
                val totalCounts = data?.size ?: 0
                if (calculatePercentage(correctCounts, totalCounts) > Constants.MIN_PERCENTAGE) {
                    logd("iF Part Called : $isLessonAlreadyComplete")
                    addCompleteLesson()
                    lesson.isCompleted = true
                    lesson.isUnLock = true
                    lesson.isAlreadyComplete = true
                    isLessonAlreadyComplete = true
                    learnItalianViewModel.updateLesson(lesson)
                    // Lessons are read again after updateLesson so the completion check below sees
                    // this class's current state.
                    val classLessons =
                        learnItalianViewModel.readLessons().filter { it.classNo == classNo }
                    val updatedClass =
                        learnItalianViewModel.getClasses().first { it.classNo == lesson.classNo }
                    if (lesson.percentageComplete > 0 && (!updatedClass.isUnlocked || lesson.isUnLock)) {
                        updatedClass.isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(updatedClass)
                    }
                    // If some lesson in the class is still below 100 percent and this is not the
                    // lesson numbered like the class size, lesson lessonNo + 1 is unlocked.
                    // Example: 5 lessons and lessonNo 3 unlocks lesson 4. Otherwise the first
                    // lesson of the next class is unlocked.
                    if (!classLessons.all { it.percentageComplete >= 100 } && currentClassLessonsSize != lessonNo) {
                        if (currentClassLessonsSize >= (lessonNo + 1)) {
                            val nextLesson =
                                classLessons.first { it.lessonNo == (lessonNo + 1) }
                            nextLesson.isUnLock = true
                            learnItalianViewModel.updateLesson(nextLesson)
                        }
                    } else {
                        // The next-class lookup is skipped once classNo + 1 passes 41; inside it,
                        // first throws if that class has no lesson 1.
                        if ((classNo + 1) <= 41) {
                            val nextClassLesson =
                                learnItalianViewModel.readLessons().first { it.classNo == (classNo + 1) && it.lessonNo == 1 }
                            unlockNextClassLesson(nextClassLesson)
                        }
                    }
                } else {
                    logd("Else Part Called : $isLessonAlreadyComplete")
                    if (!isLessonAlreadyComplete) {
                        lesson.percentageComplete = 0
                        lesson.isCompleted = false
                        logd("Else Part Lesson : ${Gson().toJson(lesson)}")
                        learnItalianViewModel.updateLesson(lesson)
                    }
                }
            }
        }
    }

    /**
     * Styles the header with colors chosen by classNo, sets the title and the logo image or text,
     * and shows the seek bar. In limited mode it also opens the refill or ran-out dialog over a
     * blur at start. That dialog is what re-enables taps, since canClick starts false when lives
     * are not infinite.
     */
    private fun manageUI(quiz: ListeningQuizItem, lesson: LessonItem) {
        val context = requireContext()
        binding?.apply {
            topViewListeningQuiz.apply {
                constraintMain.setBackgroundResource(
                    getBgIndicatorColor(
                        requireContext(),
                        classNo,
                        true
                    )
                )

                imgViewHeadPhone.setBackgroundResource(getBgListenReadingColor(classNo))
                lblListenThenChoose.setBackgroundResource(getBgListenReadingColor(classNo, true))
                lblListenThenChoose.setTextColor(
                    context.toColor(getBgListenReadingColor(classNo, isTextColor = true))
                )

                textViewTitle.setTextColor(
                    context.toColor(
                        getBgIndicatorColor(
                            requireContext(),
                            classNo,
                            isProgress = true
                        )
                    )
                )
                cardViewBorder.setCardBackgroundColor(context.toColor(getBorderColor(classNo)))
                cardViewNormal.setCardBackgroundColor(context.toColor(getBgColor(classNo)))
                val className = helper.returnCorrectName(quiz.mainClass, "heading")
                // Example: partNo 2 and class name "Colors" give "Listening Quiz 2 - Colors"; with
                // no part the number is left out.
                val title = if (quiz.partNo == null) {
                    "Listening Quiz - $className"
                } else {
                    "Listening Quiz ${quiz.partNo} - $className"
                }
                textViewTitle.text = title
                txtViewTopic.setText(getString(R.string.lbl_quiz_subtitle))
                imgViewLogo.show(lesson.lessonImg != null)
                textViewLogo.show(lesson.lessonImg == null)
                if (lesson.lessonImg != null) {
                    lesson.lessonImg?.let { img ->
                        topViewListeningQuiz.imgViewLogo.setImageResource(ImageResource.fromName(img))
                    }
                } else {
                    // Without an image, the logo shows the lesson name's first word, e.g. "Food
                    // and Drink" gives "Food".
                    topViewListeningQuiz.textViewLogo.text = if (lesson.lessonName.contains(" ")) {
                        lesson.lessonName.split(" ")[0]
                    } else {
                        lesson.lessonName
                    }
                }
            }
            if (learnItalianViewModel.isInfinite.value != true) {
                createBlurBg()
                val lives = learnItalianViewModel.lives.value ?: 0
                if (lives > 0) {
                    handleRefillDialog()
                } else {
                    handleRanOutDialog()
                }
            }
        }
        manageProgress(quiz)
    }

    /**
     * Saves the result first, then navigates 300 ms later through the main-thread handler;
     * onDestroy removes the pending runnable so no navigation runs after destruction.
     */
    private fun navigateToGameOver() {
        manageStoreDataLocally()
        handler.postDelayed(navigateToGameOverRunnable, 300)
    }

    private fun navigateToSoundIssue() {
        findNavController().safeNavigate(R.id.action_listeningQuizFragment_to_soundIssueFragment)
    }

    /**
     * Advances after an answer. When every row is answered, it disables taps and goes to game
     * over. A correct answer or infinite mode loads the next question. With a wrong answer, 0
     * lives opens the ran-out dialog; otherwise a first mistake, while isFirstMistake is 1, opens
     * the lose-heart dialog once and setIsFirstMistake(0) keeps it from showing again.
     */
    private fun nextQuestion(isCorrect: Boolean) {
        val completedSize = lessonItem?.listeningQuizItem?.completedNumbers?.size ?: 0
        val totalQuestions = data?.size ?: 0
        if (completedSize == totalQuestions) {
            canClick = false
            isTapped = false
            navigateToGameOver()
        } else {
            if (isCorrect || learnItalianViewModel.isInfinite.value == true) {
                manageResetQuestion()
            } else {
                val lives = learnItalianViewModel.lives.value ?: 0
                if (lives == 0) {
                    createBlurBg()
                    handleRanOutDialog()
                } else {
                    if (isFirstTime) {
                        val firstMistake = learnItalianViewModel.isFirstMistake.value
                        if (firstMistake != null && firstMistake == 1) {
                            learnItalianViewModel.setIsFirstMistake(0)
                            createBlurBg()
                            handleLoseHeartDialog()
                        } else {
                            manageResetQuestion()
                        }
                    } else {
                        manageResetQuestion()
                    }

                }
            }
        }
        // Next is hidden after every branch; isCorrect shows it again when answer dialogs are
        // turned off.
        binding?.btnNext?.show(false)
    }

    /**
     * Action 0 turns off future low-volume prompts through setIsShowSoundIssue(false); action 1
     * opens the sound issue screen.
     */
    private fun openSoundIssueDialog() {
        val dialog = SoundOnOffIssueDialog.showDialog(
            listener = { action ->
                if (action == 0) {
                    learnItalianViewModel.setIsShowSoundIssue(false)
                } else if (action == 1) {
                    navigateToSoundIssue()
                }
            }
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Plays sounds/<audioName>.mp3 from assets, "wrong" by default or "correct". It shares the one
     * MediaPlayer with playSoundMethod, so a feedback sound stops any question clip still playing.
     */
    private fun playAudio(audioName: String = "wrong") {
        // Initialize MediaPlayer if not already initialized
        if (!::mediaPlayer.isInitialized) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer.let {
            try {
                // stop and reset return the player to the idle state, which setDataSource requires
                // for a new source.
                if (it.isPlaying) it.stop() // Stop any ongoing playback
                it.reset() // Reset the player
                val assetFileDescriptor =
                    requireContext().assets.openFd("sounds/$audioName.mp3")
                it.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                // setDataSource has already taken the descriptor's data range, so the asset
                // descriptor can be closed before prepare.
                assetFileDescriptor.close()
                // prepare is synchronous and runs on the main thread; a missing asset or any other
                // exception leaves the sound unplayed without further handling.
                it.prepare()
                it.start()
            } catch (e: Exception) {
                // Errors like file not found or IO exceptions are ignored
            }
        }
    }

    /**
     * Plays the current question's clip. It picks a sound column, finds the row whose value in
     * that column equals correctSound, and plays sounds/<mainClass>/<value>.mp3, e.g.
     * "sounds/colors/red1.mp3". With isSwitchLanguageSoundPlay set, "spanishsound" is used when
     * isEngAva is "no" or the direction is "etos". If no row matches in the chosen column, nothing
     * plays.
     */
    internal fun playSoundMethod(isSwitchLanguageSoundPlay: Boolean = false) {
        quizItem?.let {
            val key = if (isSwitchLanguageSoundPlay) {
                if (it.isEngAva == "no" || getEorS == "etos") "spanishsound"
                else "englishsound"
            } else {
                if (getEorS == "etos") "englishsound"
                else "spanishsound"
            }

            // Get the correct answer's data map
            val correctAnswerData = data?.firstOrNull { item ->
                item[key] == correctSound
            }

            correctAnswerData?.let {
                // Initialize MediaPlayer if not already initialized
                if (!::mediaPlayer.isInitialized) {
                    mediaPlayer = MediaPlayer()
                }

                mediaPlayer.let { mPlayer ->
                    try {
                        if (mPlayer.isPlaying) mPlayer.stop() // Stop any ongoing playback
                        mPlayer.reset() // Reset the player

                        // Build file path using quizItem class and correct answer's value
                        val path = "sounds/${quizItem!!.mainClass}/${it[key]}.mp3"

                        val assetFileDescriptor = requireContext().assets.openFd(path)
                        logd("Descriptor : $path")
                        mPlayer.setDataSource(
                            assetFileDescriptor.fileDescriptor,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.length
                        )
                        assetFileDescriptor.close()

                        // Prepare and start playback
                        mPlayer.prepare()
                        mPlayer.start()
                    } catch (e: Exception) {
                        // Errors like file not found or IO exceptions are ignored
                    }
                }
            }
        }
    }

    /**
     * Handler on the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Runnable to navigate to the GameOverFragment after a delay
    private val navigateToGameOverRunnable = Runnable {
        // GameOver receives the class and lesson numbers, the correct count and question total as
        // strings, the integer score from calculatePercentage and the already-complete flag.
        val bundle = Bundle()
        bundle.putInt("class_no", classNo)
        bundle.putInt("lesson_no", lessonNo)
        bundle.putString("correct", (quizItem?.correctCount ?: 0).toString())
        bundle.putString("questions", data?.size.toString())
        bundle.putInt("score", calculatePercentage(quizItem?.correctCount ?: 0, data?.size ?: 0))
        bundle.putBoolean("is_already_complete", isLessonAlreadyComplete)
        findNavController().safeNavigate(
            R.id.action_listeningQuizFragment_to_gameOverFragment,
            bundle,
            R.id.listeningQuizFragment,
            true
        )
    }

    /**
     * Restores the last tapped option's default color and background, then loads a new question
     * with autoplay on.
     */
    private fun resetAll() {
        selectedTextView?.setTextColor(resources.getColor(R.color.lightBlack, null))
        selectedTextView?.setBackgroundResource(R.drawable.bg_option_default)
        displayNextQuestion(true)
    }

    /**
     * Shows or hides the overlay and fills it with a translucent black color, replacing any blur
     * there; the next createBlurBg call installs a new BlurDrawable.
     */
    private fun setFrameBackground(isShow: Boolean = true) {
        binding?.apply {
            frameViewBg.show(isShow)
            frameViewBg.setBackgroundColor(resources.getColor(R.color.colorBgBlackOpacity, null))
        }
    }

    /**
     * Loads the quiz for the lesson. A completed lesson starts with fresh counters. Rows come from
     * parseStudyListOnlySpa or parseStudyList depending on isEngAva and are cut into quarters by
     * partNo. If the part is already fully answered, its progress is reset and persisted before
     * the first question. Header and dialogs are then set up by manageUI.
     */
    private fun setListenQuizDetails() {
        lessonItem?.let {
            isLessonAlreadyComplete = it.percentageComplete >= 100
            quizItem = it.listeningQuizItem
            quizItem?.let { quiz ->
                if (it.isCompleted) { // Means already done
                    quiz.completedNumbers = arrayListOf()
                    quiz.lastPosition = 1
                    quiz.correctCount = 0
                }
                getEorS = quiz.eOrS
                data = if (quiz.isEngAva == "no") { // Means no English available
                    helper.parseStudyListOnlySpa(
                        context = requireContext(),
                        studyList = quiz.mainClass
                    )
                } else {
                    helper.parseStudyList(requireContext(), quiz.mainClass)
                }

                // Quarter split: 42 rows give chunkSize 10, so part 1 covers rows 0 to 9, part 2
                // 10 to 19, part 3 20 to 29, and any other partNo 30 to 41, with the last part
                // taking the remainder.
                val chunkSize = data?.size?.let { size -> size / 4 } ?: 0
                val currentData = if (quiz.partNo == null) {
                    data
                } else {
                    when (quiz.partNo) {
                        1 -> ArrayList(data?.subList(0, chunkSize) ?: arrayListOf())
                        2 -> ArrayList(data?.subList(chunkSize, chunkSize * 2) ?: arrayListOf())
                        3 -> ArrayList(data?.subList(chunkSize * 2, chunkSize * 3) ?: arrayListOf())

                        else -> ArrayList(data!!.subList(chunkSize * 3, data!!.size))
                    }
                }
                // An empty slice, such as parts 1 to 3 with fewer than 4 rows, leaves the full row
                // list in place.
                if (!currentData.isNullOrEmpty()) {
                    this.data = currentData
                }
                logd("Size : ${data?.size}")
                data?.let { qData ->
                    if (qData.size > quiz.completedNumbers.size) {
                        displayNextQuestion()
                    } else {
                        lessonItem?.let { lesson ->
                            lesson.percentageComplete = 0
                            lesson.listeningQuizItem?.completedNumbers?.clear()
                            lesson.listeningQuizItem?.correctCount = 0
                            learnItalianViewModel.updateLesson(lesson)
                            displayNextQuestion()
                        }
                    }
                }
                manageUI(quiz, it)
            }
        }
    }

    /**
     * Shows the numeric lives count, or the infinite icon with the likes image selected, depending
     * on isInfinite.
     */
    private fun setLives() {
        binding?.apply {
            topViewListeningQuiz?.apply {
                textViewLives.text = learnItalianViewModel.lives.value.toString()
                val isInfinite = learnItalianViewModel.isInfinite
                textViewLives.show(isInfinite.value != true)
                imageViewInfinite.show(isInfinite.value == true)
                imgViewLikes.isSelected = isInfinite.value == true
            }
        }
    }

    /**
     * Only toggles the overlay's visibility; its background is left as createBlurBg or
     * setFrameBackground set it.
     */
    private fun showBlurView(isBlurView: Boolean = true) {
        binding?.frameViewBg?.show(isBlurView)
    }

    /**
     * Opens the unlock offer; a result with days equal to 1 grants infinite lives at once. On
     * dismissal it updates the overlay, re-subscribes to app states and launches
     * ListeningQuizReplayAfterUnlockOffer with the renew value on the view lifecycle scope.
     */
    internal fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(
            context = requireActivity(),
            showBlurView = { isBlurIt ->
                showBlurView(isBlurIt)
            },
            actionListener = { days, isAutoplay, isRenew ->
                if (days == 1) {
                    learnItalianViewModel.setInfiniteLives(true)
                    setLives()
                }
            },
            dismissListener = { renew ->
                if (view != null && isAdded) {
                    // If a heart dialog has ever been created, the overlay is hidden only when
                    // that dialog is no longer visible, checking the ran-out dialog first; with
                    // neither created, it is always hidden.
                    if (::ranOutHeartDialog.isInitialized || ::refillHeartDialog.isInitialized) {
                        if (::ranOutHeartDialog.isInitialized && !ranOutHeartDialog.isVisible) {
                            showBlurView(false)
                        } else if (::refillHeartDialog.isInitialized && !refillHeartDialog.isVisible) {
                            showBlurView(false)
                        }
                    } else {
                        showBlurView(false)
                    }
                    learnItalianViewModel.subscribeToAppStates()
                    logd("Lives count : ${learnItalianViewModel.lives.value.toString()} & ${learnItalianViewModel.isInfinite.value.toString()}")
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = ListeningQuizReplayAfterUnlockOffer(this@ListeningQuizFragment, renew)
                    )
                }
            },
            onSubscriptionListener = {
                // Nothing
            }
        )
    }

    /**
     * Unlocks class classNo + 1, unlocks the given lesson, makes that class current and persists
     * both; first throws if the next class does not exist.
     */
    private fun unlockNextClassLesson(lesson: LessonItem) {
        learnItalianViewModel.getClasses().first { it.classNo == (classNo + 1) }.apply {
            isUnlocked = true
            lesson.isUnLock = true
            learnItalianViewModel.setCurrentClassNo(this@ListeningQuizFragment.classNo + 1)
            learnItalianViewModel.updateOnlyClass(this)
            learnItalianViewModel.updateLesson(lesson)
        }
    }

    override fun getClassName(): String = ListeningQuizFragment::class.java.simpleName

    /**
     * The subscription state is observed only while hasUpdatedFeatures is false, and then drives
     * the infinite-lives flag. Each isInfinite update re-enables taps and refreshes the lives
     * display.
     */
    override fun initObservers() {
        super.initObservers()
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.isSubscribed
                .safeObserve(viewLifecycleOwner) { isSubscribed ->
                    learnItalianViewModel.setInfiniteLives(isSubscribed)
                    setLives()
                }
        }
        learnItalianViewModel.isInfinite
            .safeObserve(viewLifecycleOwner) { isInfinite ->
                canClick = true
                setLives()
            }
    }

    /**
     * Arguments must be read before setListenQuizDetails, which needs classNo and lessonNo to find
     * the lesson and its quiz.
     */
    override fun initViews() {
        super.initViews()
        context = requireContext()
        learnItalianViewModel.subscribeToAppStates()
        arguments?.let { bundle ->
            classNo = bundle.getInt("class_no")
            lessonNo = bundle.getInt("lesson_no")
            // This default is replaced by quiz.eOrS once setListenQuizDetails finds the quiz.
            getEorS = bundle.getString("e_or_s") ?: "etos"
            isShowAlert = bundle.getInt("show_alert")
        }
        classItem = learnItalianViewModel.getClasses().find { it.classNo == classNo }

        // Getting specific lesson
        val classLessons = learnItalianViewModel.readLessons().filter { it.classNo == classNo }
        lessonItem = classLessons.find { it.lessonNo == lessonNo }
        currentClassLessonsSize = classLessons.size
        lessonItem?.let {
            learnItalianViewModel.setCurrentClassNo(it.classNo)
        }
        setListenQuizDetails()
        binding?.apply {
            textViewOptionFirst.setOnClickListener(this@ListeningQuizFragment)
            textViewOptionSecond.setOnClickListener(this@ListeningQuizFragment)
            textViewOptionThird.setOnClickListener(this@ListeningQuizFragment)
            textViewOptionFourth.setOnClickListener(this@ListeningQuizFragment)
            btnPlay.setOnClickListener(this@ListeningQuizFragment)
            btnNext.setOnClickListener(this@ListeningQuizFragment)
            // Disabled so the seek bar only reports progress and cannot be dragged.
            topViewListeningQuiz.seekBar.isEnabled = false
            topViewListeningQuiz?.apply {
                textViewBackButton.setDebouncedClickListener {
                    handleNavigateBack()
                }
                // The hearts area opens the refill dialog while lives remain and the ran-out
                // dialog at 0; it does nothing in infinite mode.
                linearLikes.setDebouncedClickListener {
                    if (learnItalianViewModel.isInfinite.value != true) {
                        val lives = learnItalianViewModel.lives.value ?: 0
                        if (lives > 0) {
                            handleRefillDialog()
                        } else {
                            handleRanOutDialog()
                        }
                    }
                }
            }
        }
        // Preloads a rewarded ad so the ran-out dialog's ad option has one ready.
        RewardedAdManager.loadRewardedAd(requireContext())
        // Limited mode starts with taps disabled until a dialog callback or the isInfinite
        // observer enables them.
        canClick = learnItalianViewModel.isInfinite.value ?: false
        // The low-volume prompt appears only while the device volume is low or off and the user
        // has not turned the prompt off.
        if (isVolumeLowOrOff(requireContext()) && learnItalianViewModel.isShowSoundIssue.value == true) {
            openSoundIssueDialog()
        }

        if (isShowAlert == 1) {
            // Launched on the view lifecycle scope, so the one-second wait and alert are cancelled
            // if the view goes away first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                showCommonAlert(childFragmentManager) { value ->
                    if (value == 1) {
                        showUnlockFeature()
                    }
                }
            }
        }
    }

    /**
     * Registers a system back handler tied to this fragment's lifecycle. A part-done lesson (1 to
     * 99 percent) asks for confirmation only while lives remain. An uncompleted lesson is
     * otherwise shared and popped. A completed lesson pops only when no rows were answered in this
     * run. Example: 50 percent with 0 lives pops without a dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lessonItem?.let {
                    val isPercentageComplete = it.percentageComplete in 1..<100
                    if ((isPercentageComplete && (learnItalianViewModel.lives.value ?: 0) > 0)) {
                        handleEndSessionDialog()
                    } else if (!it.isCompleted) {
                        sharedViewModel.updateLessonData(it)
                        parentFragmentManager.popBackStack()
                    } else {
                        val isCompleteNumEmpty =
                            lessonItem?.listeningQuizItem?.completedNumbers?.isEmpty() == true
                        if (isCompleteNumEmpty) {
                            sharedViewModel.updateLessonData(it)
                            parentFragmentManager.popBackStack()
                        } else {
                            handleEndSessionDialog()
                        }
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Each option view goes to isCorrect only when it is not already answered and taps are
     * enabled; play replays the clip, and Next advances with the stored result.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewOptionFirst -> binding?.textViewOptionFirst?.let {
                if (!isTapped && canClick) {
                    isCorrect(it)
                }
            }

            R.id.textViewOptionSecond -> binding?.textViewOptionSecond?.let {
                if (!isTapped && canClick) {
                    isCorrect(it)
                }
            }

            R.id.textViewOptionThird -> binding?.textViewOptionThird?.let {
                if (!isTapped && canClick) {
                    isCorrect(it)
                }
            }

            R.id.textViewOptionFourth -> binding?.textViewOptionFourth?.let {
                if (!isTapped && canClick) {
                    isCorrect(it)
                }
            }

            R.id.btnPlay -> {
                playSoundMethod()
            }

            R.id.btnNext -> {
                nextQuestion(isAnswerCorrect)
            }
        }
    }

    /**
     * Clears the context, cancels any pending game-over navigation and releases the MediaPlayer,
     * which exists only after the first playback, hence the initialization check.
     */
    override fun onDestroy() {
        super.onDestroy()
        context = null
        handler.removeCallbacks(navigateToGameOverRunnable)
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
    }

    /**
     * Supplies the view binding inflated for this fragment's layout.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ListeningQuizFragmentBinding {
        return ListeningQuizFragmentBinding.inflate(layoutInflater)
    }
}
