/*
 * Holds alternative grammars in one flat list, taking the members of any nested AlternativeGrammar
 * instead of the nested grammar itself.
 */
package app.grammar

class AlternativeGrammar(sourceGrammars: List<Grammar>) : Grammar(), Sequence2 {

    override val grammars = ArrayList<Grammar>()

    init {
        for (s in sourceGrammars) {
            if (s is AlternativeGrammar) {
                grammars.addAll(s.grammars)
            } else grammars.add(s)
        }
    }

}
