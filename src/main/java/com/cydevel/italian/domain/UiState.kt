/*
 * What a screen shows: loading, a successful value, or an error message.
 */
package com.cydevel.italian.domain

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
