/*
 * Holds a read-only set of four country codes: US, AU, NZ and GB.
 */
package app.environment;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TapToPayCountries {
    public static final Set countryCodes = SetsKt.setOf((Object[]) new String[]{"US", "AU", "NZ", "GB"});
}
