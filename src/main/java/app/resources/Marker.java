package app.resources;

/**
 * Three distinct instances with no state, so they can be told apart only by identity.
 */
public final class Marker {
    public static final Marker FIRST = new Marker();
    public static final Marker SECOND = new Marker();
    public static final Marker THIRD = new Marker();

    /** Receiver type of the Kotlin accessors declared as Marker.Companion extensions. */
    public static final class Companion {
    }
}
