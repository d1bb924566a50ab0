/*
 * Holds the parts of a sequence in one flat list, taking the members of any nested SequenceGrammar
 * instead of the nested grammar itself.
 */
package app.grammar

class SequenceGrammar(sourceGrammars: List<Grammar>) : Grammar(), Sequence2 {
    override val grammars = ArrayList<Grammar>()

    init {
        for (s in sourceGrammars) {
            if (s is SequenceGrammar) {
                grammars.addAll(s.grammars)
            } else grammars.add(s)
        }
    }
}
