/*
 * Holds the onboarding choices of a learning reason and a streak goal as read-only StateFlows
 * backed by private mutable ones. The init block fills both lists once. Each select call marks one
 * entry in its list and records that entry as the current choice. The selected values start null
 * until the first selection.
 */
package com.cydevel.italian.ui.onboarding_end_flow.viewmodel

import com.cydevel.italian.R
import com.cydevel.italian.base.BaseViewModel
import com.cydevel.italian.utils.OptionItem
import com.cydevel.italian.utils.StreakItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OnBoardingViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Exposed as a StateFlow so collectors read the list but only this class replaces it.
     */
    private val _listOfOptions = MutableStateFlow<ArrayList<OptionItem>>(arrayListOf())
    val listOfOptions: StateFlow<ArrayList<OptionItem>> = _listOfOptions.asStateFlow()
    private val _selectedOption = MutableStateFlow<OptionItem?>(null)
    val selectedOption: StateFlow<OptionItem?> = _selectedOption.asStateFlow()
    private val _listOfStreaks = MutableStateFlow<ArrayList<StreakItem>>(arrayListOf())
    val listOfStreaks: StateFlow<ArrayList<StreakItem>> = _listOfStreaks.asStateFlow()
    private val _selectedStreak = MutableStateFlow<StreakItem?>(null)
    val selectedStreak: StateFlow<StreakItem?> = _selectedStreak.asStateFlow()

    init {
        val list  = arrayListOf<OptionItem>(
            OptionItem(R.drawable.ic_just_fun, "Learn for fun"),
            OptionItem(R.drawable.ic_travel, "Get ready for travel"),
            OptionItem(R.drawable.ic_connect_people, "Build better connections"),
            OptionItem(R.drawable.ic_time_productivity, "Make the most of my time"),
            OptionItem(R.drawable.ic_career, "Advance in my career"),
            OptionItem(R.drawable.ic_education, "Support my education"),
            OptionItem(R.drawable.ic_others, "Other reasons")
        )
        // Emits the fixed reasons, all starting with their default selection flag.
        _listOfOptions.update {
            list
        }
        var listOfStreaks = arrayListOf<StreakItem>(
            StreakItem("7 Day Streak", 7, "Good"),
            StreakItem("14 Day Streak", 14, "Great"),
            StreakItem("30 Day Streak", 30, "Incredible"),
            StreakItem("50 Day Streak", 50, "Unstoppable")
        )
        _listOfStreaks.update {
            listOfStreaks
        }
    }

    fun selectOption(selectedItem: OptionItem) {
        // Builds a new list of copies instead of changing items in place, so the StateFlow gets a
        // new value and collectors redraw. Matching uses ==, so the argument must equal a current
        // entry, selection flag included, or no entry ends up marked.
        _listOfOptions.update { currentList ->
            ArrayList(currentList.map { item ->
                item.copy(isSelected = item == selectedItem)
            })
        }
        // Set after the list, so the list's flags are already updated when this value changes.
        _selectedOption.update {
            selectedItem
        }
    }
    fun selectStreak(streakItem: StreakItem) {
        // Works like selectOption, on the streak goals.
        _listOfStreaks.update { currentList ->
            ArrayList(currentList.map { item ->
                item.copy(isSelected = item == streakItem)
            })
        }
        _selectedStreak.update {
            streakItem
        }
    }
}
