// Adapter: stands in for the obfuscated name androidx.compose.ui.p_2, the real Modifier. p_2 is a
// Modifier (so app code can pass it to real composables), and Wrapper makes any real Modifier a
// p_2. Gates that hand a modifier to real Compose may unwrap it with real(); real Compose also
// accepts a Wrapper as is (its elements are walked through all/foldIn).
// Members: j(other) = then(other).
package androidx.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface p_2 extends Modifier {

    /** then(other), as a p_2. */
    default p_2 j(Modifier other) {
        return of(then(real(other)));
    }

    static p_2 of(Modifier modifier) {
        return modifier instanceof p_2 ? (p_2) modifier : new Wrapper(modifier);
    }

    /** The real Modifier behind an obfuscated one (null stays null). */
    static Modifier real(Modifier modifier) {
        return modifier instanceof Wrapper ? ((Wrapper) modifier).real : modifier;
    }

    final class Wrapper implements p_2 {
        public final Modifier real;

        Wrapper(Modifier real) {
            this.real = real;
        }

        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return real.foldIn(initial, operation); }
        @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
        @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return real.any(predicate); }
        @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return real.all(predicate); }
        @Override public Modifier then(Modifier other) { return real.then(p_2.real(other)); }
        @Override public boolean equals(Object other) { return other instanceof Wrapper ? real.equals(((Wrapper) other).real) : real.equals(other); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
