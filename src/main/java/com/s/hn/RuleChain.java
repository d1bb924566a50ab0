/*
 * Holds an ordered list of rules and runs them in insertion order on one field; the static apply
 * runs a single rule directly.
 */
package com.s.hn;

import com.sdk.emv.DataField;

import java.util.ArrayList;
import java.util.List;

public class RuleChain implements Rule {
    private final List<Rule> rules = new ArrayList<>();

    public static void apply(DataField field, Rule rule) {
        runRule(field, rule);
    }

    public RuleChain add(Rule rule) {
        rules.add(rule);
        return this;
    }

    @Override
    public void validate(DataField field) {
        // The first rule that throws stops the rest.
        rules.forEach(rule -> rule.validate(field));
    }

    private static void runRule(DataField field, Rule rule) {
        rule.validate(field);
    }
}
