/*
 * A u_2 subclass built from a NavigationEventInfo whose q override runs callback d, which must be
 * assigned first.
 */
package androidx.activity.compose;

import androidx.camera.camera2.internal.compat.u_2;

import androidx.navigationevent.NavigationEventInfo;

import kotlin.jvm.functions.Function0;

public final class l extends u_2 {
    public Function0 d;

    @Override
    public final void q() {
        d.invoke();
    }

    public l(NavigationEventInfo event) {
        super(event);
    }
}
