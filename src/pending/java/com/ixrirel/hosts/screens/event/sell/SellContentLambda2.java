/*
 * Renders thirteen different pieces of the sell and print receipt screens from one Function2
 * class, chosen by the case index given at construction: primary, secondary and tertiary buttons,
 * bottom bars, top app bars and an icon button. The single Function0 in content is the first
 * argument of every button call and the click action of the icon button. Container cases build
 * further instances of this class around the same content: case 1 wraps case 2, case 4 wraps case
 * 5, and case 8 wraps case 12, which falls to the default branch.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.m;

import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellContentLambda2 implements Function2 {
    public final int caseIndex;
    /**
     * This is the only captured value and every case uses it, so changing what it does affects all
     * thirteen layouts at once.
     */
    public final Function0 content;

    public SellContentLambda2(Function0 function0, int i) {
        this.caseIndex = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m mVar = (m) obj;
        // The change bits feed the test at the start of each branch. For example, changed 2 gives
        // bit 0 as 0 and a false second argument because its low bits equal 2, while changed 3
        // gives 1 and true.
        int changed = (Integer) obj2;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                // Draws only when the composer says this group has to run, otherwise skips it.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 0 is a primary button labelled by CashChangeLambda. It passes the
                    // constant false as the third argument, the position where
                    // SellBottomBarContent passes its computed flag.
                    ButtonComponents.primaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            PrintReceiptSheetKt.CashChangeLambda,
                            composerImpl,
                            1572912,
                            60);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 1: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Reads a color from the value the composer returns for s1_2.a, then pairs it
                    // with shape e0_2.b to build the bar's first argument.
                    long color = ((androidx.compose.material3.q1_2) composerImpl.k(androidx.compose.material3.s1_2.a)).p;
                    androidx.compose.ui.graphics.t0_2 shape = androidx.compose.ui.graphics.e0_2.b;
                    // The bar's list holds exactly one item, a case 2 instance of this class
                    // sharing the same content, so this bar carries a single tertiary button.
                    SellComponents.bottomBar(
                            androidx.compose.foundation.i_2.f(androidx.compose.ui.m.a, color, shape),
                            null,
                            CollectionsKt.listOf(v1.j_2.d(739187298, true, new SellContentLambda2(this.content, 2), composerImpl)),
                            composerImpl,
                            384,
                            2);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 2 is normally reached through the bar of case 1. It draws a tertiary
                    // button labelled by DestinationLambdaI.
                    ButtonComponents.tertiaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            PrintReceiptSheetKt.DestinationLambdaI,
                            composerImpl,
                            196656,
                            28);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 3 puts TopAppBarContentLambda case 1 in the fourth slot of topAppBar,
                    // while case 8 and the other bars in these files use the third slot. Its
                    // trailing integers differ accordingly.
                    SellComponents.topAppBar(
                            PrintReceiptSheetKt.ActionsBarTitleContent,
                            null,
                            null,
                            v1.j_2.d(-1899472741, true, new TopAppBarContentLambda(this.content, 1), composerImpl),
                            0.0f,
                            null,
                            null,
                            composerImpl,
                            3078,
                            246);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 4 is like case 1 but builds no color modifier, and its single item is a
                    // case 5 primary button; its last integer is 3 here rather than 2.
                    SellComponents.bottomBar(
                            null,
                            null,
                            CollectionsKt.listOf(v1.j_2.d(1169048121, true, new SellContentLambda2(this.content, 5), composerImpl)),
                            composerImpl,
                            384,
                            3);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 5: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 5 is reached through the bar of case 4 and draws a primary button
                    // labelled by BottomBarButtonContent.
                    ButtonComponents.primaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            PrintReceiptSheetKt.BottomBarButtonContent,
                            composerImpl,
                            1572912,
                            60);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 6: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Cases 6, 7, 10 and 11 differ only in the label content given to
                    // secondaryButton: NodeNameLambda here, then SecondaryButtonContent,
                    // AlternateButtonContent and ExtraButtonContent.
                    ButtonComponents.secondaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            PrintReceiptSheetKt.NodeNameLambda,
                            composerImpl,
                            196656,
                            28);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 7: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    ButtonComponents.secondaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            PrintReceiptSheetKt.SecondaryButtonContent,
                            composerImpl,
                            196656,
                            28);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 8: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 8 draws a top app bar titled CloseBarTitleContent with an instance
                    // built with case 12 in its third slot. Index 12 has no case of its own, so
                    // that instance takes the default icon button branch.
                    SellComponents.topAppBar(
                            PrintReceiptSheetKt.CloseBarTitleContent,
                            null,
                            v1.j_2.d(-1854182779, true, new SellContentLambda2(this.content, 12), composerImpl),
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
                break;
            }
            case 9: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // Case 9 draws a primary button labelled by FullWidthButtonContent, using the
                    // same trailing integers as cases 0 and 5.
                    ButtonComponents.primaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            PrintReceiptSheetKt.FullWidthButtonContent,
                            composerImpl,
                            1572912,
                            60);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 10: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    ButtonComponents.secondaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            PrintReceiptSheetKt.AlternateButtonContent,
                            composerImpl,
                            196656,
                            28);
                } else {
                    composerImpl.U();
                }
                break;
            }
            case 11: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    ButtonComponents.secondaryButton(
                            this.content,
                            v2_2.d(androidx.compose.ui.m.a, 1.0f),
                            false,
                            null,
                            null,
                            PrintReceiptSheetKt.ExtraButtonContent,
                            composerImpl,
                            196656,
                            28);
                } else {
                    composerImpl.U();
                }
                break;
            }
            default: {
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) mVar;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // The default branch serves case 12 and any index not matched above, negative
                    // ones included. It draws an icon button with IconButtonContent whose click
                    // runs content, passing false last as the close icon call in
                    // NavigatorContentLambda does.
                    androidx.compose.runtime.internal.a_2 iconContent = PrintReceiptSheetKt.IconButtonContent;
                    androidx.compose.material3.u0_2.j(1572864, 62, null, composerImpl, null, null, this.content, iconContent, false);
                } else {
                    composerImpl.U();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
