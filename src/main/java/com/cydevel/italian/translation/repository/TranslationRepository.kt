/*
 * Contract for a translation data source: request parameters in, a Flow of Result-wrapped
 * translation responses out.
 */
package com.cydevel.italian.translation.repository

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.domain.Result
import com.cydevel.italian.translation.usecase.TranslationUseCase
import kotlinx.coroutines.flow.Flow

interface TranslationRepository {
    suspend fun translateText(params: TranslationUseCase.Params): Flow<Result<TranslationBaseResponse>>
}
