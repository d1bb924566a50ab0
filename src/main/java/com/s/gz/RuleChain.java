package com.s.gz;

import com.google.common.collect.o0_2;
import com.s.emv.CardRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of chain of rules.
 * <p>
 * It allows to define any number of custom rules & validate the CardRegistry using those.
 * </p>
 */
public class RuleChain implements Rule {
    /**
     * Rules of this chain, initially empty.
     */
    public List<Rule> rules = new ArrayList<Rule>();

    /**
     * Execute the rule on card-registry.
     *
     * @param pCardRegistry EMV data container.
     * @param pRule         rule to execute.
     */
     private static void applyRule(final CardRegistry pCardRegistry,
                                   final Rule pRule) {
        pRule.apply(pCardRegistry);
    }

    /**
     * Execute the provided rule on card-registry.
     *
     * @param pCardRegistry EMV data container.
     * @param pRule         rule to execute.
     */
    public static void applyAll(final CardRegistry pCardRegistry,
                                final Rule pRule) {
        // Runs just the single given rule; with a RuleChain passed in, its whole list runs.
        RuleChain.applyRule(pCardRegistry, pRule);
    }

    @Override
    public final void apply(final CardRegistry pCardRegistry) {
        // Rules run in list order; the first one that throws stops the rest, so earlier rules may
        // already have added defaults to the registry.
        this.rules.forEach(new o0_2(pCardRegistry, 7));
    }
}
