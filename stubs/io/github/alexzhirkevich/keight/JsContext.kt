// Stands in for keight's script context as this tree names it (io.github.alexzhirkevich.keight.JsContext):
// the served keight 0.0.05 calls it ScriptRuntime.
package io.github.alexzhirkevich.keight

typealias JsContext = ScriptRuntime
