/*
 * Groups the terminal qualifiers, terminal parameters, reader settings and kernel settings into
 * one value type whose text form comes from the shared object describer.
 */
package com.s.terminal

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.shared.format.ObjectDescriber as Descriptions
import com.s.kernel.KernelSettings
import com.s.reader.ReaderSettings

data class TerminalSettings(
    val qualifiers: TerminalTransactionQualifiers,
    val parameters: TerminalParameters,
    val readerSettings: ReaderSettings,
    val kernelSettings: KernelSettings
) {
    override fun toString(): String = Descriptions.describe(this)
}
