/*
 * Turns one of three screen actions into a no-argument Kotlin function; each action gets the
 * captured onAction callback and PreviewUiState. Id 0 is delete, 1 is send, and any other id is
 * download.
 */
package io.intercom.android.sdk.ui.preview.ui;

import io.intercom.android.sdk.ui.preview.model.PreviewUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewRootScreenLambda implements Function0 {
    public final int lambdaId;
    public final Function1 onAction;
    public final PreviewUiState state;

    /**
     * The handler receives the state object passed here, not any PreviewUiState that replaces it
     * later.
     */
    public PreviewRootScreenLambda(Function1 onAction, PreviewUiState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.onAction = onAction;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An id of 2, or any unmatched value, routes to onDownloadClick.
        switch (this.lambdaId) {
            case 0:
                return PreviewRootScreenKt$PreviewRootScreen$2.onDeleteClick(this.onAction, this.state);
            case 1:
                return PreviewRootScreenKt$PreviewRootScreen$2.onSendClick(this.onAction, this.state);
            default:
                return PreviewRootScreenKt$PreviewRootScreen$2.onDownloadClick(this.onAction, this.state);
        }
    }
}
