/*
 * Holds two captured objects whose meaning depends on lambdaId. With 0 they are cast to
 * CoroutineScope and g0_2 and passed with the Integer argument to onThumbnailClick. With any other
 * id they are cast to c0_2 and f1_2 and passed with the argument to disposePlayer.
 */
package io.intercom.android.sdk.ui.preview.ui;

import androidx.compose.foundation.pager.g0_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.k0_2;
import androidx.media3.exoplayer.c0_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewPagerLambda implements Function1 {
    public final int lambdaId;
    /**
     * Typed only as Object, so a mismatch with lambdaId shows up as ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public PreviewPagerLambda(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.lambdaId) {
            case 0:
                return PreviewRootScreenKt$PreviewRootScreen$2.onThumbnailClick((CoroutineScope) this.first, (g0_2) this.second, (Integer) p1);
            default:
                return PreviewUriKt.disposePlayer((c0_2) this.first, (f1_2) this.second, (k0_2) p1);
        }
    }
}
