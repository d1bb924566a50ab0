/*
 * A Dagger factory that produces an ICotsServiceRequestHandler from a Context provider and an
 * installation-UUID provider. get() calls createHandler(), which pulls both values and hands them
 * to the static dispatch. Dispatch chooses between two paths. One is
 * provideCotsServiceRequestHandler, which forwards to SimulatedCotsServiceModule.dispatch with the
 * module's INSTANCE and null-checks the result. The other is createFactory, which wraps two
 * providers in a new factory, and the static create() also reaches it through dispatch. The static
 * fields stepState and stepSeed are rewritten with bitwise arithmetic around each call.
 */
package com.stripe.cots.simulator;

import android.content.Context;

import com.stripe.bbpos.sdk.ReaderConnectRequest;
import com.stripe.cots.aidlservice.ICotsServiceRequestHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import opaque.OpaqueValues;

@QualifierMetadata("com.stripe.jvmcore.dagger.InstallationUuid")
@DaggerGenerated
@ScopeMetadata
public final class SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory implements Factory {
  private static int stepState = 1;

  private static int stepSeed = 0;

  /**
   * Queried once per createHandler call, so every handler receives whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> installationUuidProvider;

  public SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(
      Provider<Context> contextProvider, Provider<String> installationUuidProvider) {
    this.contextProvider = contextProvider;
    this.installationUuidProvider = installationUuidProvider;
  }

  @Override
  public Object get() {
    // (a ^ b) + ((a & b) << 1) is plain addition. With stepSeed 0: flipped is 115, doubled is 230
    // and negated is -115, so stepState becomes 115.
    int seed = stepSeed;
    int flipped = seed ^ 0x73;
    int doubled = (seed & 0x73 | flipped) << 1;
    int negated = -flipped;
    stepState = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
    ICotsServiceRequestHandler cotsServiceRequestHandler = createHandler();
    int state = stepState;
    int low = state & 0x3d;
    stepSeed = (((state ^ 0x3d | low) << 1) - ((state | 0x3d) & ~low)) % 128;
    return cotsServiceRequestHandler;
  }

  public ICotsServiceRequestHandler createHandler() {
    // both, either and carry compute stepSeed + 0x6d. With stepSeed 0, sum is 109, which is odd,
    // so parity is 1 and the else branch is taken.
    int seed = stepSeed;
    int both = seed & 0x6d;
    int either = (seed | 0x6d) & ~both;
    int carry = -(-(both << 1));
    int sum = ((either | carry) << 1) - (either ^ carry);
    stepState = sum % 128;
    int parity = sum % 2;
    // The order Context then String must match the casts in provideCotsServiceRequestHandler. Both
    // providers are queried before dispatch runs.
    Object[] args = {contextProvider.get(), installationUuidProvider.get()};
    int noise0 = OpaqueValues.next();
    int noise1 = OpaqueValues.next();
    int noise2 = OpaqueValues.next();
    int noise3 = OpaqueValues.next();
    ICotsServiceRequestHandler handler;
    if (parity == 0) {
      // The noise values are passed in the order noise1, noise3, noise2, noise0, filling
      // dispatch's n0 through n3.
      handler = (ICotsServiceRequestHandler) dispatch(-1505636021, 1505636021, noise1, noise3, noise2, noise0, args);
      int trap = 76 / 0;
    } else {
      handler = (ICotsServiceRequestHandler) dispatch(-1505636021, 1505636021, noise1, noise3, noise2, noise0, args);
    }
    int next = stepSeed;
    int nextEither = next | 0x55;
    // The value from ReaderConnectRequest.mix is only stored in stepState and does not affect the
    // returned handler.
    stepState = ReaderConnectRequest.mix(nextEither << 1, ~-(~(next & 0x55) & nextEither), 1, 128);
    return handler;
  }

  /**
   * Builds the factory by routing the two providers through dispatch with a second key pair. The
   * array order must be context provider then UUID provider, because createFactory casts in that
   * order.
   */
  public static SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory create(
      Provider<Context> contextProvider, Provider<String> installationUuidProvider) {
    Object[] args = {contextProvider, installationUuidProvider};
    int noise0 = OpaqueValues.next();
    int noise1 = OpaqueValues.next();
    int noise2 = OpaqueValues.next();
    return (SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory) dispatch(-488796866, 488796867,
        noise1, OpaqueValues.next(), noise2, noise0, args);
  }

