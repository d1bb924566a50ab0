/*
 * Renders a card of arrival figures from a DeviceTotal: a full-width headline row with the arrived
 * count, a divider, then a row splitting the to-be-arrived count and the signed-in count into two
 * equal columns separated by a vertical divider. Labels come from string resources in the
 * secondary text color; the arrived figure goes through AppUtils.formatThousands, and both lower
 * figures are drawn by AnimatedSignedNumber in the signed amount style.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.util.AppUtils
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.arrivedState
import resources.sinInClients
import resources.tobeArrived
import theme.AmountEmphasis
import theme.amount
import theme.secondaryText
import theme.signedAmount

@Composable
private fun DeviceCountsCard(
    database: DeviceTotal
) {
    EventHeaderCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this single column the whole row width, so SpaceBetween has nothing
            // to spread.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    stringResource(Res.string.arrivedState),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge
                )
                // Merging AmountEmphasis onto the amount style lets the attributes it sets
                // override the base, leaving the rest unchanged.
                Text(
                    AppUtils.formatThousands(database.arrivedCount),
                    style = MaterialTheme.typography.amount.merge(AmountEmphasis)
                )
            }
        }

        HorizontalDivider()

        // IntrinsicSize.Min fixes the row height to its tallest child's minimum intrinsic height,
        // so the divider's fillMaxHeight matches the columns instead of stretching.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Both columns have weight 1f, so each takes half the width left after the divider and
            // its padding.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    stringResource(Res.string.tobeArrived),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge
                )
                AnimatedSignedNumber(
                    value = database.toBeArrivedCount,
                    style = MaterialTheme.typography.signedAmount
                )
            }

            // Horizontal padding of 16 dp on each side spaces the two columns from the divider
            // line.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    stringResource(Res.string.sinInClients),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge
                )
                // Shown negated
                AnimatedSignedNumber(
                    value = -database.signedInCount,
                    style = MaterialTheme.typography.signedAmount
                )
            }
        }
    }
}
