/*
 * Draws an order summary screen and a centred title-and-value block with Compose. OrderSummary
 * stacks a device-count card, then an upgrades section and a host-ticket section, each shown only
 * when its list passes its own check, with every row drawn by PetComposables.TieredTicketRow.
 * TitledValues stands alone: a round badge holding the check-in icon, then a title and a value
 * centred beneath it. Neither function keeps state; both read only their parameters and theme
 * values.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.network.g_2
import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.LabeledButton
import com.ixrirel.hosts.util.withDefaultPadding
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.close
import resources.host_tickets
import resources.scan_again
import resources.scan_another
import resources.upgrades
import theme.AppIcons
import theme.titleStyle

@Suppress("TooManyFunctions", "LargeClass")
object EventComposables {

    /**
     * A null upgrades list and an empty one both hide the upgrades section, while hostTickets
     * hides its section only when null.
     */
    @Composable
    fun OrderSummary(
        deviceTotal: DeviceTotal,
        hostTickets: List<Ticket>?,
        upgrades: List<Ticket>?
    ) {
        // The padding comes after verticalScroll, so it sits inside the scrolled content and
        // scrolls away with it instead of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .withDefaultPadding()
                .padding(vertical = 24.dp),
        ) {
            DeviceCountsCard(deviceTotal)

            // Calling .not() on the result stops the compiler from narrowing upgrades to non-null,
            // which is why the !! below is needed.
            if (upgrades.isNullOrEmpty().not()) {
                // The two padding calls add up: 16dp on top and 32dp below the upgrades section.
                LabeledButton(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(bottom = 16.dp),
                    text = stringResource(Res.string.upgrades)
                ) {
                    // Safe only because of the check above. Rows here pass just the ticket, unlike
                    // the host-ticket rows, which set tieredIndex to 1.
                    upgrades!!.forEach { row ->
                        PetComposables.TieredTicketRow(row)
                    }
                }
            }

            // A plain null check lets hostTickets be used as non-null inside the content lambda
            // without !!.
            if (hostTickets != null) LabeledButton(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                text = stringResource(Res.string.host_tickets)
            ) {
                // The section is left out when hostTickets is null; an empty list still draws the
                // labelled header with no rows.
                hostTickets.forEachIndexed { index, ticket ->
                    PetComposables.TieredTicketRow(
                        ticket = ticket,
                        tieredIndex = 1,
                        modifier = Modifier.background(
                            when {
                                // Stripes the rows: indexes 0, 2 and 4 get
                                // category_IndexBackground, while 1 and 3 stay transparent.
                                index % 2 == 0 -> category_IndexBackground
                                else -> Color.Transparent
                            }
                        )
                    )
                }
            }
        }
    }

    @Composable
    fun TitledValues(
        title: String,
        value: String
    ) {
        // Padding is applied before fillMaxWidth, so the content is the full available width minus
        // 32dp.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 36dp circle around a 24dp icon leaves a 6dp ring of primary colour on each side.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.colorScheme.primary)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                g_2.f(Modifier.size(24.dp), AppIcons.Default.checkIn.image)
            }
            // The title and value texts share colour, padding and centring, and differ only in
            // typography style.
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(1f),
                color = titleColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleStyle
            )
            Text(
                text = value,
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(1f),
                color = titleColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

}
