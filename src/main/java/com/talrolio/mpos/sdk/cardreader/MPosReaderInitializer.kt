/*
 * Bundles what a card reader setup works with. The kernel and connector maps and the unpredictable
 * number generator come from the caller. A new entry point, card and connector hub are built for
 * each instance. Every field is a @JvmField, so Java code reads them as public fields with no
 * getters.
 */
package com.talrolio.mpos.sdk.cardreader

import com.talrolio.mpos.sdk.card.connectors.ConnectorHub
import com.shared.card.Card
import com.shared.entrypoint.EntryPoint
import com.shared.unpredictable.UnpredictableNumberGenerator

class MPosReaderInitializer(
    kernels: Map<*, *>,
    connectors: Map<*, *>,
    unpredictableNumberGenerator: UnpredictableNumberGenerator

) {
    @JvmField val entryPoint: EntryPoint = EntryPoint()
    @JvmField val card: Card = Card()
    @JvmField val kernels = kernels
    @JvmField val connectorHub = ConnectorHub()
    @JvmField val connectors = connectors
    @JvmField val unpredictableNumberGenerator: UnpredictableNumberGenerator = unpredictableNumberGenerator

    /**
     * Compares fields in order and stops at the first mismatch. Three fields are built per
     * instance, so two initializers made from the same arguments are equal only if those new
     * objects compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is MPosReaderInitializer &&
                this.entryPoint == other.entryPoint &&
                this.card == other.card &&
                this.kernels == other.kernels &&
                this.connectorHub == other.connectorHub &&
                this.connectors == other.connectors &&
                this.unpredictableNumberGenerator == other.unpredictableNumberGenerator
    }

    /**
     * Uses the same fields as equals. Each step multiplies by 31 and adds the next hash, wrapping
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + kernels.hashCode()
        result = 31 * result + connectorHub.hashCode()
        result = 31 * result + connectors.hashCode()
        result = 31 * result + unpredictableNumberGenerator.hashCode()
        return result
    }

    override fun toString(): String {
        return "MPosReaderInitializer(" +
                "entryPoint=$entryPoint, " +
                "card=$card, " +
                "kernels=$kernels, " +
                "connectorHub=$connectorHub, " +
                "connectors=$connectors, " +
                "unpredictableNumberGenerator=$unpredictableNumberGenerator" +
                ")"
    }
}
