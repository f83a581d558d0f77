/*
 * Runs translations for a screen: translateText sets Loading at once, then collects the use case's
 * flow in viewModelScope and turns each Result into a UiState on translationResponse.
 */
package com.cydevel.italian.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydevel.italian.base.BaseViewModel
import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.Result
import com.cydevel.italian.domain.UiState
import com.cydevel.italian.translation.usecase.TranslationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TranslationViewModel @Inject constructor(
    private val translationUseCase: TranslationUseCase
) : BaseViewModel() {

    private val _translationResponse = MutableLiveData<UiState<TranslationBaseResponse>>()
    val translationResponse: LiveData<UiState<TranslationBaseResponse>> = _translationResponse

    fun translateText(params: TranslationUseCase.Params) {
        // LiveData's value setter must be called on the main thread, so translateText must be too.
        _translationResponse.value = UiState.Loading
        viewModelScope.launch {
            // Each call starts a new collection while earlier ones keep running, so whichever
            // emits last sets the state; an exception with no message shows its toString.
            translationUseCase(params).collect { result ->
                _translationResponse.value = when (result) {
                    is Result.Success -> UiState.Success(result.data)
                    is Result.Error -> UiState.Error(result.exception.message ?: result.exception.toString())
                }
            }
        }
    }
}
