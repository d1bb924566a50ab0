/*
 * Produces list-marker text: a suffix per index and a Roman numeral for a number.
 */
package text.format;

public interface NumeralFormatter {
    String formatMarker(int index);
    String toRoman(int number, int level);
}
