/*
 * A single Function3 class holds several composable bodies and chooses one by its kind field.
 * payload is cast to the type that body needs, and color is passed through. p2 is always used as
 * the Composer. p3 is the changed-flags Int except in the last branch, which does not read it. p1
 * is used only in kinds 1 and 2.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.r2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.text.b_2
import androidx.compose.material3.t4_2
import androidx.compose.material3.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.c_2
import androidx.room.coroutines.n_2
import com.ixrirel.hosts.services.IntercomService
import com.stripe.android.link.ui.inline.LinkInlineSignupKt
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt
import notices.Notice

/**
 * Composable content lambdas grouped in one class; [kind] selects which one runs.
 */
class ComposeLambda(
    val payload: Any?,
    val color: Long,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1 with the painter as payload.
     */
    constructor(color: Long, painter: c_2) : this(painter, color, 1)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // A payload whose type does not match its kind throws ClassCastException at the cast; any
        // kind other than 0, 1 or 2 falls to the else branch.
        when (kind) {
            0 -> {
                // Icon button shown inside a BadgedBox
                val service = payload as IntercomService
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the composer reports that the changed flags allow skipping, the body is not
                // run and skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val serviceChanged = composer.changedInstance(service)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt only on first composition, when the remembered
                    // slot is Composer.Empty, or when a different service instance arrives;
                    // otherwise the stored one is reused.
                    if (serviceChanged || onClick === Composer.Empty) {
                        onClick = n_2(service, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = v2_2.q(Modifier, 32f)
                    u0_2.j(
                        1572912, 52, t4_2.c(0L, color, 0L, 0L, composer, 13), composer, modifier, null,
                        onClick as Function0<*>, CommonComposables.badgeIcon, false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Here p1 must be a String.
                val painter = payload as c_2
                return LinkInlineSignupKt.a(color, painter, p1 as String, p2 as Composer, p3 as Int)
            }
            2 -> {
                // Here the payload is a String and p1 must be an r2_2.
                val text = payload as String
                return OAuthConsentScreenKt.k(text, color, p1 as r2_2, p2 as Composer, p3 as Int)
            }
            else -> {
                // Content shown inside an AnimatedVisibility
                val notice = payload as Notice?
                val composer = p2 as Composer
                // notice!! throws NullPointerException if the payload is null; the
                // composableLambda is built with color and the same notice.
                CommonComposables.NoticeBanner(
                    null, null, notice!!.message,
                    composableLambda(composer, -1368771119, true, b_2(notice, color)), composer, 3072,
                    3
                )
                // Unlike kinds 1 and 2, kinds 0 and else return Unit rather than a delegated
                // result.
                return Unit
            }
        }
    }
}
