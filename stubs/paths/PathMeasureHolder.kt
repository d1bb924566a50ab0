// Stands in for the renamed androidx.compose.ui.graphics.AndroidPathMeasure (the Compose
// PathMeasure over android.graphics.PathMeasure), served by ui-graphics 1.12.1.
package paths

typealias PathMeasureHolder = androidx.compose.ui.graphics.AndroidPathMeasure
