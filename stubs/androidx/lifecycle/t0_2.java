// Stands in for the R8 API-level outline class androidx.lifecycle.t0_2: e is
// ContentCaptureSessionCompat.Api29Impl.newAutofillId (ContentCaptureSession.newAutofillId, API 29).
package androidx.lifecycle;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class t0_2 {
    private t0_2() {
    }

    public static AutofillId e(ContentCaptureSession session, AutofillId hostId, long virtualChildId) {
        return session.newAutofillId(hostId, virtualChildId);
    }
}
