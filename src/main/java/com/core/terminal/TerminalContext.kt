/*
 * Pairs the card payload with the processing context, with value-based equality.
 */
package com.core.terminal

import com.core.card.CardContext
import com.common.util.ObjectFormatter
import com.talrolio.mpos.sdk.transaction.processing.ProcessingContext

class TerminalContext(@JvmField val payload: CardContext,
                   @JvmField val transaction: ProcessingContext){
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TerminalContext
                && this.payload == other.payload
                && this.transaction == other.transaction)
    }

    /**
     * Combines the two hashes as payload*31 + transaction, so a payload hash of 2 and a
     * transaction hash of 5 give 67, consistent with equals.
     */
    override fun hashCode(): Int = payload.hashCode() * 31 + transaction.hashCode()

    override fun toString(): String  = ObjectFormatter.format(this)
}
