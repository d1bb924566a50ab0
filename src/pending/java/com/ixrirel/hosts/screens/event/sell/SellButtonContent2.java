/*
 * Composable content with two forms, fixed by the constructor used. The four-argument constructor
 * selects case 0, which draws a label row from the label, a second string and a modifier. The
 * three-argument constructor selects case 1, which draws a top app bar. Its title is a
 * TitleTextContent built with case 1 from the label, and its third slot is a SellBottomBarContent
 * icon button built with case 0 from the click callback and payment marker.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.models.UiEventMarker;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellButtonContent2 implements Function2 {
    /**
     * Typed Object because it holds a String in case 0 and a Function0 in case 1; extra likewise
     * holds a modifier or a UiEventMarker. The casts in invoke hold only because each constructor
     * sets the case index together with these values.
     */
    public final Object action;
    public final int caseIndex;
    public final Object extra;
    public final String label;

    public SellButtonContent2(String str, String str2, androidx.compose.ui.p_2 modifier, int i) {
        this.caseIndex = 0;
        this.label = str;
        this.action = str2;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                m mVar = (m) obj;
                // The second invoke argument is not read in this case; a fixed value run through
                // j_2.C is passed instead.
                PrintReceiptSheetKt.labelRow(
                        this.label,
                        (String) this.action,
                        (androidx.compose.ui.p_2) this.extra,
                        mVar,
                        androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClick = (Function0) this.action;
                UiEventMarker paymentMethod = (UiEventMarker) this.extra;
                m mVar2 = (m) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar2;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    SellComponents.topAppBar(
                            v1.j_2.d(-418341266, true, new TitleTextContent(this.label, 1), composerImpl),
                            null,
                            v1.j_2.d(477889904, true, new SellBottomBarContent(onClick, paymentMethod, 0), composerImpl),
                            null,
                            0.0f,
                            null,
                            null,
                            composerImpl,
                            390,
                            250);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 1 constructor. Unlike the case 0 constructor, it takes no trailing int and stores a
     * callback and marker instead of a string and modifier.
     */
    public SellButtonContent2(String str, Function0 function0, UiEventMarker uiEventMarker) {
        this.caseIndex = 1;
        this.label = str;
        this.action = function0;
        this.extra = uiEventMarker;
    }
}
