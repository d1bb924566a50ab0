/*
 * Handles one request by reading a BlockMessage's data, key and options and passing them to the
 * block crypto's encryptBlock. The output bytes go into a KeyMessage inside a new result carrying
 * the request's reference id, source and failed flag, which is sent to the listener given at
 * construction. Failures inside the try are reported through the failure handler with the original
 * input, not rethrown.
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

public final class TerminalCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;

  public TerminalCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    // Resolved before the try, so a components object of any type other than BillingImpl throws to
    // the caller.
    BlockCrypto crypto = ((BillingImpl) components).mapper.getBlockCrypto();
    try {
      final byte[] result = crypto.encryptBlock(((BlockMessage) input.getPayload()).data,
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
