/*
 * Supplies the TerminalWrapper binding by calling
 * TapToAddConnectionModule.Companion.providesTerminalWrapper, which takes no inputs. Because the
 * factory holds no state, create hands out a single shared instance.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory implements Factory<TerminalWrapper> {
  @Override
  public TerminalWrapper get() {
    return providesTerminalWrapper();
  }

  public static TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalWrapper providesTerminalWrapper() {
    // Each call asks the module again, so this factory does not cache a wrapper. A null result
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TapToAddConnectionModule.Companion.providesTerminalWrapper());
  }

  /**
   * The JVM initializes this holder class on the first access to INSTANCE. The shared factory is
   * therefore built lazily and only once, without any explicit locking.
   */
  public abstract static class InstanceHolder {
    static final TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory INSTANCE = new TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory();
  }
}
