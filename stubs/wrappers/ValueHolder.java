// Stands in for ML Kit's internal wrapper around a media Image (the obfuscated holder the served
// com.google.mlkit InputImage keeps); app.vision.InputImage reads the wrapped image back from value.
package wrappers;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
