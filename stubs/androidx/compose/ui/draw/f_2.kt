// Adapter: stands in for the obfuscated name androidx.compose.ui.draw.f_2, an R8 merge of
// compose-ui's draw modifier facades. Members so far: b(modifier, shape) = clip(shape) (the shape
// may be the app's x0_2 wrapper). Others may add members (one name, one adapter).

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.x0_2
import androidx.compose.ui.p_2

object f_2 {
    /** clip(shape). */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): p_2 = p_2.of(p_2.real(modifier).clip(x0_2.real(shape)!!))
}
