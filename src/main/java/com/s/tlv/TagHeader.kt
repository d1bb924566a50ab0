/*
 * Holds a tag name and its length as one value; equality and hashing use both fields.
 */
package com.s.tlv

import com.s.util.formatLength

/**
 * Represents a Name, Length pair.
 */
internal class TagHeader(val name: String, val length: Int) {
    /**
     * Evaluated once at construction, so later changes to tags do not update it.
     */
    val isKnownTag = tags.contains(name)

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else (other is TagHeader && other.name == name && other.length == length)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + length.hashCode()
        return result
    }

    override fun toString(): String {
        // The name comes first, followed by the formatted length.
        return "" + name + length.formatLength()
    }
}
