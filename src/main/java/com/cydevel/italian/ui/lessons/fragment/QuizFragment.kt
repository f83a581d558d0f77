/*
 * Runs a listening quiz for one lesson: each round plays the audio of one alphabet item, shows it
 * with up to three other items as four options, scores the tap and moves on until every item is
 * done, then saves progress and opens the game-over screen. initViews loads class classNo and
 * lesson lessonNo, setQuizDetails builds the pending pool and the first round, and onClick,
 * isCorrect and nextQuestion drive each later round through resetAll and displayNextQuestion.
 * Lives and the infinite-lives state are read from LearnItalianViewModel, and the shared flags
 * canClick and isTapped decide whether an option tap is accepted. Heart, refill, unlock and ad
 * dialogs change those flags as they open and close, and the MediaPlayer and main-thread Handler
 * owned here are released in onDestroy.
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
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.QuizFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.CorrectIncorrectDialog
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.calculateRoundedPercentage
import com.cydevel.italian.ui.home.util.isVolumeLowOrOff
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.showCommonAlert
import com.cydevel.italian.ui.lessons.AlphabetQuizItem
import com.cydevel.italian.ui.lessons.dialog.ContinueSessionDialog
import com.cydevel.italian.ui.lessons.dialog.LoseHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RanOutHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RefillHeartDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.Constants
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.RewardedAdManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class QuizFragment : Hilt_QuizFragment<QuizFragmentBinding>(), View.OnClickListener {

    @Inject
    lateinit var appPreferences: AppPreferences
    private val sharedViewModel: SharedViewModel by activityViewModels()
    internal val learnItalianViewModel: LearnItalianViewModel by viewModels()
    /**
     * Questions not yet asked in this session. An item leaves this list when it is picked as the
     * answer, not when it is answered, so an empty list means no further rounds can be built.
     */
    private lateinit var filterAlphabetQuizItems: ArrayList<AlphabetQuizItem>

    /**
     * Item whose alphabet is the right answer for the round on screen; playAudio, the answer
     * dialog and the Next button all read it.
     */
    private var correctOptionItem: AlphabetQuizItem? = null
    private var context: Context? = null
    private lateinit var alphabetQuizItems: List<AlphabetQuizItem>
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set once an option is answered, so a second tap in the same round is ignored until the round
     * is reset.
     */
    private var isTapped = false
    private var lessonItem: LessonItem? = null
    /**
     * Keeps handleRanOutDialog from stacking a second dialog while one is open; it is cleared in
     * that dialog's dismiss callback.
     */
    private var isRanOutDialogShown = false
    private var classItem: ClassItem? = null
    /**
     * True when the lesson started at 100 percent or was completed during this session; while it
     * is true, answers no longer rewrite percentageComplete.
     */
    private var isLessonAlreadyComplete = false
    private var currentClassLessonsSize = 0
    /**
     * Read from the "show_alert" argument; a value of 1 shows the common alert one second after
     * the views are set up.
     */
    private var isShowAlert = 0
    private lateinit var ranOutHeartDialog: RanOutHeartDialog
    private lateinit var refillHeartDialog: RefillHeartDialog
    private var selectedTextView:AppCompatTextView? = null
    /**
     * Guards the refill dialog callback so that it auto-plays the question audio at most once per
     * fragment instance.
     */
    internal var isSoundPlay = false
    /**
     * Fixed class and lesson numbers; initViews and the unlock logic look up data by these values,
     * so the stored classes and lessons must contain them.
     */
    private var classNo: Int = 1
    private var lessonNo: Int = 2
    /**
     * Second gate for option taps next to isTapped: true only while the user has infinite lives or
     * at least one life and no blocking dialog is open.
     */
    private var canClick = false
    /**
     * Cleared when the ran-out or lose-heart dialog appears, so the lose-heart dialog is offered
     * at most once per fragment instance.
     */
    private var isFirstTime = true
    override fun inflateLayout(layoutInflater: LayoutInflater): QuizFragmentBinding {
        return QuizFragmentBinding.inflate(layoutInflater)
    }

    override fun getClassName(): String {
        return QuizFragment::class.java.simpleName
    }

    override fun initObservers() {
        super.initObservers()
        // Any life count above zero enables taps; a null count counts as zero.
        learnItalianViewModel.lives.safeObserve(viewLifecycleOwner){
            canClick = (it?:0) > 0
        }
        // The subscription state is copied into infinite lives only while the view model reports
        // hasUpdatedFeatures as false.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false){
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner){
                learnItalianViewModel.setInfiniteLives(it)
                setLives()
            }
        }

        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner){
            // Infinite lives alone enable taps; without them the current life count decides, e.g.
            // infinite false with 2 lives gives true and with 0 lives gives false.
            canClick = it == true || (learnItalianViewModel.lives.value ?: 0) > 0
            setLives()
        }

    }

    override fun initViews() {
        super.initViews()
        context = requireContext()
        arguments?.let {
            isShowAlert = it.getInt("show_alert")
        }
        learnItalianViewModel.subscribeToAppStates()
        binding?.topViewQuiz?.apply {
            textViewTitle.text = getString(R.string.lbl_quiz_title)
            txtViewTopic.text = getString(R.string.lbl_quiz_subtitle)
        }
        // first throws NoSuchElementException if no class or lesson matches classNo or lessonNo,
        // so the stored data must contain class 1 and its lesson 2.
        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        val list = learnItalianViewModel.readLessons().filter { it.classNo == classNo }
         lessonItem = list.first { it.lessonNo == lessonNo }
        currentClassLessonsSize =list.size
        lessonItem?.let {
            learnItalianViewModel.setCurrentClassNo(it.classNo)
        }
        RewardedAdManager.loadRewardedAd(requireContext())
        // Starts with taps enabled only for infinite lives; with finite lives the lives observer
        // or a dialog callback turns them on.
        canClick = learnItalianViewModel.isInfinite.value == true
        setListener()
        setQuizDetails()
        // The seek bar only displays progress, so user dragging is switched off.
        binding?.topViewQuiz?.seekBar?.isEnabled = false
        if (isVolumeLowOrOff(requireContext()) && learnItalianViewModel.isShowSoundIssue.value == true) {
            openSoundIssueDialog()
        }
        // The alert is delayed by one second inside the view lifecycle scope, so it is cancelled
        // if the view is destroyed first; a result of 1 opens the unlock offer.
        if (isShowAlert == 1){
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                showCommonAlert(childFragmentManager){
                    if (it == 1){
                        showUnlockFeature()
                    }
                }
            }
        }
    }


    private fun setQuizDetails() {
        // Compared before any answer so that replaying a finished lesson does not lower its stored
        // percentage.
        lessonItem?.let { lesson ->
            isLessonAlreadyComplete = lesson.percentageComplete>=100
           // A lesson that is completed, or whose items are all done, has its done and correct
           // flags cleared so it can be replayed from the start; otherwise unfinished progress is
           // resumed.
           alphabetQuizItems = if (lesson.isCompleted || lesson.alphabetQuizItems?.all { it.isDone } == true){
               lesson.alphabetQuizItems?.let {
                   it.forEach { quiz ->
                       quiz.isDone = false
                       quiz.isCorrect = false
                   }
               }
                lesson.alphabetQuizItems?:ArrayList()
            }else{
                lesson.alphabetQuizItems?:ArrayList()
            }
            // Copies only pending items, so a resumed session asks just the remaining questions.
            // Example: 10 items with 4 done leaves 6 in the pool.
            filterAlphabetQuizItems = ArrayList(alphabetQuizItems.filter { !it.isDone })
            displayNextQuestion()
            // With finite lives the first round is covered by a blur and a refill dialog (lives
            // left) or a ran-out dialog (no lives); the refill dialog's callback then plays the
            // first audio.
            if (learnItalianViewModel.isInfinite.value != true){
                createBlurBg()
                if ((learnItalianViewModel.lives.value?:0) > 0){
                    handleRefillDialog()
                }
                else{
                    handleRanOutDialog()
                }
            }
        }

    }

    private fun playCorrectWrongAudio(isCorrect:Boolean = false) {
        // The soundOn preference defaults to 1, so feedback sounds play unless it was explicitly
        // set to another value.
        if (appPreferences.getInt("soundOn",1) == 1){
            playSoundAssetsFolder(if (isCorrect) "correct" else "wrong",true)
        }

    }

    private fun displayNextQuestion(isDelay: Boolean = false) = binding?.run{
        // Building the round also removes its answer from the pending pool, so each call advances
        // the quiz by one question.
        val list = getQuestions(alphabetQuizItems)
        with(topViewQuiz.seekBar) {
            max = alphabetQuizItems.size
            // Progress counts answered items, and jumps to the full size once no round can be
            // built. Example: 8 items with 3 done shows 3 of 8.
            progress = if (list.isEmpty()) alphabetQuizItems.size else alphabetQuizItems.count { it.isDone }
        }
        if (list.isNotEmpty()) {
            // Indexes 0 to 3 expect four options, which needs at least four items with distinct
            // alphabet values in alphabetQuizItems.
            textViewOptionFirst.text = list[0].alphabet
            textViewOptionSecond.text = list[1].alphabet
            textViewOptionThird.text = list[2].alphabet
            textViewOptionFourth.text = list[3].alphabet
        } else {
            // An empty round means the pending pool is exhausted, so the session ends here.
            navigateToGameOver()
        }
        setLives()
        // Audio auto-plays for infinite lives or when reached through resetAll; in the first
        // finite-lives round it is played from the refill dialog callback instead.
        if (learnItalianViewModel.isInfinite.value == true || isDelay){
            "Play sound unlock feature infinity called".logd()
            playAudio()
        }

    }

    private fun getQuestions(question: List<AlphabetQuizItem>): List<AlphabetQuizItem> {
        if (filterAlphabetQuizItems.isEmpty()) return emptyList()

        // The answer is picked at random from the pending pool, while distractors come from the
        // full list, so already answered items can still appear as wrong options.
        val answer = filterAlphabetQuizItems.random()
        "Correct Ans : ${answer.alphabet}".logd()
        val result = mutableListOf<AlphabetQuizItem>()
        // Distractors are matched by alphabet text, not identity, so no other option can show the
        // same text as the answer.
        val incorrectAnswer = question.filter { it.alphabet != answer.alphabet }.shuffled().take(3)

        result.add(answer)
        result.addAll(incorrectAnswer)
        correctOptionItem = answer
        filterAlphabetQuizItems.remove(answer)

        // With isAnswerOnTop true the answer stays first in the list and lands in the first option
        // view; otherwise all four are shuffled.
        return if (learnItalianViewModel.isAnswerOnTop.value != true) {
            result.shuffled()
        } else {
            result
        }
    }

    private fun setListener() {
        binding?.run {
            textViewOptionFirst.setOnClickListener(this@QuizFragment)
            textViewOptionSecond.setOnClickListener(this@QuizFragment)
            textViewOptionThird.setOnClickListener(this@QuizFragment)
            textViewOptionFourth.setOnClickListener(this@QuizFragment)
            topViewQuiz.textViewBackButton.setDebouncedClickListener {
                handleNavigateBack()
            }
            topViewQuiz.linearLikes.setDebouncedClickListener {
                // Tapping the lives counter opens the refill or ran-out dialog, mirroring the
                // checks made at session start; with infinite lives nothing happens.
                if (learnItalianViewModel.isInfinite.value != true){
                    if ((learnItalianViewModel.lives.value?:0) > 0){
                        handleRefillDialog()
                    }
                    else{
                        handleRanOutDialog()
                    }
                }
            }
            btnPlay.setOnClickListener(this@QuizFragment)
            btnNext.setOnClickListener(this@QuizFragment)
        }

    }

    private fun setFrameBackground(isShow: Boolean = true) {
        binding?.run{
            frameViewBg.show(isShow)
            frameViewBg.setBackgroundColor(resources.getColor(R.color.colorBgBlackOpacity, null))
        }
    }

    /**
     * Unlike setFrameBackground, this only toggles visibility and leaves whatever background (blur
     * or dim color) is already set.
     */
    private fun showBlurView(isShow: Boolean = true) {
        binding?.run{
            frameViewBg?.show(isShow)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textViewOptionFirst -> {
                binding?.let {
                    // Each option is answered only when no answer was given this round and taps
                    // are enabled.
                    if (!isTapped && canClick){
                        isCorrect(it.textViewOptionFirst)
                    }
                }
            }

            R.id.textViewOptionSecond -> binding?.let {
                if (!isTapped && canClick){
                    isCorrect(it.textViewOptionSecond)
                }
            }

            R.id.textViewOptionThird -> binding?.let {
                if (!isTapped && canClick){
                    isCorrect(it.textViewOptionThird)
                }
            }

            R.id.textViewOptionFourth -> binding?.let {
                if (!isTapped && canClick){
                    isCorrect(it.textViewOptionFourth)
                }
            }

            R.id.btnPlay -> playAudio()
            R.id.btnNext -> {
                // Used when the answer dialog is hidden; the stored isCorrect of the current
                // answer decides whether the lives flow in nextQuestion runs.
                nextQuestion(correctOptionItem?.isCorrect == true)
            }
        }

    }

    private fun isCorrect(textViewOption: AppCompatTextView) {
         requireView().preformHapticFeedback()
        correctOptionItem?.let {
            // The option view's text is compared with the answer's alphabet, so a correct tap is
            // recognised by its text and not by which view was tapped.
            val isCorrectAnswer = it.alphabet == textViewOption.text
            it.isCorrect = isCorrectAnswer
            binding?.run {
                topViewQuiz.apply {
                    if (!isCorrectAnswer) {
                        val currentLives = learnItalianViewModel.lives.value ?: 0
                        // A wrong answer costs a life only with finite lives and a count above
                        // zero, so the count never drops below zero.
                        if (currentLives>0 && learnItalianViewModel.isInfinite.value != true){
                            learnItalianViewModel.setLives(currentLives-1)
                        }
                        setLives()
                        playCorrectWrongAudio()
                    }
                    else{
                        playCorrectWrongAudio(true)
                    }
                }
            }
            val colorCorrectIncorrect = if (isCorrectAnswer) R.drawable.bg_option_correct else R.drawable.bg_option_incorrect
            textViewOption.setTextColor(textViewOption.resources.getColor(R.color.commonLightBlack, null))
            textViewOption.setBackgroundResource(colorCorrectIncorrect)
            selectedTextView = textViewOption
            isTapped = true
            // Marking the item done here, not when the round is built, is what the progress bar,
            // percentage and end-of-quiz checks count.
            it.isDone = true
            lessonItem?.let { lessonItem ->
                if (!isLessonAlreadyComplete){
                    // The percentage is recomputed from done items over all items, e.g.
                    // calculatePercentage(4, 10) after the fourth of ten answers.
                    lessonItem.percentageComplete =
                        calculatePercentage(alphabetQuizItems.count{quiz-> quiz.isDone},alphabetQuizItems.size)
                }
            }
            // After the last answer the top bar is refreshed directly, because no further round
            // will run displayNextQuestion to update it.
            if (alphabetQuizItems.count { !it.isDone } == 0) {
                binding?.run {
                    topViewQuiz.apply {
                        textViewLives.text = "${learnItalianViewModel.lives.value}"
                        seekBar.max = alphabetQuizItems.size
                        seekBar.progress = alphabetQuizItems.count { alphabet-> alphabet.isDone }
                    }
                }
            }
            // With isHideAnswerDialog true the user moves on with the Next button; otherwise the
            // button is hidden and a result dialog drives the next step.
            if (learnItalianViewModel.isHideAnswerDialog.value == true){
                binding?.btnNext?.apply {
                    show()
                }
            }else{
                binding?.btnNext?.apply {
                    show(false)
                }
                handleCorrectIncorrectDialog(isCorrectAnswer)
            }
        }
    }

    private fun handleCorrectIncorrectDialog(isCorrectAnswer: Boolean) {
        binding?.let{
            // Clearing the background first makes setFrameBackground show a plain dim color
            // instead of an earlier blur.
            it.frameViewBg?.background = null
        }
        setFrameBackground()
        isTapped = true
        canClick = false
        val dialog = CorrectIncorrectDialog.showDialog(isCorrect = isCorrectAnswer, correctAns = correctOptionItem?.alphabet?:""){
            setFrameBackground(false)
            canClick = true
            // After the dialog closes, taps stay blocked only if lives are zero or below; a null
            // count is treated as 1, so it does not block.
            isTapped = learnItalianViewModel.lives.value?:1 <= 0
            nextQuestion(isCorrectAnswer)
        }
        if (view != null && isAdded && !dialog.isVisible){
            dialog.show(childFragmentManager,dialog.tag)
        }
    }

    private fun openSoundIssueDialog() {
        SoundOnOffIssueDialog.showDialog {
            when (it) {
                // Choice 0 stops future sound warnings; choice 1 opens the sound help screen.
                0 -> learnItalianViewModel.setIsShowSoundIssue(false)
                1 -> navigateToSoundIssue()
            }
        }.let { it.show(childFragmentManager, it.tag) }
    }

    private fun navigateToSoundIssue() {
        findNavController().safeNavigate(R.id.action_quizFragment_to_soundIssueFragment)
    }

    private fun nextQuestion(isCorrectAnswer: Boolean) {
        val count = alphabetQuizItems.count { !it.isDone }
        // No undone items means the session is over, so taps are disabled and the game-over flow
        // starts.
        if (count==0) {
            canClick = false
            isTapped = false
            navigateToGameOver()
        } else{
            // Only a wrong answer with finite lives can interrupt the flow. Example: wrong answer
            // with 0 lives left opens the ran-out dialog; with lives left and isFirstMistake equal
            // to 1 on the first pass, the lose-heart dialog appears once.
            if (!isCorrectAnswer && learnItalianViewModel.isInfinite.value != true){
                if ((learnItalianViewModel.lives.value?:0) == 0){
                    createBlurBg()
                    handleRanOutDialog()
                }else {
                    if (isFirstTime) {
                        if (learnItalianViewModel.isFirstMistake.value == 1) {
                            // The first-mistake flag is cleared before the dialog is shown, so the
                            // lose-heart dialog is not offered again through this flag.
                            learnItalianViewModel.setIsFirstMistake(0)
                            createBlurBg()
                            handleLoseHeartDialog()
                        } else {
                            isTapped = false
                            resetAll()
                        }
                    } else {
                        isTapped = false
                        resetAll()
                    }
                }
            }else{
                isTapped = false
                resetAll()
            }

        }
        // Next is hidden again in every branch so it cannot advance past a round that was already
        // handled.
        binding?.btnNext?.apply {
            show(false)
        }
    }

    private fun handleRanOutDialog() {
        if (isRanOutDialogShown)return
        isRanOutDialogShown = true
        showBlurView()
        isFirstTime = false
        ranOutHeartDialog = RanOutHeartDialog.showDialog(
            listener = {
                showBlurView(false)
                when(it){
                    // Choice 0 leaves the quiz only when lives are exactly 0, saving the lesson to
                    // the shared view model first.
                    0->{
                        if (learnItalianViewModel.lives.value != null && learnItalianViewModel.lives.value == 0){
                            lessonItem?.let {lesson->
                                sharedViewModel.updateLessonData(lesson)
                            }
                            navigateToBack()
                        }
                    }

                    1->{
                        showUnlockFeature()
                    }
                    2->{
                        // A rewarded ad grants one life and starts the next round; after the ad
                        // closes a new ad is loaded so the next offer has one ready.
                        RewardedAdManager.showRewardedAd(requireActivity(), onUserEarnedReward = {
                            learnItalianViewModel.setLives(1)
                            setLives()
                            isTapped = false
                            resetAll()
                        }, onAdDismissed = {
                            if (it){
                                // Only when the dismiss callback passes true is the ran-out dialog
                                // closed and the follow-up coroutine started in the view lifecycle
                                // scope.
                                ranOutHeartDialog.dismiss()
                                viewLifecycleOwner.lifecycleScope.launch(
                                    block = QuizAlertAfterAd(this@QuizFragment)
                                )
                            }
                            RewardedAdManager.loadRewardedAd(requireContext())
                        }, onAdFailedToShow = {
                            Log.d("AD_MOB","Ad not shown")
                        })
                    }
                }
            },
            onDismissListener = {
                isRanOutDialogShown = false
                canClick = true
                showBlurView(false)
            },{
                // The third callback re-enables taps and applies the infinite-lives value it
                // receives.
                canClick = true
                learnItalianViewModel.setInfiniteLives(it)
            }
        )
        // The dialog is shown only while the fragment is added and has a view, and only if it is
        // not already visible.
        if (view != null && isAdded){
            if (!ranOutHeartDialog.isVisible){
                ranOutHeartDialog.show(childFragmentManager, ranOutHeartDialog.tag)
            }
        }
    }

    private fun navigateToGameOver() {
        manageStoreDataLocally()
        // The 300 ms delay runs on the main looper; onDestroy removes the runnable so it cannot
        // navigate after the fragment is gone.
        handler.postDelayed(navigateToGameOverRunnable, 300)
    }

    private fun manageStoreDataLocally() {
        lessonItem?.let {item->
            if(item.percentageComplete>=100){
                val percentageStatus = alphabetQuizItems.calculateRoundedPercentage { it.isCorrect }
                // The lesson counts as passed only if the rounded share of correct answers is
                // above Constants.MIN_PERCENTAGE; otherwise its progress is reset unless it was
                // already complete.
                if (percentageStatus>Constants.MIN_PERCENTAGE){
                    addCompleteLesson()
                    item.isCompleted = true
                    item.isUnLock = true
                    item.isAlreadyComplete = true
                    isLessonAlreadyComplete = true
                    "lsn percentage : ${item.percentageComplete}".logd()
                    learnItalianViewModel.updateLesson(item)
                    val lessonsList = learnItalianViewModel.readLessons().filter { lesson-> lesson.classNo == item.classNo }
                    val class_ = learnItalianViewModel.getClasses().first { cls-> cls.classNo == item.classNo }
                    // isUnLock was set just above, so the class is unlocked whenever
                    // percentageComplete is positive.
                    if (item.percentageComplete > 0 && (!class_.isUnlocked || item.isUnLock)){
                        class_.isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(class_)
                    }
                    if (lessonsList.any { lesson-> lesson.percentageComplete<100 }){
                        // The next lesson in the same class is unlocked only if it exists.
                        // Example: 5 lessons with lessonNo 2 gives 5 >= 3, so lesson 3 is
                        // unlocked.
                        if (currentClassLessonsSize>=lessonNo+1){
                            val nextLesson = lessonsList.first {lesson-> lesson.lessonNo == (lessonNo+1) }
                            nextLesson.isUnLock = true
                            learnItalianViewModel.updateLesson(nextLesson)
                        }
                    }else if ((classNo+1)<=41){
                        val nextLesson = learnItalianViewModel.readLessons().first { lesson-> lesson.classNo == (classNo+1) && lesson.lessonNo == 1 }
                        unlockNextClassLesson(nextLesson)
                    }
                }else{
                    if(!isLessonAlreadyComplete){
                        item.percentageComplete = 0
                        item.isCompleted = false
                        learnItalianViewModel.updateLesson(item)
                    }
                }
            }
        }
    }

    private fun addCompleteLesson() {
       classItem?.let {classes->
           if (!classes.finishedLessons.contains(lessonNo)) {
               classes.finishedLessons.add(lessonNo)
               learnItalianViewModel.updateOnlyClass(classes)
           }
        }

    }

    private fun unlockNextClassLesson(item: LessonItem) {
        // first is used to find and update the matching class in one pass: the predicate changes
        // class classNo+1 and returns true there, which stops the search. It throws if no such
        // class exists.
        learnItalianViewModel.getClasses().first { classes->
            if (classes.classNo == (classNo+1)){
                classes.isUnlocked = true
                item.isUnLock = true
                learnItalianViewModel.updateOnlyClass(classes)
                learnItalianViewModel.updateLesson(item)
                learnItalianViewModel.setCurrentClassNo(classNo+1)
                true
            }else false
        }
    }

    private fun createBlurBg(){
        binding?.run {
            // An existing BlurDrawable is reused with radius 60; any other background, such as the
            // dim color, is replaced by a new blur over constraintQuiz.
            if (frameViewBg.background != null){
                val background = frameViewBg.background
                if (background is BlurDrawable) {
                    background.setRadius(60)
                    background.invalidateSelf()
                } else {
                    frameViewBg.background = BlurDrawable(constraintQuiz, 60)
                }
            }else{
                frameViewBg.background = BlurDrawable(constraintQuiz, 60)
            }
        }
    }

    private fun handleLoseHeartDialog() {
        showBlurView()
        canClick = false
        isFirstTime = false
        // The dialog receives the current life count; its second callback re-enables taps and
        // starts the next round.
        val dialogFragment = LoseHeartDialog.showDialog(learnItalianViewModel.lives.value?:0, {
            showBlurView(false)
        },{
            canClick = true
            isTapped = false
            resetAll()
            showBlurView(false)
        })
        if (view != null && isAdded && !dialogFragment.isVisible){
            dialogFragment.show(childFragmentManager,dialogFragment.tag)
        }
    }

    private fun handleRefillDialog() {
        // Taps are blocked while the refill dialog is open and re-enabled by its second callback.
        val lives = learnItalianViewModel.lives.value?:0
        canClick = false
        showBlurView()
        refillHeartDialog = RefillHeartDialog.showDialog(lives, {
            showBlurView(false)
            when(it){
                1->{
                    showUnlockFeature()
                }
            }
        }, {
            learnItalianViewModel.subscribeToAppStates()
            // Any value other than 1 plays the current question audio, but only the first time
            // this callback runs.
            when(it){
                1->{
                }
                else->{
                    if (!isSoundPlay){
                        isSoundPlay = true
                        playAudio()
                    }
                }
            }

            canClick = true
            showBlurView(false)
        },{
            // The third callback copies the infinite-lives value the dialog passes back.
            learnItalianViewModel.setInfiniteLives(it)
        })
        if (view != null && isAdded){
            if (!refillHeartDialog.isVisible){
                refillHeartDialog.show(childFragmentManager,refillHeartDialog.tag)
            }
        }

    }

    internal fun showUnlockFeature() {
        canClick = false
        // Taps stay blocked until the unlock dialog is dismissed; choosing type 1 grants infinite
        // lives at once.
        DialogManager.showUnlockFeatureDialog(requireActivity(), showBlurView = {
            showBlurView(it)
        }, actionListener = { type,_,_->
            if (type == 1){
                learnItalianViewModel.setInfiniteLives(true)
                setLives()
            }
        },dismissListener = {
            if (view != null && isAdded){
                // The blur is removed on dismissal only if no heart dialog that was created is
                // still visible; the isInitialized checks avoid touching a lateinit dialog that
                // was never shown.
                if (::ranOutHeartDialog.isInitialized || ::refillHeartDialog.isInitialized){
                    if (::ranOutHeartDialog.isInitialized && !ranOutHeartDialog.isVisible){
                        showBlurView(false)
                    }else if (::refillHeartDialog.isInitialized && !refillHeartDialog.isVisible){
                        showBlurView(false)
                    }
                }else{
                    showBlurView(false)
                }
                canClick = true
                learnItalianViewModel.subscribeToAppStates()
                // The dismiss value is passed to a coroutine launched in the view lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = QuizReplayAfterUnlockOffer(this@QuizFragment, it)
                )
            }
        },onSubscriptionListener = {

        })

    }

    private fun setLives(){
        binding?.run {
            topViewQuiz?.run {
                this.textViewLives.text = "${learnItalianViewModel.lives.value}"
                val isInfinite = learnItalianViewModel.isInfinite.value == true
                // Infinite lives replace the numeric count with the infinity icon and mark the
                // likes icon as selected.
                this.textViewLives.show(!isInfinite)
                this.imageViewInfinite.show(isInfinite)
                topViewQuiz.imgViewLikes.isSelected = isInfinite
            }
        }
    }

    private fun resetAll(){
        // Only the last tapped option had its colors changed, so restoring that one view resets
        // the board.
        selectedTextView?.apply {
            setTextColor(this@QuizFragment.resources.getColor(R.color.lightBlack,null))
        }
        selectedTextView?.setBackgroundResource(R.drawable.bg_option_default)
        // true makes the next round auto-play its audio even with finite lives.
        displayNextQuestion(true)
    }

    internal fun playAudio(){
        correctOptionItem?.apply {
            // The tag becomes the file name under sounds/alphabets, e.g. a tag of "a" plays
            // "sounds/alphabets/a.mp3".
            val fileName = "${tag}.mp3"
            playSoundAssetsFolder(fileName)
        }

    }

    private val handler = Handler(Looper.getMainLooper())
    private val navigateToGameOverRunnable = Runnable {
        "Navigate To Game Over Runnable".logd()
        val bundle = Bundle().apply {
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            // correct and questions are passed as strings, score as an int built from the share of
            // correct items.
            putString("correct", "${alphabetQuizItems.count { it.isCorrect }}")
            putString("questions", "${alphabetQuizItems.size}")
            putInt("score", alphabetQuizItems.calculateRoundedPercentage { it.isCorrect })
            putBoolean("is_already_complete",isLessonAlreadyComplete)
        }
        findNavController().safeNavigate(R.id.action_quizFragment_to_gameOverFragment,bundle,R.id.quizFragment,true)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the system back press runs the same
        // check as the on-screen back button only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleNavigateBack()
                }
            }
        )
    }


    private fun handleNavigateBack() = lessonItem?.let {
        val isDoneQuestion = alphabetQuizItems.count { alphabet-> alphabet.isDone }
        // A confirmation is asked when the lesson is partly done (1 to 99 percent) or is a
        // completed lesson being replayed with at least one answer; otherwise the quiz closes at
        // once.
        if (it.percentageComplete in 1..99 || (it.isCompleted && isDoneQuestion>0)){
            handleEndSessionDialog()
        }else{
           navigateToBack()
        }
    }

    private fun handleEndSessionDialog(){
        showBlurView()
        ContinueSessionDialog.showDialog(listener = {
            showBlurView(false)
            when(it){
                // Choice 2 discards this session's progress for an uncompleted lesson, resetting
                // its percentage and item flags and saving it, and then leaves.
                2->{
                    lessonItem?.let { lesson ->
                        if (!lesson.isCompleted){
                            lesson.percentageComplete = 0
                            lesson.alphabetQuizItems?.let { listItems->
                                listItems.forEach { item ->
                                    item.isDone = false
                                    item.isCorrect = false
                                }
                            }
                            learnItalianViewModel.updateLesson(lesson)
                        }
                    }
                    navigateToBack()
                }
            }
        },onDismissListener = {
            showBlurView(false)
        }).apply {
            if (this@QuizFragment.view != null && this@QuizFragment.isAdded){
                if (!isVisible){
                    show(this@QuizFragment.childFragmentManager,tag)
                }
            }

        }
    }

    private fun navigateToBack() {
        // popBackStack after the state is saved throws IllegalStateException, so in that state the
        // call is skipped and the lesson is not passed back.
        if (!parentFragmentManager.isStateSaved){
            lessonItem?.let { lesson->
                sharedViewModel.updateLessonData(lesson)
            }
            parentFragmentManager.popBackStack()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        context = null
        handler.removeCallbacks(navigateToGameOverRunnable)
        mediaPlayer?.release()
    }

    private fun playSoundAssetsFolder(fileName:String,isRawSound:Boolean = false){
        // One MediaPlayer is created lazily and reused; stopping and resetting it lets a new clip
        // replace one that is still playing.
        val player = mediaPlayer?: MediaPlayer().also { mediaPlayer = it }
        try {
            player.apply {
                if (isPlaying) stop()
                reset()
            }

            val assetManager = requireContext().assets
            // Feedback sounds get ".mp3" appended here, while alphabet file names already include
            // it from playAudio.
            val fileDescriptor = if (isRawSound){
                assetManager.openFd("sounds/$fileName.mp3")
            }else{
                assetManager.openFd("sounds/alphabets/$fileName")
            }

            player.apply {
                setDataSource(
                    fileDescriptor.fileDescriptor,
                    fileDescriptor.startOffset,
                    fileDescriptor.length
                )
                // The descriptor can be closed after setDataSource, and prepare runs synchronously
                // on the calling thread.
                fileDescriptor.close()
                prepare()
                start()
            }
        } catch (_: Exception) {
        }
    }



}
