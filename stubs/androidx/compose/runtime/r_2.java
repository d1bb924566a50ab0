// Adapter: stands in for the obfuscated name androidx.compose.runtime.r_2, the app's name for the
// real ComposerImpl (Compose runtime 1.12.1: GapComposer / LinkComposer).
//
// r_2 wraps a real Composer (field real), delegates every Composer member to it one to one, and
// implements the obfuscated members declared in m by calling the real API. Post-compiler Java reads
// the public fields S (inserting) and T (compositeKeyHashCode) directly, so every obfuscated member
// that can move the group or slot position calls sync() afterwards. wrap() makes a stateless
// wrapper for a real composer (the entry points are b2_2.Restart, internal.a_2's bridge and the
// host), real() unwraps one. Gates that hand an r_2 to real library code may pass it as is (it is
// a complete Composer) or unwrap it with real().
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 implements m {
    public final Composer real;
    /** inserting, kept in sync after every obfuscated call. */
    public boolean S;
    /** compositeKeyHashCode, kept in sync after every obfuscated call. */
    public long T;

    private r_2(Composer real) {
        this.real = real;
        sync();
    }

    public static r_2 wrap(Composer composer) {
        if (composer instanceof r_2) {
            return (r_2) composer;
        }
        return new r_2(composer);
    }

    public static Composer real(Composer composer) {
        return composer instanceof r_2 ? ((r_2) composer).real : composer;
    }

    private void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    // ---- obfuscated members (see m) ----

    @Override public r_2 c0(int key) { real.startRestartGroup(key); sync(); return this; }

    @Override public boolean R(int flags, boolean changed) { return real.shouldExecute(changed, flags); }

    @Override public void U() { real.skipToGroupEnd(); sync(); }

    @Override public b2_2 t() {
        ScopeUpdateScope updateScope = real.endRestartGroup();
        sync();
        if (updateScope == null) {
            return null;
        }
        b2_2 scope = new b2_2();
        // The app sets scope.d after t() returns; the real scope reads it only when it restarts.
        updateScope.updateScope(new b2_2.Restart(scope));
        return scope;
    }

    @Override public Object O() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l.a : value;
    }

    @Override public void l0(Object value) {
        real.updateRememberedValue(value == l.a ? Composer.Companion.getEmpty() : value);
    }

    @Override public boolean g(Object value) { return real.changed(value); }
    @Override public boolean i(Object value) { return real.changedInstance(value); }
    @Override public boolean h(boolean value) { return real.changed(value); }
    @Override public boolean e(int value) { return real.changed(value); }
    @Override public boolean d(float value) { return real.changed(value); }
    @Override public boolean c(double value) { return real.changed(value); }
    @Override public boolean f(long value) { return real.changed(value); }

    @Override public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    @Override public void a0(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void b0(int key) { real.startReplaceableGroup(key); sync(); }

    @Override public Object k(Object local) {
        if (local instanceof d0_2) {
            return real.consume(((d0_2) local).real);
        }
        if (local instanceof z1_2) {
            return real.consume(((z1_2) local).real);
        }
        return real.consume((CompositionLocal) local);
    }

    @Override public v1_2 m() { return v1_2.of(real.getCurrentCompositionLocalMap()); }

    @Override public void e0() { real.startReusableNode(); sync(); }
    @Override public void l(Function0 factory) { real.createNode(factory); sync(); }
    @Override public void o0() { real.useNode(); sync(); }
    @Override public void w(int marker) { real.endToMarker(marker); sync(); }
    @Override public void b(int value, Function2 block) { real.apply(value, block); }

    // ---- Composer, delegated one to one ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
