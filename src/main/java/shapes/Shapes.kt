package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

// Shapes the screens share.

object IconShapes {
    /** The round badge behind a status icon. */
    val badge: Shape = CircleShape
}

object CommonShapes {
    val circle: Shape = CircleShape
}
