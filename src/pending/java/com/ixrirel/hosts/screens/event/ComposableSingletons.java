/*
 * Creates three a_2 instances once, in the static initializer, so every reader of lambda1 to
 * lambda3 shares the same objects.
 */
package com.ixrirel.hosts.screens.event;

// Cached composable lambdas for the event screens.
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        // Each one wraps a new EventScreenSlots or EventButtonContent instance together with false
        // and a distinct integer constant.
        lambda1 = new androidx.compose.runtime.internal.a_2(new EventScreenSlots(14), false, 53944203);
        lambda2 = new androidx.compose.runtime.internal.a_2(new EventScreenSlots(15), false, 1307142238);
        lambda3 = new androidx.compose.runtime.internal.a_2(new EventButtonContent(10), false, -1720237404);
    }
}
