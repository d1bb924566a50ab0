// Adapter: stands in for scaling.ScaleConverter, the app's name for the real
// androidx.compose.ui.unit.fontscaling.FontScaleConverter: toScaled = convertDpToSp,
// fromScaled = convertSpToDp.
package scaling

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

typealias ScaleConverter = FontScaleConverter

fun FontScaleConverter.toScaled(dp: Float): Float = convertDpToSp(dp)

fun FontScaleConverter.fromScaled(sp: Float): Float = convertSpToDp(sp)
