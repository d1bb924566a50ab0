/*
 * Configures a BaseModule from a ModuleSetup: the constructor packs the setup, a new OutcomeSet
 * and StringDecoderImpl, the callbacks and the response parser into a CryptoModuleComponents,
 * together with three session strategies from the setup. Both factory methods cast the stored
 * components back to that type to reach its outcome set and decoder, so the same OutcomeSet
 * instance feeds both the processor and the failure handler's registry.
 */
package com.s.module;

import com.s.api.Components;
import com.s.api.ModuleCallback;
import com.s.api.ResultListener;
import com.s.base.BaseModule;
import com.s.decoder.OutcomeProcessor;
import com.s.decoder.StringDecoderImpl;
import com.s.dispatch.DefaultRequestHandler;
import com.s.outcome.ApprovedHandler;
import com.s.outcome.DeclinedHandler;
import com.s.outcome.PendingHandler;
import com.s.pipeline.FailureHandler;
import com.s.pipeline.HandlerRegistry;
import com.s.pipeline.SessionFailureHandler;
import com.s.processing.Processor;
import com.s.service.Callbacks;
import com.s.fc.ResponseParser;
import com.s.hb.OutcomeSet;
import com.s.session.SessionOptions;
import com.s.session.SessionStrategy;
import com.s.setup.ModuleSetup;

import java.util.Arrays;

public final class CryptoModule extends BaseModule {
  public CryptoModule(final ResultListener connection,
                  ModuleSetup setup,
                  Callbacks callbacks,
                  ResponseParser responseParser,
                  ModuleCallback callback) {
    // The strategies are passed in a fixed order: session error, resume error, then capture wait.
    super(connection,
          setup.getDispatcher(),
          new CryptoModuleComponents(setup, new OutcomeSet(), new StringDecoderImpl(), callbacks, responseParser),
          Arrays.asList(new SessionStrategy[] {
            setup.getSessionErrorStrategy(),
            setup.getResumeErrorStrategy(),
            setup.getCaptureWaitStrategy()
          }),
          callback);
  }

  @Override public final Processor createProcessor() {
    return new OutcomeProcessor(((CryptoModuleComponents) components).outcomeSet, getSettings());
  }

  @Override
  public final FailureHandler createFailureHandler() {
    Components current = this.components;
    CryptoModuleComponents moduleComponents = (CryptoModuleComponents) current;
    // This handler gets its own strategy built from default options, apart from the three given to
    // the base constructor.
    FailureHandler failureHandler = new SessionFailureHandler(current, new SessionStrategy(SessionOptions.defaults()));
    HandlerRegistry registry = new HandlerRegistry(moduleComponents.stringDecoder.getConnection());
    // Declined, approved and pending outcomes each get a handler bound to the module's listener;
    // completed gets a DefaultRequestHandler with no listener.
    registry.register(moduleComponents.outcomeSet.declined, new DeclinedHandler(listener));
    registry.register(moduleComponents.outcomeSet.approved, new ApprovedHandler(listener));
    registry.register(moduleComponents.outcomeSet.pending, new PendingHandler(listener));
    registry.register(moduleComponents.outcomeSet.completed, new DefaultRequestHandler());
    // The registry is attached before returning, so the handler holds all four mappings once it is
    // handed out.
    failureHandler.setRegistry(registry);
    return failureHandler;
   }
}
