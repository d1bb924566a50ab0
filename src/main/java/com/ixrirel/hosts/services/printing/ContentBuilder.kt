/*
 * Collects receipt content as an ordered list of print items, where each add call appends one
 * text, spacing or separator element in call order.
 */
package com.ixrirel.hosts.services.printing

/**
 * Builder for accumulating print content commands.
 */
class ContentBuilder {
    /**
     * Public and mutable, so callers read the accumulated items straight from this list and can
     * also change it.
     */
    val elements = mutableListOf<PrintItem>()

    fun addText(text: String, bold: Boolean = false, size: TextSize = TextSize.NORMAL) {
        elements.add(TextPrintCommand(text, TextAlignment.CENTER, bold, size))
    }

    /**
     * Same as addText except the line is left aligned instead of centred.
     */
    fun addAlignedText(message: String, bold: Boolean = false, size: TextSize = TextSize.NORMAL) {
        elements.add(TextPrintCommand(message, TextAlignment.LEFT, bold, size))
    }

    /** Centred plain text, the receipt's default line. */
    fun addDefaultText(text: String, size: TextSize = TextSize.NORMAL) {
        addText(text, false, size)
    }

    fun addSpacer(height: Int) {
        elements.add(SpacingElement(height))
    }

    fun addCharacter(char: Char) {
        elements.add(SeparatorElement(char))
    }
}
