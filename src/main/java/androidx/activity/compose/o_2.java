/*
 * Computed composition local yielding the enclosing Activity via n_2 selector 0.
 */
package androidx.activity.compose;

import androidx.compose.runtime.d0_2;

public abstract class o_2 {
    public static final d0_2 a;

    static {
        n_2 findActivity = new n_2(0);
        a = d0_2.computed(findActivity);
    }
}
