/*
 * Shows a quiz result: the class, score, correct count and question count from the arguments, plus
 * the lives. One button either moves to the next puzzle or reopens the same lesson. Back, from the
 * toolbar or the system, reloads the stored lesson, hands it to SharedViewModel and pops this
 * screen.
 */
package com.cydevel.italian.ui.lessons.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.databinding.GameOverFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GameOverFragment : Hilt_GameOverFragment<GameOverFragmentBinding>() {

    /**
     * These stay 0 or false when there are no arguments, and Bundle.getInt also returns 0 for a
     * key that is missing.
     */
    private var classNo: Int = 0
    private var lessonNo: Int = 0
    private var score: Int = 0
    private var isAlreadyCompleted: Boolean = false

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun getClassName(): String {
        return GameOverFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): GameOverFragmentBinding =
        GameOverFragmentBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        arguments?.let {
            classNo = it.getInt("class_no")
            lessonNo = it.getInt("lesson_no")
            score = it.getInt("score")
            isAlreadyCompleted = it.getBoolean("is_already_complete")
        }
        binding?.apply {
            // The quizzes pass a lesson above 61 percent correct answers
            textViewTitleGameOver.text = getString(if (score > Constants.MIN_PERCENTAGE) R.string.title_great_job else R.string.title_game_over)
            txtClass.text = String.format(getString(R.string.lbl_class_no), classNo.toString())
            txtScoreValue.text = "$score%"
            // Both counts arrive as strings; a missing key gives null, which leaves the text
            // empty.
            txtCorrectValue.text = arguments?.getString("correct")
            txtQuestionsValue.text = arguments?.getString("questions")

            textViewLikes.text = learnItalianViewModel.lives.value.toString()
            // A null flag counts as not infinite, so the lives count is shown.
            val isInfinite = learnItalianViewModel.isInfinite.value ?: false
            textViewLikes.show(!isInfinite)
            imageViewInfinite.show(isInfinite)
            imgViewLikes.isSelected = isInfinite

            // A passed lesson has unlocked the next one; otherwise the same lesson opens again from Home
            btnTryAgainNextLesson.text = getString(if (isAlreadyCompleted) R.string.lbl_next_lesson else R.string.lbl_try_again)
            btnTryAgainNextLesson.setDebouncedClickListener {
                if (isAlreadyCompleted) {
                    learnItalianViewModel.navigateToNextPuzzle(findNavController(), classNo, lessonNo)
                } else {
                    // Popping first removes this screen, so the lesson is opened from the screen
                    // below instead of on top of the result.
                    findNavController().popBackStack()
                    learnItalianViewModel.navigateTo(findNavController(), classNo, lessonNo)
                }
            }
            tbGameOverFragment.ibBack.setOnClickListener {
                manageDataOnBackScreen()
            }
        }
    }

    private fun manageDataOnBackScreen() {
        // The lesson is read fresh from storage by class and lesson number, and first throws if it
        // is missing.
        sharedViewModel.updateLessonData(
            learnItalianViewModel.readLessons().first { it.classNo == classNo && it.lessonNo == lessonNo }
        )
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives system back the same handling as the toolbar's back button for as long as the
        // fragment lives.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                manageDataOnBackScreen()
            }
        })
    }
}
