/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.ixrirel.hosts.networking;

public abstract class BaseEntity {
}
