/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixrirel.hosts.db;

public final class UnusedPlaceholder {
}
