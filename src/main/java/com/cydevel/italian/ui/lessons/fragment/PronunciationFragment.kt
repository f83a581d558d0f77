/*
 * Runs a vowel pronunciation lesson. It finds the class and lesson from the arguments, builds a
 * vowel list from the parsed vowels file and shows it in a list where each tap marks a vowel done
 * and plays its sound. Each first tap moves a progress bar whose max is the vowel count, and once
 * every vowel is done the lesson number is added to the class's finished lessons. Leaving by the
 * top back button, the system back press or Continue saves the percentage and unlock state, may
 * unlock the next lesson or class, then pops back or opens the next lesson screen. The heart
 * counter opens refill, ran-out or unlock dialogs over a blurred background.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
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
import com.cydevel.italian.R
import com.cydevel.italian.UtilityHelper
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.PronunciationFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.SoundOnOffIssueDialog
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.isVolumeLowOrOff
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.showCommonAlert
import com.cydevel.italian.ui.lessons.adapter.PronunciationItemsAdapter
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.VowelItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_PronunciationFragment base that this class extends, with BaseFragment
 * given as its superclass.
 */
@AndroidEntryPoint(BaseFragment::class)
class PronunciationFragment : Hilt_PronunciationFragment<PronunciationFragmentBinding>(),
    View.OnClickListener {

    private val helper: UtilityHelper by lazy { UtilityHelper() }
    /**
     * Created on the first sound play and reused for every later one, then released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var lessonItem: LessonItem? = null
    /**
     * Taken from the saved percentage before any taps. When true, leaving skips all saving and
     * only navigates.
     */
    private var isLessonAlreadyComplete: Boolean = false
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Defaults to 1 but is overwritten from the arguments. Bundle.getInt gives 0 when the key is
     * missing from a present bundle.
     */
    private var classNo = 1
    private var classItem: ClassItem? = null
    private var lessonNo = 1
    /**
     * A value of 1 schedules the common alert one second after setup. Any other value skips it.
     */
    private var isShowAlert: Int = 0
    private var context: Context? = null
    /**
     * Rows parsed from the vowels file, read by the keys text and sound. Playback reads the row at
     * the tapped adapter position.
     */
    var data: ArrayList<HashMap<String, String>>? = null
    override fun getClassName(): String {
        return PronunciationFragment::class.java.simpleName
    }

    /**
     * The subscription observer is added only when hasUpdatedFeatures is exactly false, so null or
     * true skips it. The isInfinite observer refreshes the hearts in every case.
     */
    override fun initObservers() {
        super.initObservers()
        if (learnItalianViewModel.hasUpdatedFeatures.value == false){
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) {
                learnItalianViewModel.setInfiniteLives(it)
                setLives()
            }
        }

        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) {
            setLives()
        }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): PronunciationFragmentBinding {
        return PronunciationFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity.
     */
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        context = requireContext()
        learnItalianViewModel.subscribeToAppStates()
        arguments?.let {
            classNo = it.getInt("class_no")
            lessonNo = it.getInt("lesson_no")
            isShowAlert = it.getInt("show_alert")
        }
        // first throws when no class or lesson matches, so the arguments must name existing
        // entries.
        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        lessonItem =
            learnItalianViewModel.readLessons()
                .first { it.classNo == classNo && it.lessonNo == lessonNo }
        lessonItem?.let {
            learnItalianViewModel.setCurrentClassNo(it.classNo)
        }
        // Runs after classItem and lessonItem are set, because it reads the lesson and its
        // completion relies on the class.
        setPronunciationDetails()
        setListener()

        // The dialog needs both a low or muted volume and the view model still allowing the
        // warning.
        if (isVolumeLowOrOff(requireContext()) && learnItalianViewModel.isShowSoundIssue.value == true) {
            openSoundIssueDialog()
        }

        if (isShowAlert == 1) {
            // Runs in the view lifecycle scope, so the delayed alert is cancelled if the view is
            // destroyed within the second.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                showCommonAlert(
                    childFragmentManager
                ){
                    if (it == 1){
                        showUnlockFeature()
                    }
                }
            }
        }
    }

    private fun openSoundIssueDialog() {
        // A result of 0 turns the warning off for later visits and 1 opens the sound issue screen.
        // Other values do nothing.
        val dialog = SoundOnOffIssueDialog.showDialog {
            when (it) {
                0 -> learnItalianViewModel.setIsShowSoundIssue(false)
                1 -> navigateToSoundIssue()
            }
        }
        dialog.show(childFragmentManager, dialog.tag)
    }


    private fun navigateToSoundIssue() {
        findNavController().safeNavigate(
            R.id.action_pronunciationFragment_to_soundIssueFragment
        )
    }

    /**
     * Only the first tap on a vowel marks it complete, redraws that row and recounts progress.
     * Every tap, first or repeated, plays the sound.
     */
    private val pronunciationItemsAdapter by lazy {
        PronunciationItemsAdapter { pos, item, adapter ->
            requireView().preformHapticFeedback()
            if (!item.isComplete) {
                item.isComplete = true
                adapter.notifyItemChanged(pos)
                handleProgressBar()
            }

            playSoundAssetsFolder(pos)
        }
    }

    /**
     * Reads the tapped row from data, so setPronunciationDetails must have filled it first. Each
     * play stops any running sound and resets the player, then loads sounds/vowels/<sound>.mp3
     * from assets and prepares synchronously. Any load or playback error is caught, and that tap
     * stays silent.
     */
    private fun playSoundAssetsFolder(position: Int) {
        val item = data!![position]
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer()

        mediaPlayer?.apply {
            try {
                if (isPlaying) stop()
                reset()
                val afd = requireContext().assets.openFd("sounds/vowels/${item["sound"]}.mp3")
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                prepare()
                start()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Progress is the count of completed items. For example, 3 of 5 done sets the bar to 3.
     * Continue is selected only when the count equals the item count, which also records the
     * lesson as finished; an empty list counts as all done.
     */
    private fun handleProgressBar() {
        setLives()
        binding?.run {
            val completedList =
                pronunciationItemsAdapter.items.filter { it.isComplete }
            val totalProgress = completedList.size
            topViewVowels.seekBar.progress = totalProgress
            btnContinue.isSelected = totalProgress == pronunciationItemsAdapter.itemCount
            if (totalProgress == pronunciationItemsAdapter.itemCount) {
                setCompleteAllLesson()
            }
        }
    }

    private fun setCompleteAllLesson() {
        // The lesson number is added only once, so repeated calls after completion don't store it
        // again.
        if (classItem != null && !classItem!!.finishedLessons.contains(lessonNo)) {
            classItem!!.finishedLessons.add(lessonNo)
            learnItalianViewModel.updateOnlyClass(classItem!!)
        }
    }

    private fun setListener() {
        binding?.run {
            btnContinue.setOnClickListener(this@PronunciationFragment)
            topViewVowels.run {
                textViewBackButton.setOnClickListener(this@PronunciationFragment)
                linearLikes.setDebouncedClickListener {
                    handleHeartDialog()
                }
            }
        }
    }

    /**
     * Shows either the lives count or the infinite icon. A null isInfinite counts as not infinite.
     */
    private fun setLives() {
        binding?.apply {
            topViewVowels?.let { t ->
                t.textViewLives.text = learnItalianViewModel.lives.value.toString()
                val isInfinite = learnItalianViewModel.isInfinite.value ?: false

                t.textViewLives.show(!isInfinite)
                t.imageViewInfinite.show(isInfinite)
                t.imgViewLikes.isSelected = isInfinite
            }
        }
    }


    /**
     * Does nothing while lives are infinite. One or more lives opens the refill dialog. Zero, or
     * an unknown count taken as 0, opens the ran-out dialog, where a granted reward adds one life
     * (0 becomes 1) and refreshes the counter.
     */
    private fun handleHeartDialog() {
        if (learnItalianViewModel.isInfinite.value != true) {
            if ((learnItalianViewModel.lives.value ?: 0) > 0) {
                createBlurBg()
                DialogManager.handleRefillDialog(
                    fragment = this,
                    heartBalance = learnItalianViewModel.lives.value ?: 0,
                    showBlurView = { showBlurView(it) },
                    actionListener = { if (it == 1) showUnlockFeature() },
                    onSubscriptionListener = { learnItalianViewModel.setInfiniteLives(it) }
                )

            } else {
                createBlurBg()
                DialogManager.handleRanOutDialog(
                    fragment = this,
                    onRewardGrant = {
                        learnItalianViewModel.setLives(
                            (learnItalianViewModel.lives.value ?: 0) + 1
                        )
                        setLives()
                    },
                    showBlurView = { showBlurView(it) },
                    unlockFeatureListener = { showUnlockFeature() },
                    onDismissAd = { _, it -> it?.dismissAllowingStateLoss() },
                    subscribeListener = { learnItalianViewModel.setInfiniteLives(it) }
                    )
            }
        }
    }


    /**
     * Builds a BlurDrawable from the main layout and sets it as the overlay frame's background.
     * The frame stays hidden until showBlurView shows it.
     */
    private fun createBlurBg() {
        binding?.let { binding ->
            val blurDrawable = BlurDrawable(binding.constraintPronunciation, 60)
            binding.framePronunciation.background = blurDrawable
        }
    }

    /**
     * The blur is shown before the dialog opens. Choosing 1 grants infinite lives and refreshes
     * the top bar, and dismissing re-runs subscribeToAppStates and hides the blur.
     */
    private fun showUnlockFeature() {
        createBlurBg()
        showBlurView()
        DialogManager.showUnlockFeatureDialog(
            context = requireActivity(),
            showBlurView = {
                showBlurView(it)
            },
            actionListener = { selected, product, transactionId ->
                showBlurView(false)
                if (selected == 1) {
                    learnItalianViewModel.setInfiniteLives(true)
                    setLives()
                }
            },
            dismissListener = {
                learnItalianViewModel.subscribeToAppStates()
                showBlurView(false)
            },
            onSubscriptionListener = {  }
        )
    }

    private fun showBlurView(showBlurView: Boolean = true) {
        binding?.framePronunciation?.show(showBlurView)
    }

    /**
     * On the first visit the lesson has no stored vowel list, so one is built from the parsed
     * rows, all incomplete, and saved to the lesson. Otherwise the stored list is copied in.
     */
    private fun setPronunciationDetails() {
        lessonItem?.apply {
            // Read before any taps, so it reflects progress saved on an earlier visit, such as 100
            // after a finished run.
            isLessonAlreadyComplete = percentageComplete>=100
            data = helper.parseVowelsXMLFile(requireContext())
            if (listOfVowels == null) {
                data?.let {
                    data?.forEachIndexed { _, hashMap ->
                        this@PronunciationFragment.listOfVowels.add(
                            VowelItem(
                                vowel = hashMap["text"].orEmpty(),
                                isComplete = false
                            )
                        )
                    }
                }
                // The lesson now holds the same list object as the fragment, so later completion
                // flags show in both.
                listOfVowels = this@PronunciationFragment.listOfVowels
                learnItalianViewModel.updateLesson(this)
            } else if (this@PronunciationFragment.listOfVowels.isEmpty()) { // a recreated view keeps the list it has
                this@PronunciationFragment.listOfVowels.addAll(listOfVowels ?: arrayListOf())
            }

            // Sets the seek bar max from the list size before handleProgressBar sets its progress.
            manageUi()
            pronunciationItemsAdapter.addAll(this@PronunciationFragment.listOfVowels, true)
            handleProgressBar()
            createBlurBg()
        }
    }

    private fun manageUi() {
        binding?.run {
            recyclerViewPronunciation.adapter = pronunciationItemsAdapter
            topViewVowels.run {
                seekBar.run {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                    max = listOfVowels.size
                }
                textViewTitle.text = getString(R.string.txt_vowels_pronunciation)
                txtViewTopic.text = getString(R.string.txt_con_means_with)
                textViewLogo.text = getString(R.string.lbl_vowels)
                imgViewLogo.show(false)
                textViewLogo.show()
            }
        }
    }

    /**
     * Filled in setPronunciationDetails and replaced by the adapter's items when progress is
     * saved.
     */
    private var listOfVowels = arrayListOf<VowelItem>()

    /**
     * Continue acts only when it is selected, which means every vowel is done. The back button
     * always saves and pops.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                binding?.run {
                    requireView().preformHapticFeedback()
                    if (btnContinue.isSelected) {
                        manageLocalStorageData(true)
                    }
                }
            }

            R.id.textViewBackButton -> manageLocalStorageData()

        }
    }

    /**
     * A lesson already complete on entry only navigates. Otherwise the adapter items and
     * percentage are stored, and the lesson is unlocked once any vowel is done. With every vowel
     * done, it unlocks the next lesson, or the next class and its first lesson when this is the
     * class's last lesson. It then shares the lesson, then navigates or pops.
     */
    fun manageLocalStorageData(
        isForContinue: Boolean = false,
    ) {
        lessonItem?.apply {
            if (isLessonAlreadyComplete) {
                if (isForContinue) {
                    navigateToNextLesson()
                } else {
                    parentFragmentManager.popBackStack()
                }
                return
            }
            "Called Function".logd()
            listOfVowels = pronunciationItemsAdapter.items
            "Is Issue 1".logd()
            val completedList = pronunciationItemsAdapter.items.filter { it.isComplete }
            percentageComplete =
                calculatePercentage(completedList.size, pronunciationItemsAdapter.itemCount)
            if (!isUnLock) {
                isUnLock = percentageComplete > 0
            }
            learnItalianViewModel.updateLesson(this)
            // Holds every lesson of this class, finished or not. Its last entry tells whether this
            // lesson is the class's final one.
            val uncompletedLessons = learnItalianViewModel.readLessons().filter {
                it.classNo == this@PronunciationFragment.classNo
            }
            var isCompleteClass = false
            learnItalianViewModel.getClasses().first { it.classNo == this.classNo }
                .apply {
                    // Needs positive progress first, then unlocks and saves the class when it is
                    // locked or this lesson is unlocked.
                    if (percentageComplete > 0)  if (!isUnlocked || isUnLock) {
                        isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(this)
                    }
                }

            if (pronunciationItemsAdapter.items.none { !it.isComplete }) {
                isCompleteClass = true
                // Example with lessons 1 to 3: finishing lesson 2 while lesson 3 is under 100
                // unlocks lesson 3 and keeps the class open. Finishing lesson 3 leaves
                // isCompleteClass true, because the last lesson is this one. An empty list, or all
                // lessons at 100, also leaves it true.
                if (uncompletedLessons.isNotEmpty() && !uncompletedLessons.all { it.percentageComplete >= 100 }) {
                    val item = uncompletedLessons.lastOrNull()
                    if (item == null || item.lessonNo != this@PronunciationFragment.lessonNo) {
                        isCompleteClass = false
                        val nextLessonItem =
                            learnItalianViewModel.readLessons()
                                .first {
                                    it.classNo == this@PronunciationFragment.classNo &&
                                        it.lessonNo == this@PronunciationFragment.lessonNo + 1
                                }
                                .apply { isUnLock = true }
                        learnItalianViewModel.updateLesson(nextLessonItem)
                    }
                }
            }

            if (isCompleteClass) {
                // first throws when class classNo + 1 or its lesson 1 doesn't exist.
                learnItalianViewModel.getClasses().first { it.classNo == this@PronunciationFragment.classNo + 1 }
                    .apply {
                        isUnlocked = true
                        learnItalianViewModel.updateOnlyClass(this)
                    }

                learnItalianViewModel.readLessons()
                    .first { it.classNo == this@PronunciationFragment.classNo + 1 && it.lessonNo == 1 }
                    .apply {
                        isUnLock = true
                        learnItalianViewModel.updateLesson(this)
                    }
                learnItalianViewModel.setCurrentClassNo(this@PronunciationFragment.classNo + 1)
            }

            // Passes the updated lesson to other screens through the activity-scoped view model
            // before leaving.
            sharedViewModel.updateLessonData(this)
            if (isForContinue) {
                navigateToNextLesson()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Sends the same class and lesson numbers plus whether the lesson was complete on entry. Also
     * passes this screen's destination id and true to safeNavigate.
     */
    private fun navigateToNextLesson() {
        val bundle = Bundle().apply {
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            putBoolean("is_already_complete", isLessonAlreadyComplete)
        }
        findNavController().safeNavigate(
            R.id.action_pronunciationFragment_to_nextLessonFragment,
            bundle,
            R.id.pronunciationFragment,
            true
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so the system back press saves
        // progress the same way as the top back button while the fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageLocalStorageData(false)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Releases the player made on the first playback. Nothing happens if no sound was ever played.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }
}
