/*
 * Holds a modifier, a preview file and two int values so a file preview can be replayed through a
 * two-argument Kotlin function. invoke casts the first argument to Composer and unboxes the
 * second. It then forwards everything to restartPreviewUri when lambdaId is 0, or to
 * restartVideoPlayer for any other id.
 */
package io.intercom.android.sdk.ui.preview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.p_2;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import kotlin.jvm.functions.Function2;

public final class PreviewFileContentLambda implements Function2 {
    public final int lambdaId;
    public final int changed;
    public final int defaults;
    public final p_2 modifier;
    public final IntercomPreviewFile file;

    /**
     * The last three parameters are all int, so changed, defaults and lambdaId must stay in this
     * order; a swap compiles without error.
     */
    public PreviewFileContentLambda(p_2 modifier, IntercomPreviewFile file, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.file = file;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return PreviewUriKt.restartPreviewUri(this.modifier, this.file, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return PreviewUriKt.restartVideoPlayer(this.modifier, this.file, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
