/*
 * A two-argument function object whose `kind` picks one of five behaviours, and each one uses the
 * stored `highlighted` flag. Kind 0 draws a label in either the highlighted or the default text
 * colour. Kind 1 shows a `StatusIndicator` only when highlighted. Kinds 2 and 3 pass the flag and
 * both arguments on to outside helpers. Every other kind applies the theme. For the composable
 * kinds, the arguments must be a `Composer` and an `Int` of changed flags.
 */
@file:OptIn(InternalComposeApi::class)

package com.ixrirel.hosts.screens.event

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import com.stripe.android.paymentsheet.ui.AddressOptionsAppBarKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import components.StatusIndicator
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.label
import theme.AppColors
import theme.ApplyTheme
import theme.appColors

/**
 * `kind` is fixed at construction and `invoke` reads it on every call. Any value other than 0 to 3
 * falls through to the theme branch.
 */
class EventScreenContent : Function2<Any?, Any?, Any?> {
    val kind: Int
    val highlighted: Boolean

    // The second argument is ignored; this constructor always selects the theme case.
    constructor(highlighted: Boolean, ignoredKind: Int) {
        this.kind = 4
        this.highlighted = highlighted
    }

    /**
     * Stores `kind` exactly as given, so a caller can reach any branch of `invoke` through this
     * constructor.
     */
    constructor(highlighted: Boolean, kind: Int, marker: Byte) {
        this.kind = kind
        this.highlighted = highlighted
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                // The second argument reaches `shouldExecute` as "changed" only when the two low
                // bits of `$changed` differ from 2. For example, `$changed` = 2 gives 2 and 3 = 2,
                // which is false, so the composer may skip to the group end.
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    Text(
                        text = stringResource(Res.string.label, `$composer`, 0),
                        color = if (highlighted) {
                            // Each colour branch opens its own replace group with a distinct key,
                            // so flipping `highlighted` swaps groups instead of reusing the other
                            // branch's slots.
                            `$composer`.startReplaceGroup(852480814)
                            `$composer`.consume(LocalColorScheme).appColors
                            val color = AppColors.highlightedText
                            `$composer`.endReplaceGroup()
                            color
                        } else {
                            `$composer`.startReplaceGroup(852483947)
                            `$composer`.consume(LocalColorScheme).appColors
                            val color = AppColors.defaultText
                            `$composer`.endReplaceGroup()
                            color
                        },
                        style = `$composer`.consume(LocalTypography).labelLarge,
                        `$composer` = `$composer`,
                        `$changed` = 0
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val `$composer` = first as Composer
                val `$changed` = second as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (highlighted) {
                        // Both branches open a replace group, so the single `endReplaceGroup`
                        // after the if/else balances either path. The non-highlighted group is
                        // left empty.
                        `$composer`.startReplaceGroup(-773447845)
                        StatusIndicator(
                            `$composer` = `$composer`,
                            `$changed` = 0
                        )
                    } else {
                        `$composer`.startReplaceGroup(1792941725)
                    }
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // The casts throw `ClassCastException` if the arguments are not a `Composer` and an
            // `Int`.
            2 -> return AddressOptionsAppBarKt.c(highlighted, first as Composer, second as Int)
            // In this branch both arguments must be `Boolean`.
            3 -> return SetAsDefaultPaymentMethodController.a(highlighted, first as Boolean, second as Boolean)
            else -> {
                val `$composer` = first as Composer
                // Only the composer is read here. The second argument is ignored and a fixed flag
                // value is passed through `updateChangedFlags`.
                ApplyTheme(highlighted, `$composer`, updateChangedFlags(385))
                return Unit
            }
        }
    }
}
