/*
 * Abstract base whose final toString always returns the subclass's describe() result.
 */
package com.ixrirel.hosts.networking;

public abstract class DescribedItem {
    public abstract String describe();

    @Override
    public final String toString() {
        return describe();
    }
}
