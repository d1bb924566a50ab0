package com.ixrirel.hosts.ui

import com.mohamedrejeb.richeditor.model.e_2

/**
 * Function object over a list: kind 0 reads the item at the given index and yields null,
 * any other kind appends the given rich text element to the list.
 */
class ListItemFunction(val kind: Int, val items: ArrayList<Any?>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The index must be a Number; an out-of-range index throws, since the read exists
                // only for that check.
                val index = (arg as Number).toInt()
                items[index]
                return null
            }
            else -> {
                // Throws ClassCastException if the argument is not an e_2.
                val element = arg as e_2
                items.add(element)
                return Unit
            }
        }
    }
}