  private static Object provideCotsServiceRequestHandler(Object[] args) {
    Context context = (Context) args[0];
    String installationUuid = (String) args[1];
    // With stepState at its initial 1: both is 1, 1 ^ 0x2b is 42, 42 | 1 is 43, and sum is 44. So
    // stepSeed becomes 44 and the even path at the end is taken.
    int state = stepState;
    int both = state & 0x2b;
    int sum = both + (state ^ 0x2b | both);
    stepSeed = sum % 128;
    if (sum % 2 != 0) {
      Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE, context, installationUuid};
      int noise = OpaqueValues.next();
      ICotsServiceRequestHandler checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(
          (ICotsServiceRequestHandler) SimulatedCotsServiceModule.dispatch(moduleArgs, OpaqueValues.next(),
              -1253969943, OpaqueValues.next(), 1253969943, OpaqueValues.next(), noise));
      int trap = 88 / 0;
      return checkNotNullFromProvides;
    }
    Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE, context, installationUuid};
    int noise = OpaqueValues.next();
    // Uses the same key pair as SimulatedCotsServiceModule.provideCotsServiceRequestHandler.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        (ICotsServiceRequestHandler) SimulatedCotsServiceModule.dispatch(moduleArgs, OpaqueValues.next(),
            -1253969943, OpaqueValues.next(), 1253969943, OpaqueValues.next(), noise));
  }

  // Routes to the provider call or the factory creation depending on the given keys.
  public static Object dispatch(int k0, int k1, int n0, int n1, int n2, int n3, Object[] args) {
    int notN3 = ~n3;
    int t0 = ~k1 | notN3;
    int t1 = ~(k1 | n3) | ~(t0 | k0);
    int t2 = notN3 | k1;
    int t3 = ~t0 | k0;
    // The sum mixes every key and noise value with wrapping int arithmetic.
    int sum = 1302866265 * n1 + (-1587644119 * n2 + (k0 + k1 + n0));
    int square = sum * sum;
    int mixed = square * 74579968 + (n1 * 593082711 + (n2 * -1467678585 + (n0 * -855313873
        + (t3 * 13 + (t2 * 13 + (t1 * -13 + (k1 * -855313886 + (k0 * -855313886 - 1253577507))))))));
    // A result other than 1 forwards the Context and UUID to the provider path. Exactly 1 treats
    // args as two providers and builds a factory.
    if (mixed * mixed * -1668153344 + (-2144468992 * square + (-1456209920 * n1 + (1500774400 * n2 + (-665583616 * n0
        + (914001539 * t3
        + (t2 * 914001539 + (-914001539 * t1 + (-1579585154 * k1 + (k0 * -1579585154 + 1163788288))))))))) != 1) {
      return provideCotsServiceRequestHandler(args);
    }
    return createFactory(args);
  }

  private static Object createFactory(Object[] args) {
    Provider contextProvider = (Provider) args[0];
    Provider installationUuidProvider = (Provider) args[1];
    SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory factory = new SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(
        contextProvider, installationUuidProvider);
    int state = stepState;
    // This equals stepState + 29. With stepState 1, sum is 30, which is even, so stepSeed becomes
    // 30 and the new factory is returned.
    int sum = (state ^ 0x1d) + ((state & 0x1d) << 1);
    stepSeed = sum % 128;
    if (sum % 2 != 0) {
      throw null;
    }
    return factory;
  }
}
