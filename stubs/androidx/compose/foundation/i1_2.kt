// Adapter: stands in for androidx.compose.foundation.LocalOverscrollConfiguration under the
// obfuscated facade i1_2. The app reads the configuration in its h1_2 form, so a is a local whose
// value is the library's current configuration (null when none) handed over as an h1_2.
@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation

import androidx.compose.runtime.d0_2

object i1_2 {
    @JvmField
    val a: d0_2 = d0_2.computed { scope ->
        with(scope as androidx.compose.runtime.a0_2) { LocalOverscrollConfiguration.currentValue }?.let { h1_2.of(it) }
    }
}
