/*
 * Named one-line wrappers over standard String and CharSequence functions, each forwarding its
 * arguments, sometimes in another order, or fixing one argument such as case-insensitive matching
 * or a constant text. Methods with a defaultMask read its bits to decide whether the library
 * default replaces the passed argument. No state is shared between them.
 */
package kotlin.text

import app.dispatch4.ReplacementResolver

import java.io.IOException

public fun A(text: String?, other: String?): Boolean {
    // Two nulls count as equal; null against any string is unequal.
    return text.equals(other, ignoreCase = false)
}

public fun B(text: String): IntRange {
    return text.indices
}

public fun C(startIndex: Int, text: String, other: String): Int {
    // Returns -1 when other is absent at or after startIndex, ignoring case.
    return text.indexOf(other, startIndex, ignoreCase = true)
}

public fun D(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Bit 2 of defaultMask selects the default start index.
    return sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)
}

public fun E(string: String, startIndex: Int, defaultMask: Int, sequence: CharSequence): Int {
    // Bit 2 of defaultMask selects the default start index.
    return sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)
}

public fun F(sequence: CharSequence, chars: CharArray, startIndex: Int): Int {
    // Gives the first index at or after startIndex holding any of chars, or -1.
    return sequence.indexOfAny(chars, startIndex)
}

public fun G(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int {
    // Bit 2 of defaultMask selects the default start index.
    return sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)
}

public fun H(text: String, string: String): Int {
    return text.lastIndexOf(string)
}

public fun I(text: String): List<String> {
    return text.lines()
}

public fun J(length: Int, text: String): String {
    // Pads with spaces on the right; text already at least length long is unchanged.
    return text.padEnd(length)
}

public fun K(length: Int, text: String): String {
    // Left zero padding: K(5, "42") gives "00042"; a negative length throws
    // IllegalArgumentException.
    return text.padStart(length, '0')
}

public fun L(text: String): String {
    return text.prependIndent("    ")
}

public fun M(text: String): String {
    // The library default indent is four spaces, so this matches L.
    return text.prependIndent()
}

public fun N(thisOffset: Int, length: Int, text: String, other: String): Boolean {
    // Compares length chars of other from its start with text from thisOffset, ignoring case; a
    // range past either end gives false rather than throwing.
    return text.regionMatches(thisOffset, other, 0, length, ignoreCase = true)
}

public fun O(text: String, thisOffset: Int, otherOffset: Int, other: String, length: Int): Boolean {
    return text.regionMatches(thisOffset, other, otherOffset, length)
}

public fun P(text: String, prefix: String): String {
    return text.removePrefix(prefix)
}

public fun Q(endIndex: Int, text: String): CharSequence {
    // Keeps the first char and drops up to endIndex: Q(3, "abcde") gives "ade"; endIndex below 1
    // or past the length throws IndexOutOfBoundsException.
    return (text as CharSequence).removeRange(1, endIndex)
}

public fun R(text: String, suffix: String): String {
    return text.removeSuffix(suffix)
}

public fun S(text: String): String {
    // Quotes are removed only when present at both ends of text at least two chars long; a single
    // leading quote leaves the text unchanged.
    return text.removeSurrounding("\"")
}

public fun T(text: String): String {
    // Removes every F and f: "0xFf1" becomes "0x1".
    return text.replace("F", "", ignoreCase = true)
}

public fun U(text: String, oldChar: Char, newChar: Char): String {
    return text.replace(oldChar, newChar)
}

public fun V(text: String, oldValue: String, newValue: String): String {
    return text.replace(oldValue, newValue)
}

public fun W(text: String, oldValue: String, newValue: String): String {
    return text.replaceFirst(oldValue, newValue)
}

public fun X(sequence: CharSequence, startIndex: Int, endIndex: Int, replacement: ReplacementResolver): CharSequence {
    // endIndex below startIndex throws IndexOutOfBoundsException.
    return sequence.replaceRange(startIndex, endIndex, replacement)
}

public fun Y(text: String): CharSequence {
    return (text as CharSequence).reversed()
}

public fun Z(text: String): Char {
    // Throws NoSuchElementException for empty text and IllegalArgumentException for more than one
    // char.
    return text.single()
}

public fun a0(sequence: CharSequence, delimiters: CharArray): List<String> {
    return sequence.split(*delimiters)
}

/**
 * A limit of 0 means no limit; a negative one throws IllegalArgumentException.
 */
public fun b0(sequence: CharSequence, delimiters: Array<String>, limit: Int, defaultMask: Int): List<String> {
    // Bit 4 of defaultMask selects the default limit.
    return sequence.split(*delimiters, limit = if ((defaultMask and 4) != 0) 0 else limit)
}

