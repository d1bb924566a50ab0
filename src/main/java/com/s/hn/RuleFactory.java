/*
 * Builds a one-rule chain from a format string, picked by its letters without regard to case: a,
 * n, cn, b, an or ans selects the matching rule, which then parses the length part itself.
 */
package com.s.hn;

public class RuleFactory {
    public static RuleChain createRule(String rule) {
        String type = RangeParser.extractLetters(rule);
        RuleChain chain = new RuleChain();
        // Any other letter group, including a format with no letters, throws "Incorrect format";
        // "AN3-5" selects AlphanumericRule.
        switch (type.toLowerCase()) {
            case "a":
                return chain
                        .add(new AlphabeticRule(rule));
            case "n":
                return chain
                        .add(new NumericRule(rule));
            case "cn":
                return chain
                        .add(new CompressedNumericRule(rule));
            case "b":
                return chain
                        .add(new BinaryRule(rule));
            case "an":
                return chain
                        .add(new AlphanumericRule(rule));
            case "ans":
                return chain
                        .add(new AlphanumericSpecialRule(rule));
            default:
                throw new IllegalArgumentException("Incorrect format");
        }
    }
}
