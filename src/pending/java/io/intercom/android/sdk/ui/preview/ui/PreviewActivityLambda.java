/*
 * Binds an IntercomPreviewActivity to a no-argument Kotlin function: lambdaId 0 calls closePreview
 * with it, any other id calls createViewModelFactory, and the call's result is returned.
 */
package io.intercom.android.sdk.ui.preview.ui;

import kotlin.jvm.functions.Function0;

public final class PreviewActivityLambda implements Function0 {
    public final int lambdaId;
    public final IntercomPreviewActivity activity;

    public PreviewActivityLambda(IntercomPreviewActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 closes the preview; 1 or any other id builds the view model factory.
        switch (this.lambdaId) {
            case 0:
                return IntercomPreviewActivity$setupPreviewUI$1$1.closePreview(this.activity);
            default:
                return IntercomPreviewActivity.createViewModelFactory(this.activity);
        }
    }
}
