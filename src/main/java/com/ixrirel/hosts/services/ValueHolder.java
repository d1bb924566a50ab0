/*
 * Two MarkerInterface13 instances, first and second, distinguished only by reference identity.
 */
package com.ixrirel.hosts.services;

public final class ValueHolder implements MarkerInterface13 {
    public static final ValueHolder first = new ValueHolder();
    public static final ValueHolder second = new ValueHolder();
}
