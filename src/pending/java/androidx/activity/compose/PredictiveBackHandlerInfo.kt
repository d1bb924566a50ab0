/*
 * A value key that pairs an owner object with a composite key. Two instances are equal exactly
 * when their owners are equal by equals and their compositeKeys match. hashCode is built from the
 * same two fields, so equal instances hash alike.
 */
package androidx.activity.compose

import navigation.back.BackHandlerBase

class PredictiveBackHandlerInfo(@JvmField val owner: Any, @JvmField val compositeKey: Long) : BackHandlerBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PredictiveBackHandlerInfo) {
            return false
        }
        if (this.owner != other.owner) {
            return false
        }
        return this.compositeKey == other.compositeKey
    }

    override fun hashCode(): Int {
        // For example, an owner hash of 2 and a compositeKey of 5 give 5 + 2 * 31 = 67.
        val ownerHash = this.owner.hashCode() * 31
        return compositeKey.hashCode() + ownerHash
    }

    override fun toString(): String {
        val sb = StringBuilder("PredictiveBackHandlerInfo(owner=")
        sb.append(this.owner)
        sb.append(", compositeKey=")
        sb.append(this.compositeKey)
        sb.append(')')
        return sb.toString()
    }
}
