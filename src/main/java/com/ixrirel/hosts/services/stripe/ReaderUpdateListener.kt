package com.ixrirel.hosts.services.stripe

/**
 * Receives the reader delegate's update states as a progress fraction, or null once no update is
 * running.
 */
class ReaderUpdateListener(private val onProgress: (Float?) -> Unit) : (Updating?) -> Unit {
    override fun invoke(state: Updating?) = onProgress(state?.progress)
}
