package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Theme names of the ticketing screens (app.ticketing); they follow the app theme (package theme).

/** Accent text, such as the count of included items. */
val ColorScheme.accentText: Color get() = primary

/** Section headers of order details. */
val ColorScheme.sectionHeaderText: Color get() = onSurfaceVariant

/** Supporting text under an item. */
val Typography.supportingText: TextStyle get() = bodySmall

/** Emphasis merged into supporting text. */
val SupportingEmphasis: TextStyle = TextStyle(fontWeight = FontWeight.Medium)
