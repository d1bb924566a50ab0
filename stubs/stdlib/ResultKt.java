// Stands in for kotlin.ResultKt as Kotlin source names it: throwOnFailure is public in bytecode
// but Kotlin-internal, so Kotlin code reaches it through this Java class.
package stdlib;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
