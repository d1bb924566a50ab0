/*
 * Stateless singleton that builds lowercase Roman numerals by greedy subtraction over a fixed
 * table. Its marker suffix is always ". " whatever the index, and toRoman ignores the level
 * argument.
 */
package text.format;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class RomanNumeralFormatter implements NumeralFormatter {
    public static final RomanNumeralFormatter INSTANCE = new RomanNumeralFormatter();

    /**
     * Entries must stay ordered from largest to smallest, with subtractive pairs such as cm and iv
     * included, because the greedy loop relies on that order.
     */
    public static final Pair[] ROMAN_TABLE = {
            TuplesKt.to("m", 1000),
            TuplesKt.to("cm", 900),
            TuplesKt.to("d", 500),
            TuplesKt.to("cd", 400),
            TuplesKt.to("c", 100),
            TuplesKt.to("xc", 90),
            TuplesKt.to("l", 50),
            TuplesKt.to("xl", 40),
            TuplesKt.to("x", 10),
            TuplesKt.to("ix", 9),
            TuplesKt.to("v", 5),
            TuplesKt.to("iv", 4),
            TuplesKt.to("i", 1)
    };

    @Override
    public String formatMarker(int index) {
        return ". ";
    }

    @Override
    public String toRoman(int number, int level) {
        // для неположительных чисел возвращается «i»
        if (number <= 0) return "i";

        StringBuilder sb = new StringBuilder();
        int n = number;

        for (Pair pair : ROMAN_TABLE) {
            String symbol = (String) pair.component1();
            int value = ((Number) pair.component2()).intValue();

            // Takes each value as often as it fits; for example, 1994 yields m, cm, xc and iv,
            // giving "mcmxciv". There is no upper limit, so 4000 becomes "mmmm".
            while (n >= value) {
                sb.append(symbol);
                n -= value;
            }
        }

        return sb.toString();
    }
}
