package app.grammar

/**
 * Any element of a header grammar that [app.regex.grammar.RegexCompiler] can turn into regex text.
 */
interface GrammarElement

/**
 * Base of the header grammar tree: literals, sequences, alternatives, repetitions and ranges.
 */
abstract class Grammar : GrammarElement

/**
 * A grammar made of several child grammars, in order.
 */
interface Sequence2 {
    val grammars: List<Grammar>
}

/**
 * Matches one character from [start] to [end], both included.
 */
class CharRange(@JvmField val start: Char, @JvmField val end: Char) : Grammar()

/**
 * Matches one decimal digit.
 */
class Digit : Grammar()
