/*
 * Acts as a four-argument callback whose kind picks the job. Kind 0 scales and pans two shared
 * MutableState values, and any other kind composes a date section header. The constructor values
 * are cast per branch, so a wrong pairing fails with ClassCastException when the callback is
 * invoked.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.ixrirel.hosts.util.DateTimeUtils
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.stringResource
import app.resources.StringResourceKeys
import com.ixrirel.hosts.screens.event.DateGroupKey as EventDateSnapshot

class DateHeaderLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * The first argument is never read. The header branch takes the composer from the third
     * argument and its flags from the fourth.
     */
    override fun invoke(p1in: Any?, p2in: Any?, p3in: Any?, p4in: Any?) {
        when (kind) {
            0 -> {
                val f0 = first as MutableState<Float>
                val f1_ = second as MutableState<Offset>
                val c_1 = p2in as Offset
                val p4f = p3in as Float
                // Zoom is clamped to 0.5..5, the pan is added to the current offset
                f0.value = (f0.value * p4f).coerceIn(0.5f, 5f)
                val newPos = f1_.value + c_1
                f1_.value = newPos
            }
            else -> {
                val dateSnapshot = first as EventDateSnapshot
                val today = second as LocalDate
                val composer = p3in as Composer
                val flags = p4in as Int
                if (composer.shouldExecute(flags and 0x81 != 128, flags and 1)) {
                    // Subtracting one epoch day steps back correctly across month and year
                    // boundaries.
                    val yesterday = LocalDate.fromEpochDays(today.toEpochDays() - 1)

                    // Dates other than today and yesterday get a UTC midnight time appended, so
                    // DateTimeUtils.formatDate receives a full ISO timestamp.
                    val dateText = when (dateSnapshot.date) {
                        today -> stringResource(StringResourceKeys.today.value, composer, 0)
                        yesterday -> stringResource(StringResourceKeys.yesterday.value, composer, 0)
                        else -> DateTimeUtils.formatDate(dateSnapshot.date.toString() + "T00:00:00.000Z")
                    }
                    EventOrderComposables.SectionHeader(
                        dateText,
                        null,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
