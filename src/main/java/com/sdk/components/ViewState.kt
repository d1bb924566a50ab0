/*
 * Named view states, each holding an Android state-set array; a negative ID matches the state's
 * absence, and an empty array matches any state.
 */
package com.sdk.components

import android.R.attr.state_checked
import android.R.attr.state_enabled

sealed class ViewState(
    val stateSet: IntArray,
) {
    object Enabled : ViewState(intArrayOf(state_enabled))

    object Disabled : ViewState(intArrayOf(-state_enabled))

    object Checked : ViewState(intArrayOf(state_checked))

    object Unchecked : ViewState(intArrayOf(-state_checked))

    object Unspecified : ViewState(intArrayOf())

}
