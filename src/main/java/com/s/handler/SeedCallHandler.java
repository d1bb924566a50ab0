/*
 * Turns a SeedMessage's data into a seed through the mapper's SeedCrypto, then wraps the bytes via
 * CardFactory.createFromBytes into a ReaderSession payload. The reply keeps the request's
 * reference id, source and failed flag and goes to the listener given at construction; any
 * exception inside the try, from the cast, the seed call, the factory or the listener, goes to the
 * failure handler with the original input.
 */
package com.s.handler;

import com.s.api.Components;
import com.s.api.ResultListener;
import com.s.core.BillingImpl;
import com.s.crypto.SeedCrypto;
import com.s.dispatch.RequestHandler;
import com.s.emv.CardFactory;
import com.s.lifecycle.StateFactory;
import com.s.message.ReaderSession;
import com.s.message.SeedMessage;
import com.s.pipeline.FailureHandler;
import com.s.state.State;
import com.s.he.TransactionResult;
import com.s.transaction.TransactionResultBuilder;

public final class SeedCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;

  public SeedCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    SeedCrypto crypto = ((BillingImpl) components).mapper.getSeedCrypto();
    try {
      final byte[] outputCiphertext = crypto.generateSeed(((SeedMessage) input.getPayload()).data);
      TransactionResultBuilder builder = new TransactionResultBuilder();
      builder.id = input.getReferenceId();
      builder.origin = input.getSource();
      builder.tag = input.getFailed();
      builder.payload = new ReaderSession(CardFactory.createFromBytes(-16777189, outputCiphertext));
      TransactionResult block4Out = builder.build();
      serviceBinder.onResult(block4Out);
    } catch (Exception e) {
      context.onFailure(input, e);
    }
  }

}
