/*
 * Chooses between two handlers by lambdaId: 0 passes the argument to ignoreDeleteClick as an
 * IntercomPreviewFile, and any other id passes it to ignoreSendClick as a List.
 */
package io.intercom.android.sdk.ui.preview.ui;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PreviewFileMapper implements Function1 {
    public final int lambdaId;

    public PreviewFileMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The cast depends on the id, so passing a List with id 0, or a file with id 1, throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return PreviewRootScreenKt.ignoreDeleteClick((IntercomPreviewFile) p1);
            default:
                return PreviewRootScreenKt.ignoreSendClick((List) p1);
        }
    }
}
