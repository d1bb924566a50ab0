// Adapter: stands in for the obfuscated name org.jetbrains.compose.resources.j_2, Compose
// Multiplatform resources' ImageResourcesKt: a(res, composer, changed) = painterResource(res), handed
// back as the c_2 Painter stand-in (research/compose-names.md 1.2). Value-returning: no group of its own.
package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.painter.c_2

object j_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(resource: DrawableResource, composer: Composer, changed: Int): c_2 {
        val painter: @Composable () -> c_2 = { c_2.of(painterResource(resource)) }
        return (painter as (Composer, Int) -> c_2)(r_2.real(composer), 0)
    }
}
