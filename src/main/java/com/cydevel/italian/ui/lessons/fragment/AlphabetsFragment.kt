/*
 * Runs the alphabet lesson, always class 1 lesson 1. Tapping a letter marks it complete, plays its
 * sound from assets and moves the top progress bar. Once every letter is complete, Continue
 * becomes selected and the lesson joins the class's finished lessons. Leaving through the back
 * label, system back or Continue saves the letters and the percentage, unless the lesson was
 * complete on opening. At 100 percent it also unlocks lesson 2. It then hands the lesson to
 * SharedViewModel and either pops or moves to the next-lesson screen.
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
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.AlphabetsFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.calculatePercentage
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.lessons.adapter.AlphabetItemsAdapter
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.getUpdatedAlphabetList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AlphabetsFragment : Hilt_AlphabetsFragment<AlphabetsFragmentBinding>(),
    View.OnClickListener {

    /**
     * Scoped to the activity, so the updated lesson reaches other screens of the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    /**
     * Created on the first tap, reused for every later sound and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var lessonItem: LessonItem? = null
    private var classItem: ClassItem? = null
    /**
     * Set once in initViews before any tap. When it is true, manageLocalStorageData writes no
     * progress back.
     */
    private var isLessonAlreadyComplete = false
    /**
     * These fixed numbers select the stored class and lesson. They are also passed on to the next
     * screen.
     */
    private val classNo = 1
    private val lessonNo = 1

    override fun getClassName(): String {
        return AlphabetsFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): AlphabetsFragmentBinding {
        return AlphabetsFragmentBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        super.initObservers()
        // Redraws the lives area whenever the infinite flag changes.
        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) {
            setLives()
        }
    }

    /**
     * Lazy so the adapter is created once. initViews fills it before it is attached to the list.
     */
    private val alphabetItemsAdapter by lazy {
        AlphabetItemsAdapter { pos, item, adapter ->
            requireView().preformHapticFeedback()
            // An item that is already complete is not counted again, but its sound still plays.
            if (!item.isComplete) {
                item.isComplete = true
                adapter.notifyItemChanged(pos)
                handleProgressBar()
            }
            // The position picks the asset: position 0 plays sounds/alphabets/italianalpha-1.mp3.
            playSoundAssetsFolder(pos)
        }
    }

    override fun initViews() {
        super.initViews()
        // first throws if class 1 or its lesson 1 is missing, so both must exist in the stored
        // data.
        classItem = learnItalianViewModel.getClasses().first { it.classNo == classNo }
        lessonItem = learnItalianViewModel.readLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }
        lessonItem?.let {
            // A stored percentage of 100 or more marks the lesson as complete on opening.
            isLessonAlreadyComplete = it.percentageComplete >= 100
            learnItalianViewModel.setCurrentClassNo(it.classNo)
            alphabetItemsAdapter.addAll(it.listOfAlphabets.getUpdatedAlphabetList(), true)
        }
        binding?.run {
            recyclerViewAlphabets.adapter = alphabetItemsAdapter
            btnContinue.setOnClickListener(this@AlphabetsFragment)
            topViewAlphabets.run {
                // The bar is display only. Its max equals the item count, so with 5 items and 3
                // complete it sits at 3 of 5.
                seekBar.isEnabled = false
                seekBar.max = alphabetItemsAdapter.itemCount
                textViewTitle.text = lessonItem?.lessonName
                txtViewTopic.text = getString(R.string.lbl_alphabets_subtitle)
                textViewBackButton.setOnClickListener(this@AlphabetsFragment)
            }
        }
        // Runs once at start so stored completions show at once, and Continue is already selected
        // if every item was complete.
        handleProgressBar()
    }

    private fun handleProgressBar() {
        setLives()
        binding?.run {
            val totalProgress = alphabetItemsAdapter.items.count { it.isComplete }
            topViewAlphabets.seekBar.progress = totalProgress
            // Continue is selected only when every item is complete; onClick acts on Continue only
            // when this flag is set.
            btnContinue.isSelected = totalProgress == alphabetItemsAdapter.itemCount
            // The contains check is false only for a non-null class that lacks the lesson. The
            // lesson is therefore added once, and a null classItem is skipped.
            if (btnContinue.isSelected && classItem?.finishedLessons?.contains(lessonNo) == false) {
                classItem!!.finishedLessons.add(lessonNo)
                learnItalianViewModel.updateOnlyClass(classItem!!)
            }
        }
    }

    private fun setLives() {
        binding?.topViewAlphabets?.run {
            textViewLives.text = learnItalianViewModel.lives.value.toString()
            val isInfinite = learnItalianViewModel.isInfinite.value == true
            textViewLives.show(!isInfinite)
            imageViewInfinite.show(isInfinite)
            imgViewLikes.isSelected = isInfinite
        }
    }

    private fun playSoundAssetsFolder(position: Int) {
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        // Any failure in stopping, loading or playing is swallowed, so that tap simply plays no
        // sound.
        try {
            // Stop and reset return the player to a state where it accepts a new data source.
            if (player.isPlaying) player.stop()
            player.reset()
            val afd = requireContext().assets.openFd("sounds/alphabets/italianalpha-${position + 1}.mp3")
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The descriptor is closed as soon as setDataSource has taken it.
            afd.close()
            player.prepare()
            player.start()
        } catch (_: Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on Continue while it is unselected is ignored.
            R.id.btnContinue -> if (binding?.btnContinue?.isSelected == true) manageLocalStorageData(true)
            R.id.textViewBackButton -> manageLocalStorageData()
        }
    }

    private fun manageLocalStorageData(isForContinue: Boolean = false) {
        lessonItem?.apply {
            if (!isLessonAlreadyComplete) {
                // Stores the adapter's items with their isComplete flags as the lesson's list.
                listOfAlphabets = alphabetItemsAdapter.items
                percentageComplete = calculatePercentage(
                    alphabetItemsAdapter.items.count { it.isComplete }, alphabetItemsAdapter.itemCount
                )
                learnItalianViewModel.updateLesson(this)
                // At 100 percent, lesson lessonNo + 1 of the same class is unlocked and saved;
                // first throws if that lesson does not exist.
                if (percentageComplete >= 100) {
                    learnItalianViewModel.readLessons()
                        .first { it.classNo == classNo && it.lessonNo == lessonNo + 1 }
                        .apply { isUnLock = true }
                        .also { learnItalianViewModel.updateLesson(it) }
                }
            }
            // Runs whether or not progress was saved, so the shared view model always receives the
            // lesson.
            sharedViewModel.updateLessonData(this)
            if (isForContinue) navigateToNextLesson() else parentFragmentManager.popBackStack()
        }
    }

    private fun navigateToNextLesson() {
        val bundle = Bundle().apply {
            // These keys are the ones the receiving screen reads back.
            putInt("class_no", classNo)
            putInt("lesson_no", lessonNo)
            putBoolean("is_already_complete", isLessonAlreadyComplete)
        }
        // Pops this screen inclusively, so back from the next screen does not return here.
        // safeNavigate does nothing if the action is not on the current destination.
        findNavController().safeNavigate(
            R.id.action_alphabetsFragment_to_nextLessonFragment,
            bundle,
            R.id.alphabetsFragment,
            true
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle. It replaces the default back handling, so system back
        // saves data and pops in the same way as the back label.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageLocalStorageData()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player once the fragment is destroyed.
        mediaPlayer?.release()
    }
}
