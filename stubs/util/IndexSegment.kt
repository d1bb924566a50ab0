// Stands in for kotlinx.collections.immutable's indexSegment (not served): the 5-bit slot an index
// takes at one level of a 32-way trie.
package util

fun Int.indexSegment(shift: Int): Int = (this shr shift) and 31
