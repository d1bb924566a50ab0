// Adapter: stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under this app's
// renamed name drawing.DrawTarget; the draw scope a draw node gets (ui.node.i0_2) is one.
package drawing

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface DrawTarget : ContentDrawScope
