// Adapter: stands in for androidx.compose.runtime.CompositionLocalAccessorScope under its
// obfuscated name a0_2, the scope a computed composition-local default reads other locals from.
// v1_2 (the composition-local map) is one; d0_2.computed hands the app's lambdas a v1_2.
package androidx.compose.runtime;

public interface a0_2 extends CompositionLocalAccessorScope {
}
