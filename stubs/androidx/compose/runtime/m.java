// Adapter: stands in for the obfuscated name androidx.compose.runtime.m, which is the real
// androidx.compose.runtime.Composer (Compose runtime 1.12.1).
//
// Design of the Composer adapter layer (see also r_2.java):
// - Post-compiler Compose code (functions taking a Composer and a changed int) names the composer
//   type m and casts it to r_2. m is a Java interface extending the real Composer (Composer is a
//   sealed Kotlin interface, which only Java may extend from another module), so an m is a real
//   Composer for library and plugin-compiled code too.
// - r_2 is the one implementation: it wraps a real Composer, delegates every Composer member to it
//   and adds the obfuscated members (c0 = startRestartGroup, R = shouldExecute with swapped
//   arguments, U = skipToGroupEnd, t = endRestartGroup, ...), keeping the fields S (inserting) and
//   T (compositeKeyHashCode) in sync.
// - Composable lambdas cross between the two worlds through internal.a_2 (Java) and restart scopes
//   through b2_2; l.a is the app's Composer.Empty sentinel (type f_2).
// - To add a member: declare it here with the real types, implement it in r_2 by calling the real
//   API and then sync(). One obfuscated name means one real member everywhere.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface m extends Composer {
    /** startRestartGroup(key); returns this composer. */
    r_2 c0(int key);

    /** shouldExecute(parametersChanged, flags), with the app's argument order (flags, changed). */
    boolean R(int flags, boolean changed);

    /** skipToGroupEnd(). */
    void U();

    /** endRestartGroup(); the app sets the restart block on the returned scope's field d. */
    b2_2 t();

    /** rememberedValue(), with the real Composer.Empty mapped to l.a. */
    Object O();

    /** updateRememberedValue(value), with l.a mapped back to the real Composer.Empty. */
    void l0(Object value);

    /** changed(Object). */
    boolean g(Object value);

    /** changedInstance(Object). */
    boolean i(Object value);

    /** changed(Boolean). */
    boolean h(boolean value);

    /** changed(Int). */
    boolean e(int value);

    /** changed(Float). */
    boolean d(float value);

    /** changed(Double). */
    boolean c(double value);

    /** changed(Long). */
    boolean f(long value);

    /** end(isNode): true = endNode(), false = endReplaceGroup(). */
    void q(boolean isNode);

    /** startReplaceGroup(key). */
    void a0(int key);

    /** startReplaceableGroup(key) (the older API, used by inlined Koin/Voyager code). */
    void b0(int key);

    /** consume(local); an obfuscated local (d0_2, z1_2/f3_2) is unwrapped first. */
    Object k(Object local);

    /** currentCompositionLocalMap, wrapped as v1_2. */
    v1_2 m();

    /** startReusableNode(). */
    void e0();

    /** createNode(factory). */
    void l(Function0 factory);

    /** useNode(). */
    void o0();

    /** endToMarker(marker). */
    void w(int marker);

    /** apply(value, block): the R8 outline of the Layout's composite-key-hash update. */
    void b(int value, Function2 block);
}
