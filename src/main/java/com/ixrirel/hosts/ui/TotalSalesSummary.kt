package com.ixrirel.hosts.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.ixrirel.hosts.models.ScanningMessageData

/** A scanning message's body, which the organiser writes as HTML (AttendeeCard's content). */
@Composable
fun TotalSalesSummary(details: ScanningMessageData) {
    Text(AnnotatedString.fromHtml(details.content))
}
