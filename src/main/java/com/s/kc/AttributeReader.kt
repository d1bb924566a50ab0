package com.s.kc

/** Reads a styleable dimension for the views that take their StyleReader as attributes. */
object AttributeReader {
    /** 0 when the attribute is not set. */
    fun getDimensionPixelSize(attributes: StyleReader, styleableIds: IntArray, index: Int): Int =
        attributes.readStyledDimensionPixelSize(styleableIds, index, 0)
}
