/*
 * Stateless CornerSize whose size is always 0, shared through INSTANCE.
 */
package app.qrcode;

public final class EmptyCornerSize implements CornerSize {
    public static final EmptyCornerSize INSTANCE = new EmptyCornerSize();

    @Override
    public boolean equals(Object o) {
        // Every EmptyCornerSize equals every other one, which keeps the fixed hashCode below
        // consistent with equals.
        if (this != o) {
            return o instanceof EmptyCornerSize;
        }
        return true;
    }

    public float getSize() {
        return 0.0f;
    }

    public int hashCode() {
        return 1596094668;
    }

    public String toString() {
        return "Empty";
    }
}
