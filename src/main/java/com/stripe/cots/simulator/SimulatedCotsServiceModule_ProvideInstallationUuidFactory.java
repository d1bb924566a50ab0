/*
 * A Dagger factory for the installation-UUID string, kept as one shared instance in the nested
 * InstanceHolder. get() calls getUuid(), which sends an empty argument array through the static
 * dispatch. Dispatch either calls provideInstallationUuid, or returns InstanceHolder.INSTANCE,
 * which is also how create() obtains the factory. provideInstallationUuid forwards to
 * SimulatedCotsServiceModule.dispatch with the module's INSTANCE and null-checks the resulting
 * string. The static stepSeed and stepState fields are rewritten with bitwise arithmetic on each
 * path.
 */
package com.stripe.cots.simulator;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import opaque.OpaqueValues;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.jvmcore.dagger.InstallationUuid")
@DaggerGenerated
public final class SimulatedCotsServiceModule_ProvideInstallationUuidFactory implements Factory {
  private static int stepSeed = 0;

  private static int stepState = 1;

  @Override
  public Object get() {
    int seed = stepSeed;
    // (seed & 0xa) + (seed | 0xa) equals seed + 10, so stepSeed 0 gives stepState 10.
    stepState = ((seed & 0xa) + (seed | 0xa)) % 128;
    String uuid = getUuid();
    int next = stepSeed;
    int both = next & 0x23;
    int either = (next | 0x23) & ~both;
    int carry = -(-(both << 1));
    // The xor-plus-shifted-and form is addition, giving stepSeed + 35. From 0 that is 35.
    stepState = ((either ^ carry) + ((either & carry) << 1)) % 128;
    return uuid;
  }

  public String getUuid() {
    int seed = stepSeed;
    // flipped and carry add up to stepSeed + 7. With stepSeed 0, sum is 7, which is odd, so the
    // lower return is used.
    int flipped = seed & ~7 | ~seed & 7;
    int carry = -(-((seed & 7) << 1));
    int sum = (flipped & carry) + (carry | flipped);
    stepState = sum % 128;
    if (sum % 2 == 0) {
      Object[] args = new Object[0];
      String provideInstallationUuid = (String) dispatch(897962083, OpaqueValues.next(), OpaqueValues.next(),
          -897962083, OpaqueValues.next(), args, OpaqueValues.next());
      throw null;
    }
    // The array is empty because provideInstallationUuid builds its own argument array around the
    // module INSTANCE.
    Object[] args = new Object[0];
    return (String) dispatch(897962083, OpaqueValues.next(), OpaqueValues.next(), -897962083,
        OpaqueValues.next(), args, OpaqueValues.next());
  }

  /**
   * Uses a different key pair from getUuid. The cast to the factory type holds only when dispatch
   * returns the InstanceHolder branch.
   */
  public static SimulatedCotsServiceModule_ProvideInstallationUuidFactory create() {
    Object[] args = new Object[0];
    return (SimulatedCotsServiceModule_ProvideInstallationUuidFactory) dispatch(-2122422692, OpaqueValues.next(),
        OpaqueValues.next(), 2122422693, OpaqueValues.next(), args, OpaqueValues.next());
  }

  private static Object provideInstallationUuid(Object[] args) {
    // flipped plus carry equals stepSeed + 111. With stepSeed 0, sum is 111, which is odd, so the
    // second call below is used.
    int seed = stepSeed;
    int flipped = seed & ~0x6f | ~seed & 0x6f;
    int carry = (seed & 0x6f) << 1;
    int sum = ((flipped | carry) << 1) - (carry ^ flipped);
    stepState = sum % 128;
    int parity = sum % 2;
    SimulatedCotsServiceModule module = SimulatedCotsServiceModule.INSTANCE;
    if (parity == 0) {
      Object[] moduleArgs = {module};
      int noise = OpaqueValues.next();
      String provideInstallationUuid = Preconditions.checkNotNullFromProvides(
          (String) SimulatedCotsServiceModule.dispatch(moduleArgs, OpaqueValues.next(), 893900490,
              OpaqueValues.next(), -893900489, OpaqueValues.next(), noise));
      throw null;
    }
    Object[] moduleArgs = {module};
    int noise = OpaqueValues.next();
    // Uses the same key pair as SimulatedCotsServiceModule.provideInstallationUuid. A null string
    // makes checkNotNullFromProvides throw.
    String provideInstallationUuid = Preconditions.checkNotNullFromProvides(
        (String) SimulatedCotsServiceModule.dispatch(moduleArgs, OpaqueValues.next(), 893900490,
            OpaqueValues.next(), -893900489, OpaqueValues.next(), noise));
    int next = stepSeed;
    // Equals stepSeed + 98, reduced mod 128.
    stepState = ((next ^ 0x62) + ((next & 0x62) << 1)) % 128;
    return provideInstallationUuid;
  }

  // Routes to the UUID provider or the shared instance depending on the given keys.
  public static Object dispatch(int k0, int n0, int n1, int k1, int n2, Object[] args, int n3) {
    int notK0 = ~k0;
    int notN0 = ~n0;
    int t0 = ~(notK0 | notN0);
    int notK1 = ~k1;
    int t1 = ~(notK1 | notN0);
    int t2 = t0 | t1 | ~(k0 | k1 | n0);
    int t3 = notK0 | notK1;
    int t4 = ~t3 | t0 | t1;
    int t5 = ~(n0 | k1) | (~(t3 | notN0) | ~(k0 | n0));
    int sum = -427515960 * n3 + (-298151579 * n2 + (k0 + k1 + n1));
    int square = sum * sum;
    int mixed = square * -1288372224 + (n3 * -1519508360 + (n2 * 1812671363 + (n1 * -2003554617
        + (t5 * 423 + (t4 * 846 + (t2 * -423 + (k1 * -2003555040 + (k0 * -2003555040 - 1632655964))))))));
    // A result other than 1 calls provideInstallationUuid, and exactly 1 returns the shared
    // factory.
    if (mixed * mixed * -1796407296 + (1109590016 * square + (423624704 * n3 + (-16252928 * n2 + (1449656320 * n1
        + (1881159201 * t5
        + (-532648894 * t4 + (-1881159201 * t2 + (-431502880 * k1 + (k0 * -431502880 + 875560960))))))))) != 1) {
      return provideInstallationUuid(args);
    }
    stepState = (stepSeed + 7) % 128;
    SimulatedCotsServiceModule_ProvideInstallationUuidFactory factory = InstanceHolder.INSTANCE;
    int seed = stepSeed;
    // (seed & 0x69) + (seed | 0x69) equals stepSeed + 105.
    stepState = ((seed & 0x69) + (seed | 0x69)) % 128;
    return factory;
  }

  /**
   * The JVM initializes this nested class only on first access to INSTANCE, so the factory is
   * created lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static int holderSeed = 1;

    static final SimulatedCotsServiceModule_ProvideInstallationUuidFactory INSTANCE = new SimulatedCotsServiceModule_ProvideInstallationUuidFactory();

    private static int holderState;

    static {
      // With holderSeed 1: both is 1, doubled is (70 | 1) << 1 = 142, negated is -70, and sum is
      // 72. So holderState becomes 72 and the odd branch is not taken.
      int seed = holderSeed;
      int both = seed & 0x47;
      int doubled = (seed ^ 0x47 | both) << 1;
      int negated = -((seed | 0x47) & ~both);
      int sum = (doubled & negated) + (negated | doubled);
      holderState = sum % 128;
      if (sum % 2 != 0) {
        int trap = 93 / 0;
      }
    }

    private InstanceHolder() {}
  }
}
