/*
 * Zero-argument click handler that checks the launch flag: when it is true it starts a coroutine
 * in scope that calls show on the stored state, and otherwise it calls onClick with item directly.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.jc
import androidx.compose.material3.kc_2
import com.ixrirel.hosts.db.EventWithDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalLaunchAction(
    val launch: Boolean,
    val scope: CoroutineScope,
    val onClick: (EventWithDetails) -> Unit,
    val item: EventWithDetails,
    state: kc_2,
) : Function0<Unit> {
    val state: jc = state

    override fun invoke() {
        if (launch) {
            scope.launch {
                state.show()
            }
        } else {
            onClick(item)
        }
    }
}
