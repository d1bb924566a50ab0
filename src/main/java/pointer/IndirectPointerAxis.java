/*
 * Value object wrapping one int axis code, with equality and hashing based solely on that int, so
 * two instances holding the same code are interchangeable as map keys.
 */
package pointer;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, the instanceof check rules out every other type.
        return (obj instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
