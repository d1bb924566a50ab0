/*
 * Builds string cache keys from Uri data. Kind 0 keys only android.resource Uris and adds part of
 * the current configuration's UI mode. Every other kind keys any Uri by its text alone.
 */
package coil.key

import coil3.Uri
import app.request.Options

class ResourceKeyer(val kind: Int) : CoverOpenState {
    override fun key(data: Any, options: Options): String? {
        return when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if data is not a Uri.
                data as Uri
                if (data.scheme != "android.resource") {
                    return null
                }
                val configuration = options.context.getResources().getConfiguration()
                // Only the night-mode bits of the UI mode go into the key
                val uiMode: Int = configuration.uiMode and 48
                data.toString() + ":" + uiMode
            }
            else -> {
                data as Uri
                data.toString()
            }
        }
    }
}
