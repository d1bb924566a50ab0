package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.p_2
import com.ixrirel.hosts.ui.components.drawWith

/**
 * The order screens' composables as post-compiler code calls them, EventOrderComposables.X with the
 * composer passed (DateHeaderLambda kind 1: the day header of the order list).
 */
object EventOrderComposables {
    /** The section header [title] (EventOrderComposables.kt); [modifier] null is Modifier. */
    @JvmStatic
    fun SectionHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int) {
        drawWith(composer) {
            com.ixrirel.hosts.screens.event.SectionHeader(title, p_2.real(modifier) ?: Modifier)
        }
    }
}
