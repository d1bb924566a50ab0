/*
 * Applies one captured object to the argument of invoke. With lambdaId 0 it is a c0_2 passed with
 * a Context to createPlayerView; with any other id it is a PdfLoadState.Success passed with an x_2
 * to pdfPageItems.
 */
package io.intercom.android.sdk.ui.preview.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.x_2;
import androidx.media3.exoplayer.c0_2;

import kotlin.jvm.functions.Function1;

public final class PreviewUriLoaderLambda implements Function1 {
    public final int lambdaId;
    /**
     * Cast inside invoke, so pairing it with the wrong lambdaId fails there rather than in the
     * constructor.
     */
    public final Object captured;

    public PreviewUriLoaderLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            case 0:
                return PreviewUriKt.createPlayerView((c0_2) this.captured, (Context) p1);
            default:
                return PreviewUriKt.pdfPageItems((PdfLoadState.Success) this.captured, (x_2) p1);
        }
    }
}
