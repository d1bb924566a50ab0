package com.sdk.subscription;

/** A transaction's hold on the card reader for as long as it runs. */
public interface Subscription {
}
