/*
 * Renders pieces of a screen built around a captured BottomSheetNavigator, with variant choosing
 * the piece. Variant 0 draws a BorderedButton with primaryActionContent whose click action is
 * SheetOpenAction(navigator, 0). Variant 1 draws SellComponents.ScaffoldWithTopBar with
 * sheetTitleContent and a BannerTopAppBarContent over the same navigator. Any other variant draws
 * the same kind of button with secondaryActionContent and SheetOpenAction(navigator, 9).
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.SellComponents;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.ComposableLambdas;

public final class EventScreenContentLambda implements Function2 {
    public final int variant;
    public final BottomSheetNavigator navigator;

    /**
     * navigator is shared by all variants; variant only selects the branch in invoke.
     */
    public EventScreenContentLambda(BottomSheetNavigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when changed & 3 equals 2, as for changed 2 or
                // 6; changed 0, 1 or 3 give true.
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    BottomSheetNavigator navigator = this.navigator;
                    boolean navigatorChanged = composerImpl.i(navigator);
                    Object rememberedAction = composerImpl.O();
                    // Recreate the click action only when the navigator changed
                    if (navigatorChanged || rememberedAction == androidx.compose.runtime.l.a) {
                        // The default branch builds the same class with 9 instead of 0, so the two
                        // buttons run different SheetOpenAction variants.
                        rememberedAction = new SheetOpenAction(navigator, 0);
                        composerImpl.l0(rememberedAction);
                    }
                    // When neither condition above held, the object from O is passed, so the
                    // button keeps the same Function0 across such calls.
                    ButtonComponents.BorderedButton((Function0) rememberedAction, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, null, EventScreenComposables.primaryActionContent, composerImpl, 1572912, 60);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    // BannerTopAppBarContent is built anew on each pass through this branch, since
                    // nothing here keeps it; ScaffoldWithTopBar receives the result of
                    // composableLambda.
                    SellComponents.ScaffoldWithTopBar(EventScreenComposables.sheetTitleContent, null, null, ComposableLambdas.composableLambda(736848224, true, new BannerTopAppBarContent(this.navigator, 0), composerImpl), 0.0f, null, null, composerImpl, 3078, 246);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0 and 1.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    BottomSheetNavigator navigator = this.navigator;
                    boolean navigatorChanged = composerImpl.i(navigator);
                    Object rememberedAction = composerImpl.O();
                    if (navigatorChanged || rememberedAction == androidx.compose.runtime.l.a) {
                        // Same caching steps as variant 0; only the SheetOpenAction variant and
                        // the button content differ.
                        rememberedAction = new SheetOpenAction(navigator, 9);
                        composerImpl.l0(rememberedAction);
                    }
                    ButtonComponents.BorderedButton((Function0) rememberedAction, androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f), false, null, null, null, EventScreenComposables.secondaryActionContent, composerImpl, 1572912, 60);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
