// Stands in for compottie's LottieCompositionSpec (io.github.alexzhirkevich:compottie, not served
// here): where a Lottie animation comes from. Only what the app calls: JsonString, a spec over the
// animation's JSON text.
package io.github.alexzhirkevich.compottie

interface LottieCompositionSpec {
    companion object
}

/** A spec whose composition is the given Lottie JSON. */
private class JsonStringSpec(val jsonString: String) : LottieCompositionSpec

fun LottieCompositionSpec.Companion.JsonString(jsonString: String): LottieCompositionSpec = JsonStringSpec(jsonString)
