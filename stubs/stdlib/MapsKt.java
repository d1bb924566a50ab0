// Stands in for kotlin.collections.MapsKt as Kotlin source names it: mapCapacity is public in
// bytecode but Kotlin-internal, so Kotlin code reaches it through this Java class.
package stdlib;

public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
