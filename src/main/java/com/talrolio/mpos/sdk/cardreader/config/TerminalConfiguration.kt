/*
 * Holds a terminal's settings in read-only properties, and equals, hashCode and copy are generated
 * over all ten constructor parameters.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.common.util.ObjectFormatter

data class TerminalConfiguration(
        val countryCode: String,
        val capabilities: TerminalCapabilitiesQualifiers,
        val terminalType: TerminalType,
        val terminalId: String,
        val applicationVersionNumber: String,
        val exceptionFile: List<String> = listOf(),
        val valueAddedTax1: String? = null,
        val valueAddedTax2: String? = null,
        val merchantCategoryCode: String? = null,
        val merchantNameAndLocation: String? = null
) {
    /**
     * Replaces the generated string form with ObjectFormatter's output.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}
