/*
 * Turns a tree of grammar elements into regular-expression text through the recursive emit, which
 * returns each piece's text with a length count. Leaves become an escaped literal, \d or a
 * bracketed range; sequences join their children; a wrapped element gets a trailing +. Callers
 * pass a starting group index, and each child's length moves it forward for the next sibling.
 */
package app.regex.grammar;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import app.grammar.CharRange;
import app.grammar.Digit;
import app.grammar.GrammarElement;
import app.grammar.LiteralGrammar;
import app.grammar.Sequence2;
import app.grammar.AlternativeGrammar;
import app.grammar.WrappedGrammar;

import pattern.RegexPart;

public abstract class RegexCompiler {

    /**
     * Leaves report length zero and a sequence reports the sum of its children's lengths; grouped
     * only shifts the index handed to the first child by one.
     */
    public static final RegexPart emit(GrammarElement grammarElement, int groupIndex, boolean grouped) {
        String text;
        int index = 0;
        if (grammarElement instanceof LiteralGrammar) {
            text = Regex.Companion.escape(((LiteralGrammar) grammarElement).value);
        } else if (grammarElement instanceof Digit) {
            text = "\\d";
        } else if (grammarElement instanceof Sequence2) {
            StringBuilder sb = new StringBuilder();
            int nextGroup;
            if (grouped) {
                nextGroup = groupIndex + 1;
            } else {
                nextGroup = groupIndex;
            }
            for (Object element : ((Sequence2) grammarElement).getGrammars()) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                RegexPart part = emit((GrammarElement) element, nextGroup, true);
                // alternatives are joined with "|", plain sequences are concatenated
                if (index != 0 && (grammarElement instanceof AlternativeGrammar)) {
                    sb.append("|");
                }
                sb.append((String) part.text);
                nextGroup += part.length;
                index = nextIndex;
            }
            // Example: groupIndex 2, grouped, children of length 0 and 1: nextGroup goes 3, 3, 4,
            // and 4 - 2 - 1 gives 1.
            int groupCount = nextGroup - groupIndex;
            if (grouped) {
                groupCount--;
            }
            return new RegexPart(sb.toString(), groupCount, grouped);
        } else if (grammarElement instanceof WrappedGrammar) {
            if (grammarElement instanceof WrappedGrammar) {
                // The inner element is emitted as grouped and its length is passed through
                // unchanged.
                RegexPart repeated = emit(((WrappedGrammar) grammarElement).grammar, groupIndex, true);
                StringBuilder sb2 = new StringBuilder();
                sb2.append((String) repeated.text);
                sb2.append('+');
                return new RegexPart(sb2.toString(), repeated.length, 4);
            }
            throw new IllegalStateException(("Unsupported simple grammar element: " + grammarElement).toString());
        } else if (grammarElement instanceof CharRange) {
            CharRange charRange = (CharRange) grammarElement;
            // A range from a to z gives [a-z].
            StringBuilder sb3 = new StringBuilder("[");
            sb3.append(charRange.start);
            sb3.append("-");
            sb3.append(charRange.end);
            sb3.append("]");
            text = sb3.toString();
        } else {
            throw new IllegalStateException(("Unsupported grammar element: " + grammarElement).toString());
        }
        return new RegexPart(text, 0, 6);
    }

}
