/*
 * Renders a top-bar action that calls onNavigate. caseIndex chooses the icon content: 0 picks
 * topBarIconContent, and any other value picks the secondary icon. Skipping follows the 0x11 mask,
 * so changed 16 skips and other values render.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.r2_2
import androidx.compose.runtime.m
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class TopAppBarContentLambda : Function3<r2_2, m, Int, Unit> {
    val caseIndex: Int
    val onNavigate: Function0<Unit>

    constructor(onNavigate: Function0<Unit>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.onNavigate = onNavigate
    }

    override fun invoke(scope: r2_2, composer: m, changed: Int) {
        val r = composer as androidx.compose.runtime.r_2
        val flags = changed
        val shouldRun = (flags and 0x11) != 16
        if (r.R(flags and 1, shouldRun)) {
            val content: androidx.compose.runtime.internal.a_2 =
                if (caseIndex == 0) SellComposables.topBarIconContent else SellComposables.secondaryTopBarIconContent
            // The last argument is the constant false here, while SellContentLambda case 1 passes
            // its computed notBusy flag.
            androidx.compose.material3.u0_2.j(1572864, 62, null, r, null, null, onNavigate, content, false)
        } else {
            r.U()
        }
    }
}
