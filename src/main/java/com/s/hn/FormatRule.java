package com.s.hn;

/**
 * Parses min, max and the length checker once from the format string; subclasses use these in
 * validate.
 */
public abstract class FormatRule implements Rule {
    protected int min, max;
    protected IntChecker lengthChecker;

    public FormatRule(String format) {
        this.min = RangeParser.parseMin(format);
        this.max = RangeParser.parseMax(format);

        // A colon means exactly one of two lengths; otherwise any length from min to max
        // inclusive.
        if (format.contains(":")) {
            // Either of two valid lengths like b8:11 or n4:7
            this.lengthChecker = new TwoValueChecker(min, max);
        } else {
            // Continuous range like n8 or a3-5
            this.lengthChecker = new RangeChecker(min, max);
        }
    }
}
