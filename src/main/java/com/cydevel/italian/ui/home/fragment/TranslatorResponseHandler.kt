/*
 * Adapts the fragment's handleTranslationResponse to a one-argument function, so each UiState it
 * receives is passed straight to that fragment method.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.UiState

// Bound reference to TranslatorFragment::handleTranslationResponse
internal class TranslatorResponseHandler(private val fragment: TranslatorFragment) : Function1<UiState<TranslationBaseResponse>, Unit> {
    override fun invoke(uiState: UiState<TranslationBaseResponse>) {
        fragment.handleTranslationResponse(uiState)
    }
}
