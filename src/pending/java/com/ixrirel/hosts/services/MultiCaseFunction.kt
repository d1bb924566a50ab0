/*
 * Packs many unrelated one-argument lambdas into one Function1 class whose kind, fixed at
 * construction, picks the branch each invoke runs. Branches configure JSON parsers, format
 * strings, build animated-content transitions, fill date-time format builders, make rich-text span
 * styles, or cast the argument and forward it to a library function. Each branch casts p1 to the
 * type it expects, so a caller must pair each kind with its argument type, or the cast throws.
 */
package com.ixrirel.hosts.services

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.mb_2
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.ui.FilterItem
import com.ixrirel.hosts.ui.UiStateBase
import com.ixrirel.hosts.ui.UiStateNone
import com.ixrirel.hosts.util.DateTimeUtils
import com.stripe.android.attestation.AttestationViewModel
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeUIKt
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeWebView
import com.stripe.android.challenge.passive.PassiveChallengeViewModel
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.model.LinkAccount
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.serialization.json.JsonBuilder
import navigation.RouteEntry
import text.TextRanges
import text.TextSpanStyle
import units.PackedValue

/**
 * kind is not range-checked: any value outside 0..28 falls to the last branch.
 */
class MultiCaseFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Returns Unit, fitting the JsonBuilder.() -> Unit builder shape; unknown keys are
            // skipped rather than failing the parse.
            0 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }

            // Uppercases only the first character, so "pending" becomes "Pending"; an empty string
            // comes back unchanged.
            1 -> {
                (p1 as String).replaceFirstChar { it.uppercase() }
            }

            // Like kind 0 but also accepts a trailing comma, so {"a":1,} parses.
            2 -> {
                (p1 as JsonBuilder).apply {
                    allowTrailingComma = true
                    ignoreUnknownKeys = true
                }
                Unit
            }

            // Prefixes a bullet and a space, so "Paid" becomes "• Paid".
            3 -> {
                "• " + (p1 as String)
            }

            4 -> {
                (p1 as AnimatedContentTransitionScope<*>).run {
                    // Extra enter and exit transitions are added only when content appears from or
                    // leaves for UiStateNone; between two other states it only cross-fades.
                    val shouldExit =
                        initialState is UiStateNone ||
                            targetState is UiStateNone
                    // Enter runs 220 ms and exit 180 ms, so the old content finishes fading 40 ms
                    // before the new content is fully shown.
                    val transform =
                        (
                            if (shouldExit) {
                                fadeIn(animationSpec = tween(durationMillis = 220)) +
                                    androidx.compose.animation.g0_2.c(tween(durationMillis = 220), null, 14)
                            } else {
                                fadeIn(animationSpec = tween(durationMillis = 220))
                            }
                        ) togetherWith
                            (
                                if (shouldExit) {
                                    fadeOut(animationSpec = tween(durationMillis = 180)) +
                                        androidx.compose.animation.g0_2.i(tween(durationMillis = 180), 14)
                                } else {
                                    fadeOut(animationSpec = tween(durationMillis = 180))
                                }
                            )
                    transform.d = androidx.compose.animation.f_2.c(null, 2)
                    transform
                }
            }

            // Returns the runtime class, so two states of the same subclass compare equal even
            // when their data differs.
            5 -> {
                (p1 as UiStateBase)::class
            }

            // Kinds 6, 9 and 10 ignore the argument and return Unit.
            6 -> {
                Unit
            }

            7 -> {
                (p1 as FilterItem).itemLabel
            }

            8 -> {
                (p1 as OrderAndTickets).order.orderId
            }

            9 -> {
                Unit
            }

            10 -> {
                Unit
            }

            11 -> {
                PackedValue(0L)
            }

            // Appends a 12-hour-clock hour, a colon, minutes, a space and a lowercase marker, so
            // 21:05 is written with hour 9 followed by ":05 pm".
            12 -> {
                (p1 as DateTimeFormatBuilder.WithTime).run {
                    amPmHour()
                    char(':')
                    minute()
                    char(' ')
                    amPmMarker("am", "pm")
                }
            }

            // Writes the date, then a comma and a space, then the time in the layout of
            // DateTimeUtils.TIME_FORMATTER.
            13 -> {
                (p1 as DateTimeFormatBuilder.WithDateTime).run {
                    date(LocalDate.Companion.Format(mb_2(true, 3)))
                    chars(", ")
                    time(DateTimeUtils.TIME_FORMATTER)
                }
            }

            14 -> {
                TextSpanStyle(color = (p1 as com.mohamedrejeb.richeditor.model.m).c)
            }

            // Kinds 15 and 16 return a TextSpanStyle with every argument left at its default.
            15 -> {
                TextSpanStyle()
            }

            16 -> {
                TextSpanStyle()
            }

            17 -> {
                (p1 as com.mohamedrejeb.richeditor.model.m).run {
                    TextSpanStyle(color = a, textDecoration = b)
                }
            }

            // Expects three strings: text, selection start and selection end; for ["Hello", "1",
            // "3"] offsets 1 and 3 are packed by TextRanges.packRange and set as the selection. A
            // non-numeric offset throws NumberFormatException and a list shorter than three throws
            // IndexOutOfBoundsException.
            18 -> {
                (p1 as List<*>).run {
                    val text = get(0) as String
                    val start = (get(1) as String).toInt()
                    val end = (get(2) as String).toInt()
                    val selection = TextRanges.packRange(start, end)
                    com.mohamedrejeb.richeditor.model.p_2().apply {
                        h(text)
                        n(g().copy(selection = selection))
                    }
                }
            }

            // Kinds 19 through 28 and the last branch only cast the argument and return the result
            // of the library call.
            19 -> {
                AttestationViewModel.a(p1 as CreationExtras)
            }

            20 -> {
                IntentConfirmationChallengeUIKt.b(p1 as Context)
            }

            21 -> {
                IntentConfirmationChallengeUIKt.d(p1 as IntentConfirmationChallengeWebView)
            }

            22 -> {
                PassiveChallengeViewModel.b(p1 as CreationExtras)
            }

            23 -> {
                PassiveChallengeWarmerViewModel.b(p1 as CreationExtras)
            }

            24 -> {
                TapToAddLayoutKt.a(p1 as AnimatedContentTransitionScope<*>)
            }

            25 -> {
                LinkScreen.UpdateCard.b(p1 as RouteEntry)
            }

            26 -> {
                LinkScreen.UpdateCard.c(p1 as RouteEntry)
            }

            27 -> {
                LinkScreen.UpdateCard.d(p1 as RouteEntry)
            }

            28 -> {
                RealLinkConfigurationCoordinator.c(p1 as LinkComponent)
            }

            else -> {
                // Reached by every kind above 28 and every negative kind, so the argument must
                // then be a LinkAccount.
                RealLinkConfigurationCoordinator.a(p1 as LinkAccount)
            }
        }
}
