/*
 * Outcome of a use case: data on success, or the thrown exception.
 */
package com.cydevel.italian.domain

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
