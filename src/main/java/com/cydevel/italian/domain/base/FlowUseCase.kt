/*
 * Use-case base: invoking it calls performAction, which returns a flow of results.
 */
package com.cydevel.italian.domain.base

import com.cydevel.italian.domain.Result
import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase<in P, R> {
    suspend operator fun invoke(params: P): Flow<Result<R>> = performAction(params)

    abstract suspend fun performAction(params: P): Flow<Result<R>>
}
