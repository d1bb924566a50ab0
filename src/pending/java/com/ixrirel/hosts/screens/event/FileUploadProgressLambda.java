/*
 * Forwards a captured text, callback and int to one of two renderers. Variant 0 draws
 * EventScreenKt.ActionText, and any other variant hands all values to the Intercom file-upload
 * progress component and returns its result.
 */
package com.ixrirel.hosts.screens.event;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileUploadProgressLambda implements Function2 {
    public final Function0 onCancel;
    public final String text;
    public final int progress;
    public final int variant;

    public FileUploadProgressLambda(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onCancel = function0;
        this.progress = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // progress is OR-ed with 1 before j_2.C, so 0 becomes 1 and 4 becomes 5. The
                // incoming int argument is unboxed here but otherwise unused.
                EventScreenKt.ActionText(this.text, this.onCancel, (androidx.compose.runtime.m) obj, androidx.compose.runtime.j_2.C(this.progress | 1));
                return Unit.INSTANCE;
            default:
                return FileUploadProgressComponentKt.b(this.text, this.onCancel, this.progress, (androidx.compose.runtime.m) obj, (Integer) obj2);
        }
    }
}
