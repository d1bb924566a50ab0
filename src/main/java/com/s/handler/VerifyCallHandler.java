/*
 * Checks an SdkMessage's data against its key with the mapper's Crypto verify call and converts
 * that outcome into a BaseProbe via CardFactory.createFromResult. The probe is wrapped in a
 * ReaderSession and sent to the listener given at construction, in a result that keeps the
 * request's reference id, source and failed flag. Because verify runs inside the try, its
 * exceptions reach the failure handler with the original input.
 */
package com.s.handler;

import com.s.api.Components;
import com.s.api.ResultListener;
import com.s.core.BillingImpl;
import com.s.crypto.Crypto;
import com.s.dispatch.RequestHandler;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.s.lifecycle.StateFactory;
import com.s.message.ReaderSession;
import com.s.message.SdkMessage;
import com.s.pipeline.FailureHandler;
import com.s.state.State;
import com.s.he.TransactionResult;
import com.s.transaction.TransactionResultBuilder;

public final class VerifyCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;

  public VerifyCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    Crypto crypto = ((BillingImpl) components).mapper.getCrypto();
    try {
      final BaseProbe result = CardFactory.createFromResult(-16777187, crypto.verify(((SdkMessage) input.getPayload()).data, ((SdkMessage) input.getPayload()).key));
      TransactionResultBuilder builder = new TransactionResultBuilder();
      builder.id = input.getReferenceId();
      builder.origin = input.getSource();
      builder.tag = input.getFailed();
      builder.payload = new ReaderSession(result);
      TransactionResult output = builder.build();
      serviceBinder.onResult(output);
    } catch (Exception e) {
      context.onFailure(input, e);
    }
  }

}
