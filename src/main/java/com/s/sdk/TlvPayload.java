/*
 * A card registry that is also a TransactionRequest; it is the payload that
 * TransactionRequestBuilder fills and returns.
 */
package com.s.sdk;

import com.s.api.TransactionRequest;
import com.s.emv.CardRegistry;

public final class TlvPayload extends CardRegistry implements TransactionRequest {
}
