package com.shared.amount

/** An amount in minor units of the transaction currency (as EMV amounts, tags 9F02/DF8123...). */
data class Amount(val minorUnits: Long)
