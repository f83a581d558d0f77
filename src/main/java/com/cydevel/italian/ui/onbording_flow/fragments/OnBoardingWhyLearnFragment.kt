/*
 * Shows an onboarding screen where the user picks one reason from a list of options held by
 * OnBoardingViewModel and drawn by OptionsAdapter. A tap marks the chosen row selected, clears the
 * previous row, reveals the continue group and records the choice in the view model. The continue
 * button asks the host activity to move on. On view creation, initViews fills the adapter from the
 * current list, then observeViewModel re-marks any option the view model already holds as
 * selected.
 */
package com.cydevel.italian.ui.onbording_flow.fragments

import com.cydevel.italian.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydevel.italian.R
import com.cydevel.italian.base.LastItemMarginDecoration
import com.cydevel.italian.databinding.OnBoardingWhyLearnFragmentBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.onboarding_end_flow.viewmodel.OnBoardingViewModel
import com.cydevel.italian.ui.onbording_flow.adapter.OptionsAdapter
import com.cydevel.italian.ui.onbording_flow.listener.OnboardingListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class OnBoardingWhyLearnFragment :
    Hilt_OnBoardingWhyLearnFragment<OnBoardingWhyLearnFragmentBinding>() {

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * OnboardingListener fails there with a ClassCastException.
     */
    private lateinit var listener: OnboardingListener
    private val viewModel by viewModels<OnBoardingViewModel>()
    /**
     * Adapter index of the selected row, or -1 when none; initViews reads it to decide whether the
     * continue group starts visible.
     */
    var preSelectedPos: Int = -1
    /**
     * Lazy on the fragment, so the same adapter instance outlives view recreation while the
     * fragment lives.
     */
    private val optionAdapter by lazy {
        OptionsAdapter{
            handleClick(it)
        }
    }

    private fun handleClick(it: Int) {
        // Tapping the already selected row does nothing, so a row is never deselected by a second
        // tap.
        if (preSelectedPos != it) {
            if (preSelectedPos != -1) {
                val previousSelected = optionAdapter.getItemAt(preSelectedPos)
                previousSelected.isSelected = false
                // Example: with row 2 selected and a tap on row 5, row 2 is set false and updated,
                // row 5 is set true, and preSelectedPos becomes 5.
                optionAdapter.updateItemAt(preSelectedPos, previousSelected)
            }
            val newSelectedItem = optionAdapter.getItemAt(it)
            newSelectedItem.isSelected = true
            optionAdapter.updateItemAt(it, newSelectedItem)
            preSelectedPos = it
            binding?.groupContinueBtn?.show()
            // Relies on adapter positions matching indexes in listOfOptions, since initViews fills
            // the adapter from that list.
            viewModel.selectOption(viewModel.listOfOptions.value[it])

        }
    }
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listOfOptions.collect{
                val option = viewModel.selectedOption.value
                if (option != null) {
                    // indexOf compares by equality, so this is -1 if the stored option no longer
                    // equals any list entry.
                    preSelectedPos = it.indexOf(option)
                    binding?.groupContinueBtn?.show()
                    // first throws if no option in the list has the same optionName.
                    val item = viewModel.listOfOptions.value.first {
                        it.optionName == option.optionName
                    }
                    val position = viewModel.listOfOptions.value.indexOf(item)
                    val itemAt = optionAdapter.getItemAt(position)
                    itemAt.isSelected = true
                    optionAdapter.updateItemAt(position, itemAt)
                }
            }

        }
    }
    override fun getClassName(): String {
        return OnBoardingWhyLearnFragment::class.java.simpleName
    }
    override fun initViews() {
        super.initViews()
        with(binding) {
            this?.btnContinue?.setOnClickListener {
                listener.onNextScreen(0)
            }
            this?.apply {
                groupContinueBtn.show(preSelectedPos != -1)
                // Cleared before refilling because the lazy adapter keeps its items across view
                // recreation, and adding again would duplicate the rows.
                optionAdapter.clearAdapter()
                optionAdapter.addAll(viewModel.listOfOptions.value)
                val space = recyclerViewOptions.resources.getDimensionPixelSize(R.dimen._10sdp)
                recyclerViewOptions.addItemDecoration(LastItemMarginDecoration(space))
                recyclerViewOptions.adapter = optionAdapter
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): OnBoardingWhyLearnFragmentBinding {
        return OnBoardingWhyLearnFragmentBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OnboardingListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked with any first because first throws NoSuchElementException when no item is
        // selected.
        if (optionAdapter.items.any { it.isSelected }) {
            optionAdapter.items.first { it.isSelected }.isSelected = false
        }
    }


}
