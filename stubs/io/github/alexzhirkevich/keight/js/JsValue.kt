// Stands in for keight's value names as this tree uses them (io.github.alexzhirkevich.keight.js.JsValue,
// JsUndefined, DefaultJsValue): the served keight 0.0.05 calls them JsAny and Undefined.
package io.github.alexzhirkevich.keight.js

typealias JsValue = JsAny

typealias JsUndefined = Undefined

/** The value a class body or call yields when it gives nothing back: undefined. */
typealias DefaultJsValue = Undefined
