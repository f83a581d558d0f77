/*
 * Shows the screen that follows a finished lesson. It reads the class and lesson numbers from the
 * arguments and looks up the matching ClassItem and LessonItem in LearnItalianViewModel. It then
 * fills in progress, lives and class labels, and may offer the enjoyment dialog or an in-app
 * review based on a stored launch count. The back arrow and system back both run
 * manageDataOnBackScreen, which hands data to the activity-scoped SharedViewModel before popping.
 * The next-lesson button either continues inside the class or, once every lesson of the class is
 * at 100 percent, opens ClassFinishDialog. That dialog can unlock the next class or share an image
 * of the export view. The activity root is recolored in initViews and restored in onDestroyView.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.NextLessonFragmentBinding
import com.cydevel.italian.extension.loadImageWithoutCrop
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.saveBitmapToCache
import com.cydevel.italian.extension.shareImage
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.toBitmapInsta
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.ClassFinishDialog
import com.cydevel.italian.ui.home.util.launchInAppReview
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.onbording_flow.dialog.EnjoyLearnItalianDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.LessonItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NextLessonFragment :
    Hilt_NextLessonFragment<NextLessonFragmentBinding>() {

    /**
     * Both numbers stay 0 until initViews reads the arguments bundle, and getInt also yields 0 for
     * a missing key.
     */
    private var classNo: Int = 0
    private var lessonNo: Int = 0
    /**
     * Resolved in initViews with first, which throws if nothing matches, so both are non-null once
     * initViews returns.
     */
    private var classItem: ClassItem? = null
    private var lessonItem: LessonItem? = null
    /**
     * When true, backing out of the last class-41 lesson skips moveToTopClass.
     */
    private var isAlreadyCompleted: Boolean = false
    /**
     * Activity root layout, assigned in initViews and read again in onDestroyView, so initViews
     * must run first or the lateinit access throws.
     */
    private lateinit var parentView: ConstraintLayout

    /**
     * Activity scope lets data posted here reach the screen revealed by popBackStack, while
     * learnItalianViewModel lives only as long as this fragment.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun getClassName(): String {
        return NextLessonFragment::class.java.simpleName
    }

    override fun initViews() {
        super.initViews()
        // The non-null assertion throws if the activity layout has no view with id main.
        parentView = requireActivity().findViewById<ConstraintLayout>(R.id.main)!!
        learnItalianViewModel.subscribeToAppStates()
        parentView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBgGameOver))
        arguments?.let {

            classNo = it.getInt("class_no")
            lessonNo = it.getInt("lesson_no")
            isAlreadyCompleted = it.getBoolean("is_already_complete")
        }

        // Null or 0 goes to enjoyGameDialog; 1 to 4 is bumped and triggers a review, so counts 1,
        // 2, 3, 4 become 2 to 5 and from 5 on nothing is shown.
        val ratingCount = learnItalianViewModel.launchRatingCount.value
        if (ratingCount == null || ratingCount == 0) {
            enjoyGameDialog()
        } else if (ratingCount <= 4) {
            learnItalianViewModel.setLaunchRatingCount(ratingCount + 1)
            launchInAppReview(requireActivity() as HomeActivity)
        }
        // Get the class item & set the data & view's
        classItem = learnItalianViewModel.getClasses().first {
            it.classNo == classNo
        }
        lessonItem = learnItalianViewModel.readLessons().first {
            it.classNo == classNo && it.lessonNo == lessonNo
        }

        setNextLessonsDetails()

        binding?.apply {
            tbGameOverFragment.ibBack.loadImageWithoutCrop(R.drawable.ic_back_arrow_white)

            tbGameOverFragment.ibBack.setOnClickListener {
                manageDataOnBackScreen()
            }

            textViewTitleGameOver.text = getString(R.string.title_great_job)
            textViewSubTitleGameOver.text = getString(R.string.title_complete_lesson)

            btnNextLesson.setDebouncedClickListener {
                moveNextLesson()
            }
        }
        // enjoyGameDialog may already have created the blur above; this call sets it up on every
        // visit.
        createBlurBg()
    }

    /**
     * For class 41, with 10 lessons in that class and lessonNo 10 on a not yet completed lesson,
     * moveToTopClass(1) runs; any other class passes lessonItem to updateLessonData. The pop
     * always happens.
     */
    private fun manageDataOnBackScreen() {
        if (classNo == 41) {
            val lessonSize = learnItalianViewModel.readLessons().filter {
                it.classNo == 41
            }.size
            if (lessonSize == lessonNo && !isAlreadyCompleted) {
                sharedViewModel.moveToTopClass(1)
            }
        } else {
            lessonItem?.let {
                sharedViewModel.updateLessonData(it)
            }
        }

        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageDataOnBackScreen()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the colorBgGameOver tint applied in initViews, since the root view belongs to the
        // activity and outlives this fragment.
        parentView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.bgColor
            )
        )
    }

    /**
     * Acts only when isEnjoyGame is exactly 0, and null does nothing. Setting it to 1 keeps the
     * dialog from showing again. Raising the count means the next visit reaches the review branch
     * in initViews.
     */
    private fun enjoyGameDialog() {
        logd("Is Enjoy Game : ${learnItalianViewModel.isEnjoyGame.value}")
        val isEnjoyGame = learnItalianViewModel.isEnjoyGame.value
        if (isEnjoyGame == 0) {
            learnItalianViewModel.setLaunchRatingCount(
                (learnItalianViewModel.launchRatingCount.value ?: 0) + 1
            )
            learnItalianViewModel.setIsEnjoyGame(1)
            logd("Call Inside")
            createBlurBg()
            showBlurView()
            EnjoyLearnItalianDialog.showDialog(
                listener = { clickAction ->
                    if (clickAction == 1) {
                        launchInAppReview(requireActivity() as HomeActivity)
                    }
                },
                onDismissListener = {
                    showBlurView(false)
                }
            ).also {
                // Shows the dialog only while the fragment has a view, is attached and the dialog
                // is not already visible.
                if (view != null && isAdded && !it.isVisible) {
                    it.show(childFragmentManager, it.tag)
                }
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): NextLessonFragmentBinding =
        NextLessonFragmentBinding.inflate(layoutInflater)

    /**
     * Blurs constraintGameOver with radius 60 into the background of frameNextLesson; showBlurView
     * then toggles that frame's visibility.
     */
    private fun createBlurBg() {
        binding?.apply {
            val blurDrawable = BlurDrawable(
                constraintGameOver,
                radius = 60
            )
            frameNextLesson.background = blurDrawable
        }
    }

    /**
     * Nothing happens when lessonItem is null. For class percentages [100, 100, 80] play continues
     * in this class; when all are 100, or the class has no lessons, the finish dialog appears.
     */
    private fun moveNextLesson() {
        val classLessons = learnItalianViewModel.readLessons().filter {
            it.classNo == classNo
        }
        if (lessonItem != null) {
            if (classLessons.isNotEmpty() && classLessons.any { it.percentageComplete < 100 }) {
                nextPuzzle()
            } else {
                // Show Popup if complete the lesson and dialog
                showBlurView()
                // Missing lives, infinite flag or topic fall back to 0, false and an empty string.
                ClassFinishDialog.showDialog(
                    learnItalianViewModel.lives.value ?: 0,
                    learnItalianViewModel.isInfinite.value ?: false,
                    classNo,
                    classItem?.topic ?: "",
                    classLessons.size,
                    listener = { clickAction ->
                        showBlurView(false)
                        if (clickAction == 1) {
                            // Action 1 unlocks the next class, and action 2 renders
                            // constraintExportView to a bitmap and shares it only if caching
                            // returns a Uri.
                            nextPuzzle(true)
                        }
                        if (clickAction == 2) {
                            binding?.apply {
                                val bitmap =
                                    constraintExportView.toBitmapInsta()
                                requireContext().saveBitmapToCache(bitmap)
                                    ?.let { uri ->
                                        requireContext().shareImage(
                                            uri
                                        )
                                    }
                            }
                        }
                    },
                    onDialogDismiss = {
                        showBlurView(false)
                    }
                ).also {
                    if (view != null && isAdded && !it.isVisible) {
                        it.show(childFragmentManager, it.tag)
                    }
                }
            }
        }
    }

    /**
     * With isNextPuzzle true, class 41 goes to moveToTopClass. Any other class unlocks class
     * classNo + 1 and its lesson 1, saves both and notifies SharedViewModel. Both lookups use
     * first and throw if the next class or its lesson 1 is absent. Otherwise navigation continues
     * unless this is the last class-41 lesson.
     */
    private fun nextPuzzle(isNextPuzzle: Boolean = false) {
        if (isNextPuzzle) {
            if (classNo == 41) {
                sharedViewModel.moveToTopClass(1)
                parentFragmentManager.popBackStack()
            } else {
                // The matched ClassItem is modified in place and then passed to updateOnlyClass;
                // the lesson below is handled the same way.
                learnItalianViewModel.getClasses().first { it.classNo == classNo + 1 }.apply {
                    isUnlocked = true
                }.also {
                    learnItalianViewModel.updateOnlyClass(it)
                    learnItalianViewModel.readLessons().first {
                        it.classNo == classNo + 1 && it.lessonNo == 1
                    }.apply {
                        isUnLock = true
                    }.also { lesson ->
                        learnItalianViewModel.updateLesson(lesson)
                        sharedViewModel.updateNextClassLessonData(lesson)
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        } else {
            val lessonSize = learnItalianViewModel.readLessons().filter {
                it.classNo == 41
            }.size

            if (classNo == 41 && lessonSize == lessonNo) {
                sharedViewModel.moveToTopClass(1)
                parentFragmentManager.popBackStack()
            } else {
                learnItalianViewModel.navigateToNextPuzzle(
                    findNavController(),
                    classNo,
                    lessonNo
                )
            }
        }
    }

    /**
     * Infinite lives hide the numeric count, show the infinity image and mark the heart image as
     * selected.
     */
    private fun setLives() {
        binding?.apply {
            logd("Lives : ${learnItalianViewModel.lives.value}")
            textViewLikes.text = learnItalianViewModel.lives.value.toString()
            val isInfinite = learnItalianViewModel.isInfinite.value ?: false
            textViewLikes.show(!isInfinite)
            imageViewInfinite.show(isInfinite)
            imgViewLikes.isSelected = isInfinite
        }
    }

    /**
     * Shows finished out of total, so 3 finished lessons of 8 gives "3/8".
     */
    private fun setNextLessonsDetails() {
        binding?.apply {
            classItem?.apply {
                logd("Lesson Size : ${this.totalLessons}")

                val result = "${this.finishedLessons.size}/${this.totalLessons}"
                textViewResult.text = result

                setLives()

                // Inside apply, a bare classNo would resolve to ClassItem.classNo, so the label
                // qualifies the fragment's own field.
                val classNo = String.format(
                    getString(R.string.lbl_class_no),
                    this@NextLessonFragment.classNo.toString()
                )
                txtClass.text = classNo

                lblFreeTrial.text = this.topic
            }
        }
    }

    /**
     * Defaults to showing the blurred frame, and passing false hides it when a dialog closes.
     */
    private fun showBlurView(isVisible: Boolean = true) {
        binding?.frameNextLesson?.show(isVisible)
    }
}
