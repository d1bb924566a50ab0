/*
 * Finds the ResultRegistryOwner for the current composition: the local a is read first, and when
 * it gives null the local context is unwrapped until a wrapper that is an owner is found. Both
 * paths call a0 with their own constant and then share the q(false) call.
 */
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.d0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import providers.DefaultValueProvider;

import results.ResultRegistryOwner;

public abstract class p_2 {
    public static final d0_2 a = androidx.compose.runtime.j_2.g(new DefaultValueProvider(12));

    public static ResultRegistryOwner a(androidx.compose.runtime.m composer) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        ResultRegistryOwner owner = (ResultRegistryOwner) composerImpl.k(a);
        if (owner == null) {
            composerImpl.a0(1213380307);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // Fall back to the nearest wrapped context that is an owner
            while (true) {
                // Only ContextWrapper instances are tested; reaching a context that is not a
                // wrapper ends the walk with null, which is then returned.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (ResultRegistryOwner) context;
                break;
            }
        } else {
            composerImpl.a0(1213379439);
        }
        composerImpl.q(false);
        return owner;
    }
}
