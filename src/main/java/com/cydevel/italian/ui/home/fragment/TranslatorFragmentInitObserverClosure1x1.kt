package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.UiState
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TranslatorFragment::handleRandomUserResponse
internal class TranslatorFragmentInitObserverClosure1x1(receiver: Any?) : FunctionReferenceImpl(1, receiver, TranslatorFragment::class.java, "handleRandomUserResponse", "handleRandomUserResponse(Lcom/cydevel/italian/domain/UiState;)V", 0), Function1<UiState<TranslationBaseResponse>, Unit> {
    override fun invoke(p0: UiState<TranslationBaseResponse>) {
        (this.receiver as TranslatorFragment)
            .handleRandomUserResponse(p0)
    }
}
