// Adapter: stands in for the obfuscated name androidx.compose.material3.n0, the real
// androidx.compose.material3.ButtonColors. ButtonColors is final and Java code names n0 as a type
// (fields, parameters), so n0 wraps one: of() wraps a real ButtonColors, real() unwraps (null stays null).
package androidx.compose.material3;

public final class n0 {
    public final ButtonColors real;

    public n0(ButtonColors real) {
        this.real = real;
    }

    public static n0 of(ButtonColors colors) {
        return colors == null ? null : new n0(colors);
    }

    public static ButtonColors real(Object colors) {
        if (colors instanceof n0) return ((n0) colors).real;
        return (ButtonColors) colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0 && real.equals(((n0) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
