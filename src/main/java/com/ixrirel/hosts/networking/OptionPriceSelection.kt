package com.ixrirel.hosts.networking

/**
 * A donation's price selection as a list of priced options (the donation is then chosen by option
 * id, SellManager); the ranged form is [RangedNumberRange].
 */
class OptionPriceSelection(val options: List<OptionPrice>? = null) : NumberRange()
