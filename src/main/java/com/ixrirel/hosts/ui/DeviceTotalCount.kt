/*
 * Holds a named device count with total, check-in and check-out action numbers and an optional
 * breakdown list. All five fields take part in equality, hashing and the text form, so two
 * instances with the same values are equal.
 */
package com.ixrirel.hosts.ui

class DeviceTotalCount(val name: String, val total: Int, val checkInActions: Int, val checkOutActions: Int, breakdown: ArrayList<*>?) {
    /**
     * The ArrayList from the constructor is assigned directly and exposed as a read-only List
     * type; null stays null.
     */
    val breakdown: List<*>? = breakdown

    public override fun toString(): String {
        return "DeviceTotalCount(name=${this.name}, total=${this.total}, checkInActions=${this.checkInActions}, checkOutActions=${this.checkOutActions}, breakdown=${this.breakdown})"
    }

    public override fun hashCode(): Int {
        // Feeds name, total, checkInActions and checkOutActions through nested a3.a_2.d calls with
        // 31, then adds breakdown's hash, or 0 when breakdown is null, so equal objects hash
        // alike.
        return (
            a3.a_2.d(
                this.checkOutActions,
                a3.a_2.d(this.checkInActions, a3.a_2.d(this.total, this.name.hashCode() * 31, 31), 31),
                31
            ) + (this.breakdown?.hashCode() ?: 0)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DeviceTotalCount) {
            return false
        } else {
            if (this.name != other.name) {
                return false
            } else if (this.total != other.total) {
                return false
            } else if (this.checkInActions != other.checkInActions) {
                return false
            } else if (this.checkOutActions != other.checkOutActions) {
                return false
            } else {
                // List equality compares elements in order, and two null breakdowns count as
                // equal.
                if (this.breakdown != other.breakdown) {
                    return false
                }

                return true
            }
        }
    }
}
