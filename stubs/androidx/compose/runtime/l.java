// Adapter: stands in for the obfuscated name androidx.compose.runtime.l, the real
// Composer.Companion; its field a is the app's Composer.Empty. The real Empty's class is anonymous,
// so a is an own sentinel of type f_2, and r_2.O()/l0() translate between the two.
package androidx.compose.runtime;

public final class l {
    public static final f_2 a = new f_2();

    private l() {
    }
}
