package com.sdk.card;

/**
 * What a stored card feature record is checked against (CardFeatureStore.verify); the store's
 * implementations decide what to compare.
 */
public final class VerificationRequest {
}
