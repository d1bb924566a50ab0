/*
 * Builds autofill ids for semantics nodes of one view inside a content capture session. On API 29
 * and above, createAutofillId passes the session, the view's own autofill id and the node id to
 * t0_2.e. On older platforms it returns null. The session is stored as Object and cast back before
 * each use.
 */
package ui.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.contentcapture.e_2;
import androidx.lifecycle.t0_2;

public final class AutofillIdProvider implements e_2 {

    public final Object session;
    public final View view;

    public AutofillIdProvider(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long semanticsNodeId) {
        AutofillId autofillId;
        if (Build.VERSION.SDK_INT >= 29) {
            autofillId = t0_2.e((ContentCaptureSession) this.session, this.view.getAutofillId(), semanticsNodeId);
        } else {
            autofillId = null;
        }
        return autofillId;
    }
}
