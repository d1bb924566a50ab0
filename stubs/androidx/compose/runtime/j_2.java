// Adapter: stands in for the obfuscated name androidx.compose.runtime.j_2, an R8 merge of several
// Compose runtime file facades and outlines. Members, each handing on to the real API:
//   C(flags)            updateChangedFlags (Kotlin-internal, reachable from Java)
//   x(c, value, block)  Updater.set(value, block) for an object value (R8 outline)
//   m(c, value, block)  Updater.set(value: Int, block)
//   t(c, block)         Updater.reconcile(block)
//   n(value)            mutableStateOf(value) with the default policy, as an f1_2
//   g(defaultFactory)   compositionLocalOf(defaultFactory), as a d0_2
//   s(scope, local)     CompositionLocalAccessorScope.currentValue (scope an a0_2, local wrapped or real)
//   w(value, c)         rememberUpdatedState(value), as an e3_2
// Obfuscated wrappers (v1_2 ...) are unwrapped before they reach the real API.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 {
    private j_2() {
    }

    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void x(Composer composer, Object value, Function2 block) {
        Composer c = r_2.real(composer);
        Object real = unwrap(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, block);
        }
    }

    public static void m(Composer composer, int value, Function2 block) {
        Composer c = r_2.real(composer);
        Object remembered = c.rememberedValue();
        if (c.getInserting() || !(remembered instanceof Integer && (Integer) remembered == value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    /** Updater.reconcile: runs block on the node on every composition. */
    public static void t(Composer composer, Function1 block) {
        r_2.real(composer).apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static f1_2 n(Object value) {
        return new f1_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static d0_2 g(Function0 defaultFactory) {
        return d0_2.dynamic(defaultFactory);
    }

    public static e3_2 w(Object value, Composer composer) {
        return new f1_2((MutableState) SnapshotStateKt.rememberUpdatedState(value, r_2.real(composer), 0));
    }

    public static Object s(a0_2 scope, Object local) {
        CompositionLocal real;
        if (local instanceof d0_2) {
            real = ((d0_2) local).real;
        } else if (local instanceof z1_2) {
            real = ((z1_2) local).real;
        } else {
            real = (CompositionLocal) local;
        }
        return scope.getCurrentValue(real);
    }

    static Object unwrap(Object value) {
        if (value instanceof v1_2) {
            return ((v1_2) value).real;
        }
        return value;
    }
}