public fun c0(startIndex: Int, text: String): Boolean {
    // Looks for "boundary=" exactly at startIndex, ignoring case.
    return (text as CharSequence).startsWith("boundary=", startIndex, ignoreCase = true)
}

public fun d0(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, ignoreCase = true)
}

public fun e0(text: String, prefix: String): Boolean {
    return (text as CharSequence).startsWith(prefix, ignoreCase = true)
}

public fun f0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, ignoreCase = true)
}

public fun g0(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex)
}

public fun h0(sequence: CharSequence, prefix: String): Boolean {
    return sequence.startsWith(prefix)
}

public fun i0(sequence: CharSequence, prefix: String, startIndex: Int): Boolean {
    return sequence.startsWith(prefix, startIndex)
}

public fun j0(text: String, prefix: Char): Boolean {
    return text.startsWith(prefix)
}

public fun k0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix)
}

public fun l0(text: String): String {
    // Text without a newline gives an empty string rather than itself.
    return text.substringAfter('\n', "")
}

@Throws(IOException::class)
public fun m(appendable: Appendable, vararg values: CharSequence?) {
    appendable.append(*values)
}

public fun m0(text: String, delimiter: Char): String {
    return text.substringAfter(delimiter)
}

public fun n(builder: StringBuilder, vararg values: String?) {
    builder.append(*values)
}

public fun n0(text: String, delimiter: String): String {
    return text.substringAfter(delimiter)
}

public fun o(size: Int, text: String): List<String> {
    // The last chunk may be shorter: o(2, "abcde") gives ["ab", "cd", "e"]; a size below 1 throws
    // IllegalArgumentException.
    return text.chunked(size)
}

public fun o0(text: String): String {
    // "a.tar.gz" gives "gz"; text without a dot gives an empty string.
    return text.substringAfterLast('.', "")
}

public fun <R> p(sequence: CharSequence, transform: (CharSequence) -> R): Sequence<R> {
    // An odd length leaves a final one-char window for transform.
    return sequence.chunkedSequence(2, transform)
}

public fun p0(text: String, delimiter: Char): String {
    return text.substringAfterLast(delimiter)
}

public fun q(builder: StringBuilder) {
    builder.clear()
}

public fun q0(text: String, delimiter: String): String {
    return text.substringAfterLast(delimiter)
}

public fun r(other: CharSequence, text: String): Boolean {
    return text.contains(other, ignoreCase = true)
}

public fun r0(text: String, delimiter: Char): String {
    return text.substringBefore(delimiter)
}

public fun s(sequence: CharSequence, char: Char): Boolean {
    return sequence.contains(char)
}

public fun s0(text: String, delimiter: String): String {
    return text.substringBefore(delimiter)
}

public fun t(sequence: CharSequence, other: String): Boolean {
    return sequence.contains(other)
}

public fun t0(text: String): String {
    // "a.tar.gz" gives "a.tar"; without a dot the result is empty, not the whole text.
    return text.substringBeforeLast(".", "")
}

public fun u(startIndex: Int, endIndex: Int, bytes: ByteArray, defaultMask: Int): String {
    // Bits 1 and 2 of defaultMask select the default start and end index.
    val start = if ((defaultMask and 1) != 0) 0 else startIndex
    val end = if ((defaultMask and 2) != 0) bytes.size else endIndex
    // The false flag decodes malformed bytes to the replacement char U+FFFD instead of throwing.
    return bytes.decodeToString(start, end, false)
}

public fun u0(text: String, delimiter: Char): String {
    return text.substringBeforeLast(delimiter)
}

public fun v(text: String): ByteArray {
    // The true flag makes an unpaired surrogate throw CharacterCodingException instead of being
    // replaced.
    return text.encodeToByteArray(0, text.length, true)
}

public fun v0(text: String, delimiter: String): String {
    return text.substringBeforeLast(delimiter)
}

public fun w(text: String, suffix: String): Boolean {
    return text.endsWith(suffix, ignoreCase = true)
}

public fun w0(text: String): HashSet<Char> {
    // Collects distinct chars: "aab" gives {a, b}.
    return text.toHashSet()
}

public fun x(sequence: CharSequence, suffix: Char): Boolean {
    return sequence.endsWith(suffix)
}

public fun x0(text: String): Int? {
    // Parses base 16: "ff" gives 255; a non-hex char or a value beyond Int gives null.
    return text.toIntOrNull(16)
}

public fun y(sequence: CharSequence, suffix: String): Boolean {
    return sequence.endsWith(suffix)
}

public fun y0(text: String): String {
    // Uses the default margin "|", dropping it and the blanks before it on each line, and drops
    // blank first and last lines.
    return text.trimMargin()
}

public fun z(text: String, suffix: String): Boolean {
    return text.endsWith(suffix)
}
