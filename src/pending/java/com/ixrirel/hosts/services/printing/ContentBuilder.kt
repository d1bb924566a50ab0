package com.ixrirel.hosts.services.printing

/**
 * Builder for accumulating print content commands.
 */
class ContentBuilder {
    /**
     * Commands are kept in insertion order, which is the order they are rendered.
     */
    val contents = mutableListOf<PrintCommand>()

    fun addText(text: String, bold: Boolean = false, size: TextSize = TextSize.NORMAL) {
        // addText always centers; addAlignedText is the left-aligned variant.
        contents.add(TextPrintCommand(text, TextAlignment.CENTER, bold, size))
    }

    fun addAlignedText(text: String, bold: Boolean = false, size: TextSize = TextSize.NORMAL) {
        contents.add(TextPrintCommand(text, TextAlignment.LEFT, bold, size))
    }

    fun addSpacer(height: Int) {
        contents.add(SpacingElement(height))
    }

    fun addCharacter(char: Char) {
        // Adds a separator built from the given character, not a literal text character.
        contents.add(SeparatorElement(char))
    }
}
