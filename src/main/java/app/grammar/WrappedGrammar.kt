/*
 * Grammar node that holds a single inner grammar in a field.
 */
package app.grammar

class WrappedGrammar(@JvmField val grammar: Grammar) : Grammar()
