/*
 * Holds the module-specific parts alongside what BaseComponents takes from the setup.
 */
package com.s.module;

import com.s.base.BaseComponents;
import com.s.decoder.StringDecoderImpl;
import com.s.service.Callbacks;
import com.s.fc.ResponseParser;
import com.s.hb.OutcomeSet;
import com.s.setup.ModuleSetup;

public final class CryptoModuleComponents extends BaseComponents {
  /**
   * Package-private so CryptoModule, in the same package, can read the outcome set and decoder
   * directly; callbacks stays reassignable, while responseParser is fixed after construction.
   */
  OutcomeSet outcomeSet;
  StringDecoderImpl stringDecoder;
  public Callbacks callbacks;
  public final ResponseParser responseParser;

  public CryptoModuleComponents(ModuleSetup setup,
                 OutcomeSet outcomeSet,
                 StringDecoderImpl stringDecoder,
                 Callbacks callbacks,
                 ResponseParser responseParser) {
    super(setup);
    this.outcomeSet = outcomeSet;
    this.stringDecoder = stringDecoder;
    this.callbacks = callbacks;
    this.responseParser = responseParser;
  }
}
