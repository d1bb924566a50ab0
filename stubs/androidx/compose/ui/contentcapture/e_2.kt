// Stands in for androidx.compose.ui.contentcapture.ContentCaptureSessionWrapper as R8 trimmed it
// in this app (only the autofill-id member is left): the content capture session of a view.
package androidx.compose.ui.contentcapture

import android.view.autofill.AutofillId

interface e_2 {
    /** newAutofillId: the id of a virtual child (a semantics node) of the session's view. */
    fun createAutofillId(semanticsNodeId: Long): AutofillId?
}
