/*
 * Serves one request by casting the payload to a BlockMessage, encrypting its data with its key
 * and options, and wrapping the bytes in a KeyMessage. The reply keeps the request's reference id,
 * source and failed flag, and goes to the listener given at construction. Exceptions inside the
 * try, including a payload of another type, go to the failure handler with the original input.
 */
package com.s.handler;

import com.s.api.Components;
import com.s.api.ResultListener;
import com.s.core.BillingImpl;
import com.s.crypto.BlockCrypto;
import com.s.dispatch.RequestHandler;
import com.s.lifecycle.StateFactory;
import com.s.message.BlockMessage;
import com.s.message.KeyMessage;
import com.s.pipeline.FailureHandler;
import com.s.state.State;
import com.s.he.TransactionResult;
import com.s.transaction.TransactionResultBuilder;
import com.s.util.ByteUtil;

public final class EncryptCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;

  public EncryptCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    // Fetched before the try, so a components object that is not a BillingImpl throws to the
    // caller instead of reaching the failure handler.
    BlockCrypto crypto = ((BillingImpl) components).mapper.getBlockCrypto();
    try {
      final byte[] result = crypto.encrypt(((BlockMessage) input.getPayload()).data,
                                         ((BlockMessage) input.getPayload()).key,
                                         ((BlockMessage) input.getPayload()).options);
      TransactionResultBuilder builder = new TransactionResultBuilder();
      builder.id = input.getReferenceId();
      builder.origin = input.getSource();
      builder.tag = input.getFailed();
      builder.payload = new KeyMessage(ByteUtil.wrap(result));
      TransactionResult output = builder.build();
      serviceBinder.onResult(output);
    } catch (Exception e) {
      context.onFailure(input, e);
    }
  }

}
