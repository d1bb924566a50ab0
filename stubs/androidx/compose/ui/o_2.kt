// Stands in for androidx.compose.ui.Modifier.Node under its obfuscated name: the app's node
// classes override O0/P0/Q0 (onAttach/onDetach/onReset) and L0 (shouldAutoInvalidate) and read
// the node's coroutine scope through K0.
package androidx.compose.ui

import kotlinx.coroutines.CoroutineScope

abstract class o_2 : Modifier.Node() {
    /** coroutineScope */
    fun K0(): CoroutineScope = coroutineScope

    /** onAttach */
    open fun O0() {}

    /** onDetach */
    open fun P0() {}

    /** onReset */
    open fun Q0() {}

    /** shouldAutoInvalidate */
    open fun L0(): Boolean = true

    final override fun onAttach() = O0()

    final override fun onDetach() = P0()

    final override fun onReset() = Q0()

    final override val shouldAutoInvalidate: Boolean
        get() = L0()
}
