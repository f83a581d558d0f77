/*
 * Runs one translation request as a cold flow. On each collection it passes the four values from
 * the use-case params to TranslationApi, wraps the decoded reply in Result.Success and emits it
 * once. The request runs on the injected IO dispatcher, and errors from the request go through the
 * project's catch extension.
 */
package com.cydevel.italian.data.translation

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.di.module.IODispatcher
import com.cydevel.italian.domain.Result
import com.cydevel.italian.extension.catch
import com.cydevel.italian.translation.repository.TranslationRepository
import com.cydevel.italian.translation.usecase.TranslationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TranslationRepositoryImpl @Inject constructor(
    private val translationApi: TranslationApi,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : TranslationRepository {

    override suspend fun translateText(
        params: TranslationUseCase.Params,
    ): Flow<Result<TranslationBaseResponse>> {
        // Nothing is sent until the flow is collected, and the builder body runs once per
        // collector, so collecting twice sends two requests.
        return flow<Result<TranslationBaseResponse>> {
            emit(Result.Success(params.let {
                translationApi.translateText(
                    translatedText = it.translatedText,
                    targetLanguage = it.targetLanguage,
                    sourceLanguage = it.sourceLanguage,
                    key = it.key
                )
            }))
        }.catch().flowOn(ioDispatcher)
    }
}
