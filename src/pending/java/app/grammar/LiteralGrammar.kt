package app.grammar

/**
 * Matches the given string as written.
 */
class LiteralGrammar(val value: String) : Grammar()
