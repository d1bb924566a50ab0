/*
 * Wraps a ScanResult in a callable object that the composer invokes as composable content. The
 * stored index chooses which piece of UI is drawn for that result. Indices 1, 2 and 4, and any
 * other value, hand the result straight to the icon, banner, details or card composable, while 0
 * and 3 first ask the composer whether the content may be skipped. Branch 3 draws the icon
 * followed by a localized label chosen from the result's subtype and colored by the result's
 * status color. Both fields are set once in the constructors and read on every invocation.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.CheckInSuccess
import com.ixrirel.hosts.models.ScanError
import com.ixrirel.hosts.models.ScanResult
import com.ixrirel.hosts.models.SecondaryQrRequired
import com.ixrirel.hosts.models.SuccessfulCheckInType
import com.ixrirel.hosts.models.WarnState
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.bulk_check_in
import resources.bulk_check_out
import resources.scan_error_known_reason
import resources.scan_error_other
import resources.scan_warning
import resources.secondary_qr_required
import resources.single_check_in
import resources.single_check_in_secondary_qr_paired
import resources.single_check_out
import theme.statusLabelStyle

/**
 * Composable content for a [ScanResult]; [index] selects which block [invoke] runs.
 */
class ScanResultLambda : (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke: 0 to 4 have dedicated content, and every other value falls
     * through to the card.
     */
    @JvmField
    val index: Int

    /**
     * The scan result drawn by every branch; it is never reassigned after construction.
     */
    @JvmField
    val status: ScanResult

    constructor(status: ScanResult, index: Int) {
        this.index = index
        this.status = status
    }

    // The flags argument is ignored.
    constructor(status: ScanResult, flags: Int, index: Int) {
        this.index = index
        this.status = status
    }

    /**
     * changed carries the caller's change flags, and only branches 0 and 3 read them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // When the low two bits of changed equal 2 (for example changed = 6 gives 6 and 3
                // = 2), the first argument is false and the composer may skip; bit 1 of changed is
                // passed along as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScanResultBanner(status, composer, 0)
                } else {
                    // Skipping must still move the composer past this group so that later content
                    // keeps its position.
                    composer.skipToGroupEnd()
                }
            }

            // This branch and branches 2, 4 and else call through without a skip test of their
            // own.
            1 -> ScanResultIcon(status, composer, updateChangedFlags(1))

            2 -> ScanResultBanner(status, composer, updateChangedFlags(1))

            3 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ScanResultIcon(status, composer, 0)
                    // Assigned exactly once, in whichever subtype branch matches; the branches
                    // that throw never assign it.
                    val label: String
                    when (status) {
                        is CheckInSuccess -> {
                            // Each label lookup sits in its own replace group, so switching
                            // between check-in types swaps the whole group instead of mismatching
                            // remembered state.
                            composer.startReplaceGroup(-226037415)
                            label = when (status.checkInType) {
                                SuccessfulCheckInType.SINGLE_CHECK_IN -> {
                                    composer.startReplaceGroup(-1531309261)
                                    val text = stringResource(Res.string.single_check_in, composer, 0)
                                    composer.endReplaceGroup()
                                    text
                                }

                                SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED -> {
                                    composer.startReplaceGroup(-1531304542)
                                    val text = stringResource(Res.string.single_check_in_secondary_qr_paired, composer, 0)
                                    composer.endReplaceGroup()
                                    text
                                }

                                SuccessfulCheckInType.SINGLE_CHECK_OUT -> {
                                    composer.startReplaceGroup(-1531300140)
                                    val text = stringResource(Res.string.single_check_out, composer, 0)
                                    composer.endReplaceGroup()
                                    text
                                }

                                SuccessfulCheckInType.BULK_CHECK_IN -> {
                                    composer.startReplaceGroup(-1531296265)
                                    val text = stringResource(Res.string.bulk_check_in, composer, 0)
                                    composer.endReplaceGroup()
                                    text
                                }

                                SuccessfulCheckInType.BULK_CHECK_OUT -> {
                                    composer.startReplaceGroup(-1531292264)
                                    val text = stringResource(Res.string.bulk_check_out, composer, 0)
                                    composer.endReplaceGroup()
                                    text
                                }

                                else -> {
                                    // The group is opened and closed before throwing, so the
                                    // composer's group nesting stays balanced even when an
                                    // unexpected check-in type arrives.
                                    composer.startReplaceGroup(-1531312183)
                                    composer.endReplaceGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                            composer.endReplaceGroup()
                        }

                        is ScanError -> {
                            composer.startReplaceGroup(-1531288296)
                            // Only whether the reason is known picks the string; the reason value
                            // itself is not passed into the label.
                            val resource: StringResource = if (status.reason.isKnown()) {
                                Res.string.scan_error_known_reason
                            } else {
                                Res.string.scan_error_other
                            }
                            label = stringResource(resource, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is WarnState -> {
                            composer.startReplaceGroup(-1531281649)
                            label = stringResource(Res.string.scan_warning, composer, 0)
                            composer.endReplaceGroup()
                        }

                        is SecondaryQrRequired -> {
                            composer.startReplaceGroup(-1531278797)
                            label = stringResource(Res.string.secondary_qr_required, composer, 0)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            // This applies the same balanced open and close before throwing, here
                            // for a ScanResult subtype not listed above.
                            composer.startReplaceGroup(-1531314038)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // The color comes from the result itself, so every subtype goes through the
                    // same coloring path.
                    val color = status.statusColor()
                    // The 8 dp start padding separates the label from the icon emitted before it,
                    // and the text style is derived from the typography read from the current
                    // composition.
                    Text(
                        label,
                        Modifier.padding(start = 8.dp),
                        color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        statusLabelStyle(composer.consume(LocalTypography)),
                        composer, 48, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 4 draws the details; the final else catches any index outside 0 to 4 and draws
            // the card.
            4 -> ScanResultDetails(status, composer, updateChangedFlags(1))

            else -> ScanResultCard(status, composer, updateChangedFlags(1))
        }
    }
}
