/*
 * Wraps one id string as a value type implementing RangedStateContract.
 */
package com.ixrirel.hosts.state

data class Optional(
    val optionalId: String
): RangedStateContract
