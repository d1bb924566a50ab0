/*
 * Suspends until the state store's load returns, then stores its result in loading.
 */
package com.ixrirel.hosts.models

internal suspend fun EventListModel.initialLoad() {
    loading.value = this.stateStore.load()
}
