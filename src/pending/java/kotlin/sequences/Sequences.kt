/*
 * Thin wrappers over standard sequence calls; in r a null seed gives an empty sequence, which ends
 * at the first null nextFunction returns.
 */
package kotlin.sequences

import androidx.core.view.e1_2

import kotlin.text.b_2

public fun q(sequence: e1_2): Any? {
    return sequence.first()
}

public fun r(seed: b_2?, nextFunction: (b_2) -> b_2?): Sequence<b_2> {
    return generateSequence(seed, nextFunction)
}

public fun s(sequence: Sequence<*>, separator: String): String {
    return sequence.joinToString(separator)
}

public fun t(sequence: Sequence<Any?>, elements: List<Any?>): Sequence<Any?> {
    return sequence.plus(elements)
}
