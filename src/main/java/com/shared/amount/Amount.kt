package com.shared.amount

import java.math.BigDecimal

/** An amount in minor units of the transaction currency (as EMV amounts, tags 9F02/DF8123...). */
data class Amount(val minorUnits: Long) {
    /** The amount as a number, for comparing amounts (pre-processing limits). */
    fun getAmount(): BigDecimal = BigDecimal.valueOf(minorUnits)

    /** True when the amount, as getAmount gives it, equals the value (pre-processing's zero and status-check amounts). */
    fun isEqualTo(value: Double): Boolean = getAmount().compareTo(BigDecimal.valueOf(value)) == 0
}
