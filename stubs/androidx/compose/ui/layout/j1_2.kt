// Adapter: stands in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated
// name j1_2 (the receiver of a placement block; it holds the real scope).
package androidx.compose.ui.layout

class j1_2(@JvmField val real: Placeable.PlacementScope)
