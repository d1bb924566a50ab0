// Adapter: stands in for the obfuscated name org.jetbrains.compose.resources.t_2, Compose
// Multiplatform resources' StringResourcesKt (research/compose-names.md 1.2): i(res, composer,
// changed) = stringResource(res), j(res, formatArgs, composer) = stringResource(res, *formatArgs).
// Value-returning composables: no restart group of their own, as for the real ones.
package org.jetbrains.compose.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

public final class t_2 {
    private t_2() {
    }

    public static String i(StringResource resource, Composer composer, int changed) {
        return StringResourcesKt.stringResource(resource, r_2.real(composer), 0);
    }

    public static String j(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, r_2.real(composer), 0);
    }
}
