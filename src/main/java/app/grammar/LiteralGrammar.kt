/*
 * Grammar node that carries one fixed string as its value.
 */
package app.grammar

class LiteralGrammar(@JvmField val value: String) : Grammar()
