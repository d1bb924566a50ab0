/*
 * Processes a ThreeBlockMessage with the mapper's BlockCipher and returns the output bytes as a
 * KeyMessage to the listener given at construction, in a result that keeps the request's reference
 * id, source and failed flag. Exceptions inside the try, including a payload of another type, go
 * to the failure handler with the original input.
 */
package com.s.handler;

import com.s.api.Components;
import com.s.api.ResultListener;
import com.s.core.BillingImpl;
import com.s.crypto.BlockCipher;
import com.s.dispatch.RequestHandler;
import com.s.lifecycle.StateFactory;
import com.s.message.KeyMessage;
import com.s.message.ThreeBlockMessage;
import com.s.pipeline.FailureHandler;
import com.s.state.State;
import com.s.he.TransactionResult;
import com.s.transaction.TransactionResultBuilder;
import com.s.util.ByteUtil;

public final class ThreeBlockCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;

  public ThreeBlockCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    BlockCipher cipher = ((BillingImpl) components).mapper.getBlockCipher();
    try {
      // The argument order differs from the field order: second and third come first, and first is
      // passed last.
      final byte[] aad = ((ThreeBlockMessage) input.getPayload()).first;
      final byte[] result = cipher.process(((ThreeBlockMessage) input.getPayload()).second,
                                               ((ThreeBlockMessage) input.getPayload()).third, aad);
      TransactionResultBuilder builder = new TransactionResultBuilder();
      builder.id = input.getReferenceId();
      builder.origin = input.getSource();
      builder.tag = input.getFailed();
      builder.payload = new KeyMessage(ByteUtil.wrap(result));
      TransactionResult block4Out = builder.build();
      serviceBinder.onResult(block4Out);
    } catch (Exception e) {
      context.onFailure(input, e);
    }
  }

}
