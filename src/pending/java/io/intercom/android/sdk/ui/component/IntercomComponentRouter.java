/*
 * Routes a single two-argument Kotlin function type to twenty-six restart…Preview functions:
 * shared components, the preview screen and the attribute collectors. Construction fixes changed
 * and lambdaId. invoke casts the first argument to Composer, unboxes the second as an int, and
 * forwards both, together with changed, to the target picked by lambdaId. Instances hold no
 * mutable state, so one instance reaches the same target on every call.
 */
package io.intercom.android.sdk.ui.component;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewTopBarKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class IntercomComponentRouter implements Function2 {
    /**
     * Ids 0 to 24 have their own cases; every other value, negative or too large, reaches
     * restartTextAttributeCollectorErrorPreview.
     */
    public final int lambdaId;
    public final int changed;

    /**
     * Arguments arrive as (changed, lambdaId), the reverse of the field order. A swapped call
     * compiles either way but routes elsewhere: (0, 8) reaches the attribute collector card
     * preview, while (8, 0) reaches the top bar preview.
     */
    public IntercomComponentRouter(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer cast and the Integer unboxing happen inside each branch, so whatever the
        // id, a null p2 throws NullPointerException and a wrong type throws ClassCastException.
        switch (this.lambdaId) {
            // Ids 0 to 5 call components in this package: top bar with and without subtitle, jump
            // to bottom, media picker button, permission denied dialog and pulsating box.
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return IntercomTopBarKt.restartIntercomTopBarPreview(this.changed, composer, intValue);
            }
            case 1:
                return IntercomTopBarKt.restartIntercomTopBarWithSubtitlePreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return JumpToBottomKt.restartJumpToBottomPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return MediaPickerButtonKt.restartMediaPickerButtonPreview(this.changed, composer, intValue);
            }
            case 4:
                return PermissionDeniedDialogKt.restartPermissionDeniedDialogPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return PulsatingBoxKt.restartPulsatingBoxPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // Ids 6 and 7 go to the root screen and top bar of the preview package.
            case 6:
                return PreviewRootScreenKt.restartPreviewRootScreenPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return PreviewTopBarKt.restartPreviewTopBarPreview(this.changed, composer, intValue);
            }
            // Ids 8 to 11 are the attribute collector card in its default, text, boolean and list
            // forms.
            case 8:
                return AttributeCollectorCardKt.restartAttributeCollectorCardPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AttributeCollectorCardKt.restartAttributeCollectorCardTextPreview(this.changed, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AttributeCollectorCardKt.restartAttributeCollectorCardBooleanPreview(this.changed, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AttributeCollectorCardKt.restartAttributeCollectorCardListPreview(this.changed, composer, intValue);
            }
            // Ids 12 to 15 are boolean collector previews, 16 to 19 are list collector previews,
            // and 20 onwards are text collector previews.
            case 12:
                return BooleanAttributeCollectorKt.restartBooleanAttributeCollectorPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return BooleanAttributeCollectorKt.restartBooleanAttributeCollectorTruePreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return BooleanAttributeCollectorKt.restartBooleanAttributeCollectorFalsePreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BooleanAttributeCollectorKt.restartBooleanAttributeCollectorDisabledPreview(this.changed, composer, intValue);
            }
            case 16:
                return ListAttributeCollectorKt.restartListAttributeCollectorPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 17:
                return ListAttributeCollectorKt.restartListAttributeCollectorSelectedPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return ListAttributeCollectorKt.restartListAttributeCollectorSubmittedPreview(this.changed, composer, intValue);
            }
            case 19:
                return ListAttributeCollectorKt.restartListAttributeCollectorDisabledPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // The text collector covers 20 to 24 plus the default branch: plain, email, phone,
            // number, submitted and error.
            case 20:
                return TextAttributeCollectorKt.restartTextAttributeCollectorPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 21:
                return TextAttributeCollectorKt.restartTextAttributeCollectorEmailPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 22:
                return TextAttributeCollectorKt.restartTextAttributeCollectorPhonePreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TextAttributeCollectorKt.restartTextAttributeCollectorNumberPreview(this.changed, composer, intValue);
            }
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TextAttributeCollectorKt.restartTextAttributeCollectorSubmittedPreview(this.changed, composer, intValue);
            }
            // Reached for 25 and for any id without a case, so a new target needs a case inserted
            // above this branch.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TextAttributeCollectorKt.restartTextAttributeCollectorErrorPreview(this.changed, composer, intValue);
            }
        }
    }
}
