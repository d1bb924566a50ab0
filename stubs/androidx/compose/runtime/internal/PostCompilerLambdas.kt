// Adapter: the post-compiler form of androidx.compose.runtime.internal.rememberComposableLambda
// as app Kotlin code calls it: (key, tracked, block, composer). Hands on to v1.j_2.d, which runs
// the real remember sequence and gives the app's lambda wrapper a_2 (a real ComposableLambda
// inside; the block is called with the app's composer wrapper).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): a_2 =
    v1.j_2.d(key, tracked, block, composer)
