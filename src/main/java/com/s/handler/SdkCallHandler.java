/*
 * Runs the request's SdkMessage data and key through the mapper's Crypto compute step and returns
 * the ByteBundle, wrapped in a BundleMessage, to the listener given at construction, keeping the
 * request's reference id, source and failed flag. Exceptions inside the try go to the failure
 * handler with the original input. A static counter and cached start uptime, shared by every
 * instance, back nextSequence.
 */
package com.s.handler;

import com.s.api.Components;
import com.s.api.ResultListener;
import com.s.core.BillingImpl;
import com.s.crypto.ByteBundle;
import com.s.crypto.Crypto;
import com.s.dispatch.RequestHandler;
import com.s.lifecycle.StateFactory;
import com.s.message.BundleMessage;
import com.s.message.SdkMessage;
import com.s.pipeline.FailureHandler;
import com.s.state.State;
import com.s.he.TransactionResult;
import com.s.transaction.TransactionResultBuilder;

public final class SdkCallHandler implements RequestHandler {
  private State state;
  private ResultListener serviceBinder;
  public static int startUptime = 0;
  public static int counter = 0;

  public SdkCallHandler(ResultListener connection) {
    this.state = StateFactory.create(this);
    this.serviceBinder = connection;
  }

  @Override
  public final void handle(TransactionResult input, Components components, FailureHandler context) {
    Crypto crypto = ((BillingImpl) components).mapper.getCrypto();
    try {
      ByteBundle output = crypto.compute(((SdkMessage) input.getPayload()).data, ((SdkMessage) input.getPayload()).key);
      TransactionResultBuilder builder = new TransactionResultBuilder();
      builder.id = input.getReferenceId();
      builder.origin = input.getSource();
      builder.tag = input.getFailed();
      builder.payload = new BundleMessage(output);
      TransactionResult result = builder.build();
      serviceBinder.onResult(result);
    } catch (Exception e) {
      context.onFailure(input, e);
    }
  }

  // Refreshes the cached start uptime on the first call and then once every 6278384 calls.
  public static int nextSequence() {
    // Example: calls that see counter 0 or 6278384 reread the uptime, while 1 through 6278383
    // return the cached value; after int overflow the counter turns negative, and any multiple of
    // 6278384, negative ones included, still triggers a reread.
    int current = counter;
    counter = current + 1;
    if ((current % 6278384) == 0) {
      // The long millisecond value is cast to int, keeping only its low 32 bits.
      startUptime = (int) android.os.Process.getStartUptimeMillis();
      return startUptime;
    } else {
      return startUptime;
    }
  }
}
