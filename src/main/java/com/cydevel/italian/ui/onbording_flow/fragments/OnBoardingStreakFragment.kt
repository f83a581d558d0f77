/*
 * Shows an onboarding screen where the user picks a streak goal from a list, with at most one item
 * flagged as selected. initViews fills StreakAdapter from the view model's current list and adds
 * end spacing. Taps go through handleClick, which moves the selection flag and reports the chosen
 * streak to the view model. observeViewModel reapplies a stored selection each time the list
 * emits, and onDestroy clears the flag left on an item. The host activity must implement
 * OnboardingListener, because onAttach casts the context to it.
 */
package com.cydevel.italian.ui.onbording_flow.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.base.LastItemMarginDecoration
import com.cydevel.italian.databinding.OnBoardingStreakFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.onboarding_end_flow.viewmodel.OnBoardingViewModel
import com.cydevel.italian.ui.onbording_flow.adapter.StreakAdapter
import com.cydevel.italian.ui.onbording_flow.listener.OnboardingListener
import com.cydevel.italian.utils.textdecorator.TextDecorator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OnBoardingStreakFragment :
    Hilt_OnBoardingStreakFragment<OnBoardingStreakFragmentBinding>() {
    private lateinit var listener: OnboardingListener
    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Adapter position of the currently flagged item; NO_POSITION means nothing has been chosen
     * yet.
     */
    var preSelectedPos = RecyclerView.NO_POSITION
    override fun getClassName(): String {
        return OnBoardingStreakFragment::class.java.simpleName
    }

    private val streakAdapter by lazy { StreakAdapter { pos -> handleClick(pos) } }
    /**
     * Tapping the row that is already selected only shows the bottom group. Moving from row 1 to
     * row 3 unflags item 1, flags item 3, stores 3 and passes streakList[3] to the view model.
     */
    private fun handleClick(pos: Int) {
        binding?.groupBottomView?.show()
        if (preSelectedPos != pos) {
            val streakList = viewModel.listOfStreaks.value
            if (preSelectedPos != RecyclerView.NO_POSITION) {
                streakAdapter.getItemAt(preSelectedPos)?.let {
                    it.isSelected = false
                    streakAdapter.updateItemAt(preSelectedPos, it)
                }
            }
            streakAdapter.getItemAt(pos)?.let {
                it.isSelected = true
                streakAdapter.updateItemAt(pos, it)
            }
            preSelectedPos = pos
            // The index reads the view model's list, not the adapter's, so pos must also be valid
            // there or this throws.
            viewModel.selectStreak(streakList[pos])
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch() {
            viewModel.listOfStreaks.collect {streakList->
                viewModel.selectedStreak.value?.let {
                    // Restoring preSelectedPos lets the next tap unflag the correct row.
                    preSelectedPos = streakList.indexOf(it)
                    // Items are matched by their streak field; first throws if no item in the list
                    // has that value.
                    val item = viewModel.listOfStreaks.value.first{selected->selected.streak == it.streak}
                    val index = viewModel.listOfStreaks.value.indexOf(item)
                    streakAdapter.getItemAt(index)?.let {data->
                            data.isSelected = true
                            streakAdapter.updateItemAt(index,data)
                    }
                }

            }
        }
    }
    private fun setDecoratorText(){
        binding?.apply {
            TextDecorator.decorate(lblCompleteCourse, lblCompleteCourse.text.toString())
                .setTypeface(R.font.inter_bold, "DOUBLE")
                .setTextColor(R.color.buttonColor, "DOUBLE")
                .build()

        }
    }

    override fun initViews() {
        super.initViews()
        setDecoratorText()
        binding?.apply {
            btnCommitToMyGoal.setOnClickListener {
                listener.onNextScreen(2)
            }
            // Clearing first leaves the adapter holding only the view model's current list.
            streakAdapter.clearAdapter()
            streakAdapter.addAll(viewModel.listOfStreaks.value)
            val currentRvStreaks = recyclerViewStreaks
            val spaceHeight = currentRvStreaks.resources.getDimensionPixelSize(R.dimen._10sdp)
            currentRvStreaks.addItemDecoration(LastItemMarginDecoration(spaceHeight))
            recyclerViewStreaks.adapter = streakAdapter
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): OnBoardingStreakFragmentBinding {
        return OnBoardingStreakFragmentBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement OnboardingListener.
        listener = context as OnboardingListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset the selected flag on the shared streak item
        if(streakAdapter.items.any {item-> item.isSelected } ){
            streakAdapter.items.first{it.isSelected}.isSelected = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before observeViewModel, so the adapter is filled before a stored
        // selection is applied to its items.
        initViews()
        observeViewModel()
    }
}
