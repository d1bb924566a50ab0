package pattern;

/**
 * Regex text made from one grammar element: its text, how many capturing groups it holds (its own
 * group included), and whether it is wrapped in a group of its own.
 */
public final class RegexPart {
    public final String text;
    public final int length;
    public final boolean grouped;

    public RegexPart(String text, int length, boolean grouped) {
        this.text = grouped ? "(" + text + ")" : text;
        this.length = grouped ? length + 1 : length;
        this.grouped = grouped;
    }

    /**
     * Defaults mask form: bit 2 leaves length at 0, bit 4 leaves grouped false.
     */
    public RegexPart(String text, int length, int defaults) {
        this(text, (defaults & 2) != 0 ? 0 : length, false);
    }
}
