/*
 * Builds the body of a composable lambda for one navigator, with an int chosen at construction
 * picking one of seven bodies. Six of them hand u0_2.j or u0_2.g a click handler, which is a
 * NavigatorAction carrying the same navigator and a fixed code. Case 3 instead calls
 * ScaffoldWithTopBar, whose content is another instance of this class set to case 2. Each body
 * reads the incoming flags to decide whether to do its work or to call U instead, and it returns
 * Unit.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.material3.a6_2;
import androidx.compose.material3.b9_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.t4_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.z8_2;
import androidx.compose.runtime.r_2;

import cafe.adriel.voyager.navigator.b_2;

import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bound to a navigator; {@code variant} selects which button or scaffold is shown.
 * The click action is remembered and only rebuilt when the navigator changes.
 */
public final class EventScreenComposable implements Function2 {
    /**
     * Selects the body in invoke. 0, 1, 2, 4 and 5 pass NavigatorAction codes 0, 3, 4, 9 and 10 to
     * u0_2.j, and 3 wraps case 2 in a scaffold. Any other value passes code 14 to u0_2.g, together
     * with a shape and style taken from the theme.
     */
    public final int variant;
    /**
     * Captured navigator, handed to every NavigatorAction built here and to the nested instance in
     * case 3.
     */
    public final b_2 navigator;

    public EventScreenComposable(b_2 navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
        int flags = (Integer) flagsArg;
        switch (variant) {
            case 0: {
                // Only the low two flag bits are tested: flags of 2 give false, while 0, 1 or 3
                // give true. Bit 0 is passed to R separately.
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    b_2 currentNavigator = this.navigator;
                    // When i returns true for the navigator, or O returns l.a, a new
                    // NavigatorAction is made and passed to l0. Otherwise the object O returned is
                    // reused as the click handler; the cast to Function0 relies on that object
                    // having been stored by l0 here.
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        onClick = new NavigatorAction(currentNavigator, 0);
                        composerImpl.l0(onClick);
                    }
                    // Apart from the content lambda and the NavigatorAction code, this call is the
                    // same in cases 0, 1, 2, 4 and 5, with constants 1572864 and 62 and nulls in
                    // the other slots.
                    u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventScreenComposables.composableLambda7, false);
                } else {
                    // When R returns false nothing is drawn and U is called, and the branch still
                    // returns Unit.
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    b_2 currentNavigator = this.navigator;
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        // Case 1 differs from case 0 only in code 3 and composableLambda34.
                        onClick = new NavigatorAction(currentNavigator, 3);
                        composerImpl.l0(onClick);
                    }
                    u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventScreenComposables.composableLambda34, false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    b_2 currentNavigator = this.navigator;
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        // Code 4 with composableLambda41; this is the body that case 3 nests
                        // inside its scaffold.
                        onClick = new NavigatorAction(currentNavigator, 4);
                        composerImpl.l0(onClick);
                    }
                    u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventScreenComposables.composableLambda41, false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // No NavigatorAction is made here. The scaffold gets a fresh
                    // EventScreenComposable with the same navigator and variant 2, wrapped by
                    // ComposableLambdas.create with a fixed id and true, so its content comes from
                    // case 2.
                    SellComponents.ScaffoldWithTopBar(EventScreenComposables.composableLambda40, null,
                            lambdas.ComposableLambdas.create(-1645822823, true, new EventScreenComposable(this.navigator, 2), composerImpl), null, 0.0f, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    b_2 currentNavigator = this.navigator;
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        // Case 4 uses code 9 with composableLambda58.
                        onClick = new NavigatorAction(currentNavigator, 9);
                        composerImpl.l0(onClick);
                    }
                    u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventScreenComposables.composableLambda58, false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    b_2 currentNavigator = this.navigator;
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        // Case 5 uses code 10 with composableLambda71.
                        onClick = new NavigatorAction(currentNavigator, 10);
                        composerImpl.l0(onClick);
                    }
                    u0_2.j(1572864, 62, null, composerImpl, null, null, (Function0) onClick, EventScreenComposables.composableLambda71, false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            // Every variant not matched above, including negative values, takes this body.
            default: {
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                r_2 composerImpl = (r_2) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // The shape is field b of the object k returns for b9_2.a. The style comes
                    // from t4_2.b, given fields h and g of the object k returns for s1_2.a. Both
                    // lookups run on every drawn pass, before the handler check.
                    shapes.ThemeShape shape = ((z8_2) composerImpl.k(b9_2.a)).b;
                    androidx.compose.runtime.f3_2 themeLocal = s1_2.a;
                    a6_2 style = t4_2.b(((q1_2) composerImpl.k(themeLocal)).h, ((q1_2) composerImpl.k(themeLocal)).g, composerImpl);
                    b_2 currentNavigator = this.navigator;
                    boolean changed = composerImpl.i(currentNavigator);
                    Object onClick = composerImpl.O();
                    if (changed || onClick == androidx.compose.runtime.l.a) {
                        onClick = new NavigatorAction(currentNavigator, 14);
                        composerImpl.l0(onClick);
                    }
                    // Unlike the other bodies, this one calls u0_2.g with 38 instead of 62 and
                    // passes the style and shape rather than null.
                    u0_2.g(1572864, 38, style, composerImpl, null, shape, (Function0) onClick, EventScreenComposables.composableLambda77, false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
