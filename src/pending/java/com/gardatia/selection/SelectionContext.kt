/*
 * Carries the configuration and processor pairs for selection, plus the PPSE result that
 * PpseSelector assigns after its select call. Equality and hashing use pairs and templates only,
 * so ppseResult never affects them.
 */
package com.gardatia.selection

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.TransactionProcessor
import com.gardatia.ppse.PpseResult
import com.gardatia.template.TlvTemplate
import com.gardatia.util.ToStringHelper
import kotlin.Pair

class SelectionContext internal constructor(
        val pairs: List<Pair<CombinationConfiguration, TransactionProcessor>>
) {
    /**
     * Reading this, or currentPpseResult, before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ppseResult: PpseResult
    val currentPpseResult: PpseResult
        get() = ppseResult
    private val templates: List<TlvTemplate>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionContext) return false

        if (pairs != other.pairs) return false
        if (templates != other.templates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pairs.hashCode()
        // Combines the two hashes with the usual multiplier of 31, and a null templates adds 0.
        result = 31 * result + (templates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.describe(this)
}
