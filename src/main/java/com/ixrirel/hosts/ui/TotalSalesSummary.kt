package com.ixrirel.hosts.ui

import androidx.compose.runtime.Composable
import com.ixrirel.hosts.models.ScanningMessageData
import com.ixrirel.hosts.ui.components.SellComponents

/** A scanning message's body, which the organiser writes as HTML (AttendeeCard's content). */
@Composable
fun TotalSalesSummary(details: ScanningMessageData) {
    SellComponents.HtmlView(details.content)
}
