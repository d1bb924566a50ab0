package com.ixrirel.hosts.networking;

/**
 * Read-only view of a sellable listing.
 */
public interface Listing {
    int getLimit();

    String getName();

    OnSaleStatus getPrice();

    int getPriority();

    int getQuantity();

    ConditionalOn getStatus();

    String getDescription();

    boolean isEnabled();
}
