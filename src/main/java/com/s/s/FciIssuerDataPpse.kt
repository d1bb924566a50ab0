/*
 * Holds the nullable list of directory entries from PPSE issuer data and compares instances only
 * by that list.
 */
package com.s.s

import com.s.dt.Clearable

class FciIssuerDataPpse(
    var directoryEntries: List<DirectoryEntry>?
) : Clearable {

    private constructor() : this(null)

    /**
     * Wipes each entry before dropping the list, so a cleared instance equals one built with null
     * and hashes to 0.
     */
    override fun clear() {
        directoryEntries?.forEach { it.clear() }
        directoryEntries = null
    }

    override fun hashCode(): Int = directoryEntries?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is FciIssuerDataPpse &&
                directoryEntries == other.directoryEntries)
    }

    override fun toString(): String =
        "FciIssuerDataPpse(directoryEntries=$directoryEntries)"
}
