package com.ixrirel.hosts.models

/**
 * The till terminal settings screen's state: loading, no terminal saved, the connected terminal,
 * or an error ([TerminalError]).
 */
sealed interface TerminalLoadingState<out T> {
    data object Loading : TerminalLoadingState<Nothing>

    data object Empty : TerminalLoadingState<Nothing>

    data class Success<T>(val data: T) : TerminalLoadingState<T>
}
