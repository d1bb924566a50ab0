/*
 * A text print item whose defaults are left-aligned, not bold and normal size. Its hash and text
 * form also include an underline flag that is always false, while equality compares only the four
 * properties.
 */
package com.ixrirel.hosts.services.printing

data class TextPrintCommand(
    val text: String,
    val alignment: TextAlignment = TextAlignment.LEFT,
    val bold: Boolean = false,
    val size: TextSize = TextSize.NORMAL
) : PrintItem() {
    // Underline is always false
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + bold.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "Text(text=$text, alignment=$alignment, bold=$bold, underline=false, size=$size)"
    }
}
