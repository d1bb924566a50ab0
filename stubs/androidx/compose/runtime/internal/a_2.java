// Adapter: stands in for the obfuscated name androidx.compose.runtime.internal.a_2, the real
// ComposableLambdaImpl, with the app's constructor order (block, tracked, key).
//
// It owns a real ComposableLambdaImpl (field real), so restart groups, read tracking and
// invalidation are the real ones. Calls from the app (invoke(..., composer, changed)) go to
// real.invoke with the real composer; when real Compose runs the lambda, Bridge hands the app's
// block an r_2. g(block) is update(block). An a_2 can be given to real Compose as content
// (it is a Function2 of (Composer, Int)); asComposable() names that use. Both it and Bridge report
// the app block's arity (FunctionBase), so Kotlin's casts to a function type of that arity hold.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
    public final ComposableLambdaImpl real;
    /** The app's block: a FunctionN whose last two parameters are the composer (an r_2) and changed. */
    public Object block;

    public a_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.real = new ComposableLambdaImpl(key, tracked, new Bridge(this));
    }

    /**
     * The app block's arity: Kotlin checks it when a value is cast to a function type (and
     * ComposableLambdaImpl casts its block so), and a class of several FunctionN would count as a
     * Function2.
     */
    @Override
    public int getArity() {
        return arityOf(block);
    }

    static int arityOf(Object block) {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        // As Kotlin counts a Java class: its first FunctionN.
        return block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4
                : block instanceof Function5 ? 5 : 6;
    }

    /** update(block): a new block invalidates the scopes that read this lambda. */
    public void g(Object block) {
        if (block != this.block) {
            this.block = block;
            real.update(new Bridge(this));
        }
    }

    /** This lambda as real @Composable content, (Composer, Int) -> Unit. */
    public Function2<Composer, Integer, Unit> asComposable() {
        return (Function2) real;
    }

    private static Composer c(Object composer) {
        return r_2.real((Composer) composer);
    }

    private static int i(Object changed) {
        return ((Number) changed).intValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(c(composer), i(changed));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, c(composer), i(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, c(composer), i(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return real.invoke(p1, p2, p3, c(composer), i(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return real.invoke(p1, p2, p3, p4, c(composer), i(changed));
    }

    /** The block the real lambda runs: passes the real composer on to the app's block as an r_2. */
    static final class Bridge implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        private final a_2 owner;

        Bridge(a_2 owner) {
            this.owner = owner;
        }

        @Override
        public int getArity() {
            return arityOf(owner.block);
        }

        private static Object w(Object composer) {
            return r_2.wrap((Composer) composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) owner.block).invoke(w(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) owner.block).invoke(p1, w(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) owner.block).invoke(p1, p2, w(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) owner.block).invoke(p1, p2, p3, w(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
            return ((Function6) owner.block).invoke(p1, p2, p3, p4, w(composer), changed);
        }
    }
}
