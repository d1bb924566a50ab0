/*
 * A checked exception type with no fields, message or constructors of its own.
 */
package com.s.errors;

public final class SilentException extends Exception {}
