/*
 * Wraps an int code as a value object whose equality and hash use only the code, so two instances
 * built with 2 are equal; toString gives "Error" for any code other than 1 or 2.
 */
package input.source;

/**
 * Identifies how input was provided: code 1 is touch, code 2 is keyboard.
 */
public final class InputSource {
    public final int code;

    public InputSource(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof InputSource) {
            return this.code == ((InputSource) other).code;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return code == 1 ? "Touch" : code == 2 ? "Keyboard" : "Error";
    }
}
