/*
 * Holds a filter entry with id, label, arbitrary data, an enabled flag and an optional breakdown
 * list. All five fields take part in equality, hashing and toString.
 */
package com.ixrirel.hosts.ui

class FilterItem(val id: String, val label: String, val data: Any?, val enabled: Boolean, breakdown: ArrayList<*>?) {
    /**
     * The constructor's ArrayList is assigned directly and typed as a read-only List; null is
     * allowed.
     */
    val breakdown: List<*>? = breakdown

    public override fun toString(): String {
        return "FilterItem(id=${this.id}, label=${this.label}, data=${this.data}, enabled=${this.enabled}, breakdown=${this.breakdown})"
    }

    public override fun hashCode(): Int {
        // Folds id, label, data, enabled and breakdown into one hash in that order; a null data or
        // breakdown adds 0.
        return (
            a3.a_2.f((kotlin.text.g_2.a(this.id.hashCode() * 31, 31, this.label) + (this.data?.hashCode() ?: 0)) * 31, 31, this.enabled) +
            (this.breakdown?.hashCode() ?: 0)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FilterItem) {
            return false
        } else {
            if (this.id != other.id) {
                return false
            } else if (this.label != other.label) {
                return false
            } else {
                // data can be any type and is compared with its own equals; two nulls are equal.
                if (this.data != other.data) {
                    return false
                } else if (this.enabled != other.enabled) {
                    return false
                } else {
                    if (this.breakdown != other.breakdown) {
                        return false
                    }

                    return true
                }
            }
        }
    }
}
