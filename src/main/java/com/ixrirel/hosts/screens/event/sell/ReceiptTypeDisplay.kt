package com.ixrirel.hosts.screens.event.sell

import org.jetbrains.compose.resources.StringResource

/**
 * Display data for a receipt type.
 */
data class ReceiptTypeDisplay(
    val label: StringResource,
)
