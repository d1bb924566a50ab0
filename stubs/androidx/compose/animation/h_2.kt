// Adapter: stands in for androidx.compose.animation.AnimatedVisibilityScope under its obfuscated name
// h_2 (the receiver of an AnimatedVisibility or AnimatedContent content lambda; AnimatedContentScope
// is one; the app's ui/AnimatedContentLambda only casts to it).
package androidx.compose.animation

typealias h_2 = AnimatedVisibilityScope
