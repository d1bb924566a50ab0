/*
 * Parses format strings made of letters followed by an optional length part: a single length, a
 * hyphen range or a colon pair. The letters name the data kind, and the numbers give min and max.
 */
package com.s.hn;

public class RangeParser {
    private RangeParser() {}

    public static int parseMin(String format) {
        String prefix = extractLetters(format);
        // A format with no length part, such as "ans", has a min of 0.
        if (prefix.length() == format.length()) return 0;
        String lengthPart = format.substring(prefix.length());
        // "a3-5" gives 3, "b8:11" gives 8 and "n8" gives 8; a length part that is not a number
        // throws NumberFormatException.
        return lengthPart.contains("-") ? Integer.parseInt(lengthPart.split("-")[0]) :
               lengthPart.contains(":") ? Integer.parseInt(lengthPart.split(":")[0]) :
               Integer.parseInt(lengthPart);
    }

    public static int parseMax(String format) {
        String prefix = extractLetters(format);
        // Without a length part, the max is 255.
        if (prefix.length() == format.length()) return 255;
        String lengthPart = format.substring(prefix.length());
        return lengthPart.contains("-") ? Integer.parseInt(lengthPart.split("-")[1]) :
               lengthPart.contains(":") ? Integer.parseInt(lengthPart.split(":")[1]) :
               Integer.parseInt(lengthPart);
    }

    /**
     * The format letters upper-cased, naming the kind of data: "an3-5" gives "AN".
     */
    public static String parseRange(String format) {
        return extractLetters(format).toUpperCase(java.util.Locale.ROOT);
    }

    public static String extractLetters(String value) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < value.length(); index++) {
            // Collects every alphabetic character in order and skips digits, '-' and ':', so
            // "an3-5" gives "an".
            if (Character.isAlphabetic(value.charAt(index))) {
                builder.append(value.charAt(index));
            }
        }
        return builder.toString();
    }
}
