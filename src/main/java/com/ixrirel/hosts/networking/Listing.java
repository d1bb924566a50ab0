/*
 * Declares read-only accessors for a listing's name, description, sale status, sold-out flag,
 * condition and quantity bounds and step.
 */
package com.ixrirel.hosts.networking;

public interface Listing {
    int getMaximumQuantity();

    String getName();

    OnSaleStatus getSaleStatus();

    int getMinimumQuantity();

    int getQuantityStep();

    ConditionalOn getCondition();

    String getDescription();

    boolean isSoldOut();
}
