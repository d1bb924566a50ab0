/*
 * Stands as both a card registry and a transaction profile, so builder output can be cast to
 * CardRegistry.
 */
package com.s.sdk;

import com.s.api.TransactionProfile;
import com.s.emv.CardRegistry;

public final class SdkCommand extends CardRegistry implements TransactionProfile {
}
