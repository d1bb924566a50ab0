package util;

/** Outlined string helpers used by generated toString methods. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** Appends value and suffix to the builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Boolean variant, so the value is appended as true/false. */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
