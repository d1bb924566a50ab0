package com.s.kc

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/** Reads a view's XML attributes: single attributes by id, or one index of a styleable. */
class StyleReader(private val context: Context, private val attrs: AttributeSet?) {

    private fun <T> read(styleableIds: IntArray, reader: (TypedArray) -> T): T {
        val array = context.obtainStyledAttributes(attrs, styleableIds)
        try {
            return reader(array)
        } finally {
            array.recycle()
        }
    }

    fun readText(attr: Int): CharSequence? = read(intArrayOf(attr)) { it.getText(0) }

    fun getText(attr: Int): CharSequence? = readText(attr)

    fun readInt(attr: Int, default: Int): Int = readStyledInt(intArrayOf(attr), 0, default)

    fun getInt(attr: Int, default: Int): Int = readInt(attr, default)

    fun readDimensionPixelSize(attr: Int, default: Int): Int =
        readStyledDimensionPixelSize(intArrayOf(attr), 0, default)

    fun readFirstBoolean(attr: Int, default: Boolean): Boolean = readBoolean(intArrayOf(attr), 0, default)

    fun getResourceId(attr: Int): Int = readResourceId(intArrayOf(attr), 0)

    /** A theme color attribute holds a ThemeColor ordinal. */
    fun getColorRoleOr(styleableIds: IntArray, index: Int, default: ThemeColor): ThemeColor =
        enumValues<ThemeColor>().getOrNull(readStyledInt(styleableIds, index, -1)) ?: default

    fun readBoolean(styleableIds: IntArray, index: Int, default: Boolean): Boolean =
        read(styleableIds) { it.getBoolean(index, default) }

    fun getBoolean(styleableIds: IntArray, index: Int, default: Boolean): Boolean =
        readBoolean(styleableIds, index, default)

    fun readStyledBoolean(styleableIds: IntArray, index: Int): Boolean = readBoolean(styleableIds, index, false)

    fun readStyledInt(styleableIds: IntArray, index: Int, default: Int): Int =
        read(styleableIds) { it.getInt(index, default) }

    fun readResourceId(styleableIds: IntArray, index: Int, default: Int = 0): Int =
        read(styleableIds) { it.getResourceId(index, default) }

    fun readFloat(styleableIds: IntArray, index: Int, default: Float): Float =
        read(styleableIds) { it.getFloat(index, default) }

    fun readStyledDimensionPixelSize(styleableIds: IntArray, index: Int, default: Int): Int =
        read(styleableIds) { it.getDimensionPixelSize(index, default) }
}
