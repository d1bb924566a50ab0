/*
 * Value holder for a back handler. Two instances are equal when both owner and compositeKey are
 * equal, and hashCode combines the same two fields, so it stays consistent with equals in
 * hash-based collections.
 */
package androidx.activity.compose

import navigation.back.BackHandlerBase

class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : BackHandlerBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false

        if (owner != other.owner) return false
        if (compositeKey != other.compositeKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
    }
}
