/*
 * Exposes translation as a flow use case that passes its parameters unchanged to the translation
 * repository and returns the repository's flow of Result-wrapped responses.
 */
package com.cydevel.italian.translation.usecase

import com.google.gson.annotations.SerializedName
import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.Result
import com.cydevel.italian.domain.base.FlowUseCase
import com.cydevel.italian.translation.repository.TranslationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TranslationUseCase @Inject constructor(
    private val translationRepository: TranslationRepository
) : FlowUseCase<TranslationUseCase.Params, TranslationBaseResponse>() {


    /**
     * Gson serializes these fields under the names q, target, source and key, and each field
     * defaults to an empty string.
     */
    data class Params(@SerializedName("q") val translatedText: String = "",
                      @SerializedName("target") val targetLanguage: String = "",
                      @SerializedName("source") val sourceLanguage: String = "",
                      @SerializedName("key") val key: String = ""
    )
    /**
     * No mapping or error handling happens here, so whatever the repository emits reaches callers
     * as is.
     */
    override suspend fun performAction(params: Params): Flow<Result<TranslationBaseResponse>> {
        return translationRepository.translateText(params)
    }

}
