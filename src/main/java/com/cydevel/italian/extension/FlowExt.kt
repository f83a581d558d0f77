package com.cydevel.italian.extension

import com.cydevel.italian.domain.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** An exception in the flow becomes Result.Error. */
fun <T> Flow<Result<T>>.catch(): Flow<Result<T>> = catch { emit(Result.Error(it)) }
