// Stands in for kotlin.collections.CollectionsKt as Kotlin source names it (facade classes are
// invisible to Kotlin): l(iterable) is the R8 name of collectionSizeOrDefault(iterable, 10).
package stdlib;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int l(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
