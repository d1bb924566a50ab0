// Adapter: the post-compiler form of androidx.compose.runtime.CompositionLocalProvider(value,
// content) as app Kotlin code calls it: (value, content, composer, changed). Hands on to the real
// composable through ProvidersGate; the app's changed bits are not forwarded.
package androidx.compose.runtime

fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
    ProvidersGate.provide(value, content, composer)
}
