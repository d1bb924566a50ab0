// Stands in for Coil 3's coil3.key.Keyer as this code knew it: the keyers in coil/key take the
// app's copy of the request options (app.request.Options), which the real Keyer cannot take.
package coil.key

import app.request.Options

interface CoverOpenState {
    /** The memory-cache key for [data], or null when this keyer does not handle it. */
    fun key(data: Any, options: Options): String?
}
