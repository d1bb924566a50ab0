package com.google.common.collect;

/**
 * Merged lambda class of this project (R8 put it in Guava's package): one Consumer for several call
 * sites, picked by {@code kind}. Kind 7: applies each rule of a {@link com.s.gz.RuleChain} to the
 * card registry.
 */
public final class o0_2 implements java.util.function.Consumer<Object> {

    private final Object captured;
    private final int kind;

    public o0_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 7:
                ((com.s.gz.Rule) item).apply((com.s.emv.CardRegistry) captured);
                return;
            default:
                throw new IllegalStateException("unknown lambda kind " + kind);
        }
    }
}
