/*
 * Holds a read-only set whose only country code is "AU".
 */
package app.environment;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class AustraliaCountries {
    public static final Set codes = SetsKt.setOf("AU");
}
