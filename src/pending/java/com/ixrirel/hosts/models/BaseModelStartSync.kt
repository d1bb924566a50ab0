/*
 * Mirrors sync progress into the model's state, copying showProgress and progressMessage from each
 * emission; a null progress hides the indicator and clears the message.
 */
package com.ixrirel.hosts.models

import kotlinx.coroutines.CoroutineScope

internal class BaseModelStartSync(
    private val model: BaseSyncModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) = model.progressFlow().collect { progress ->
        model.state.value = model.state.value.copy(
            showProgress = progress?.showProgress ?: false,
            progressMessage = progress?.progressMessage
        )
    }
}
