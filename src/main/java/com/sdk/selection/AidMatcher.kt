package com.sdk.selection

import com.sdk.candidate.CandidateSelection
import com.sdk.chain.Callback
import com.sdk.chain.Handler
import app.helpers.Util


/**
 * Passes on a candidate whose AID equals the configured AID, or one that only partially matches it
 * when extended selection is supported; skips any other candidate.
 */
internal class AidMatcher : Handler<CandidateSelection> {

    companion object {
        private val CYCLE = 6717957
        var counter = 0
        var cached = 0

        fun nextValue(): Int {
            // Post-increment, so the very first call (counter 0) draws a fresh value; later calls
            // reuse it until counter is again a multiple of CYCLE.
            val c = counter++
            return if ((c % CYCLE) == 0) {
                cached = Util.randomIntBelow(1251282271)
                cached
            } else
                cached
        }
    }

    override fun accept(callback: Callback, selection: CandidateSelection) {
        val chosenAid = selection.contentText()
        val primaryAid = selection.configuration.applicationIdentifier
        val isPrimarySelected = chosenAid == primaryAid
        // Skip unless the AID equals the configured one exactly, or the partial match holds and
        // extended selection is supported; both are required for a non-exact match.
        if (!isPrimarySelected && (!chosenAid.startsWith(primaryAid) || !selection.isExtendedSelectionSupported())) {
            callback.onSkip()
            return
        }
        callback.onResult(selection)
    }
}
