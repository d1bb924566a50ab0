/*
 * Builds the slot content for an image keyed by imageUrl. It loads a localized loading
 * description, keeps an effect object built from that text, and passes the effect with imageUrl to
 * m0_2.d. It then emits one box with a themed background containing one child sized 48. The box
 * follows the same node sequence used by the image branch of EventScreenContent2 and is closed by
 * a single composer.q(true).
 */
@file:Suppress("UNCHECKED_CAST")

package com.ixrirel.hosts.screens.event

import app.resources.StringResources2

class ImageContent(val imageUrl: String?) :
    Function4<coil3.compose.p_2, coil3.compose.d_2, androidx.compose.runtime.m, Int, Unit> {
    override fun invoke(
        subcomposeAsyncImage: coil3.compose.p_2,
        state: coil3.compose.d_2,
        composer: androidx.compose.runtime.m,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        // The content composes unless bits 0x81 equal exactly 128. For example, flags = 128 goes
        // to composer.U(), while 0 or 129 composes.
        if (composerImpl.R(flags and 1, (flags and 0x81) != 128)) {
            val description = org.jetbrains.compose.resources.t_2.i(
                StringResources2.loadingDescription.value as org.jetbrains.compose.resources.a0_2,
                composerImpl,
                0
            )
            val descriptionChanged = composerImpl.g(description)
            var effect = composerImpl.O()
            // The effect is keyed only on the description. A new imageUrl alone reuses the same
            // effect object, though imageUrl is still passed separately to m0_2.d beside it.
            if (descriptionChanged || effect == androidx.compose.runtime.l.a) {
                effect = `ImageScreenKt$ImageScreenContent$3$2$1$1$1$1`(description, null)
                composerImpl.l0(effect)
            }
            androidx.compose.runtime.m0_2.d(composerImpl, imageUrl, effect as Function2<Any?, Any?, Any?>)
            val modifier = androidx.compose.ui.m.a
            // The background color is field F of the value read from s1_2.a, applied after the two
            // sizing calls on the base modifier.
            val backgroundModifier = androidx.compose.foundation.i_2.f(
                androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.v2_2.d(modifier, 1.0f),
                    1.0f
                ),
                (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).F,
                androidx.compose.ui.graphics.e0_2.b
            )
            val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val nodeModifier = androidx.compose.ui.a_2.c(composerImpl, backgroundModifier)
            val createNode = androidx.compose.ui.node.f_2.b
            // Same node order as elsewhere: e0, then l(createNode) when composerImpl.S is true and
            // o0 otherwise, then the five f_2 setters.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(createNode)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, androidx.compose.ui.node.f_2.f)
            androidx.compose.runtime.j_2.x(composerImpl, locals, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.j_2.m(composerImpl, keyHash, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
            androidx.compose.runtime.j_2.x(composerImpl, nodeModifier, androidx.compose.ui.node.f_2.d)
            // The single child gets a 48 size from v2_2.m, and composerImpl.q(true) closes the box
            // after it.
            org.slf4j.helpers.h_2.b(androidx.compose.foundation.layout.v2_2.m(modifier, 48f), 6, composerImpl, 0)
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
    }
}
