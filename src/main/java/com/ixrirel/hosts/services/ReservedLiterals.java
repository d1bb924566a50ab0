/*
 * Read-only set of the three string literals null, undefined and NaN.
 */
package com.ixrirel.hosts.services;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class ReservedLiterals {
    public static final Set reservedLiterals = SetsKt.setOf(new String[]{"null", "undefined", "NaN"});
}
