/*
 * Reads one value from a single captured object chosen by lambdaId: 0 treats it as d0_2 for
 * firstVisibleItemIndex, 1 as g0_2 for currentPage, and any other id as PreviewUiState for
 * pageCount.
 */
package io.intercom.android.sdk.ui.preview.ui;

import androidx.compose.foundation.lazy.d0_2;
import androidx.compose.foundation.pager.g0_2;

import io.intercom.android.sdk.ui.preview.model.PreviewUiState;

import kotlin.jvm.functions.Function0;

public final class PreviewStateLambda implements Function0 {
    public final int lambdaId;
    /**
     * Its type must match lambdaId; a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object captured;

    public PreviewStateLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return PreviewBottomBarKt$ThumbnailList$1$1.firstVisibleItemIndex((d0_2) this.captured);
            case 1:
                return PreviewRootScreenKt$PreviewRootScreen$1$1.currentPage((g0_2) this.captured);
            default:
                return PreviewRootScreenKt.pageCount((PreviewUiState) this.captured);
        }
    }
}
