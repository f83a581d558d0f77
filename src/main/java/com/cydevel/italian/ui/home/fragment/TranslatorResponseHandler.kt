package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.UiState
import kotlin.jvm.internal.Lambda

// Bound reference to TranslatorFragment::handleRandomUserResponse
internal class TranslatorResponseHandler(private val receiver: Any?) : Lambda<Unit>(1), Function1<UiState<TranslationBaseResponse>, Unit> {
    override fun invoke(p0: UiState<TranslationBaseResponse>) {
        (this.receiver as TranslatorFragment)
            .handleRandomUserResponse(p0)
    }
}
