package com.s.tlv

import com.s.emv.TagDictionary

/** The tag names (hex) of the kernel's tag dictionary. */
internal object tags {
    fun contains(name: String): Boolean =
            name.toLongOrNull(16)?.let { TagDictionary.find(it.toInt()) != null } ?: false
}
