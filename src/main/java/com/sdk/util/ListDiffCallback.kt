/*
 * Tells DiffUtil how two list snapshots differ, using equals for every comparison.
 */
package com.sdk.util

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * Contents count as unchanged exactly when the items are equal. So an edited item shows up as
     * a removal plus an insertion, not as a change.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = areItemsTheSame(oldItemPosition, newItemPosition)
}
