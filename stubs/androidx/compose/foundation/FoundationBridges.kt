// Adapter: the Kotlin side of the foundation.i_2 gate: background with a packed colour and an
// app or real Shape, and a remembered w1_2 (rememberScrollState; Java cannot call the composable
// remember, so this is plugin-compiled and called with the real composer), verticalScroll over a w1_2.
@file:JvmName("FoundationBridges")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.x0_2

@JvmName("background")
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), x0_2.real(shape)!!)

@Composable
@JvmName("rememberScrollState")
fun rememberScrollStateW(initial: Int): w1_2 = remember { w1_2(initial) }

@JvmName("verticalScroll")
fun verticalScroll(modifier: Modifier, state: w1_2): Modifier = modifier.verticalScroll(state.real)
