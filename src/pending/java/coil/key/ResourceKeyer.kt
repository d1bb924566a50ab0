package coil.key

import coil3.util.n_2
import coil3.w_2
import app.request.Options

class ResourceKeyer(val kind: Int) : CoverOpenState {
    override fun key(data: Any, options: Options): String? {
        return when (this.kind) {
            0 -> {
                data as w_2
                // Only android.resource URIs get a keyed result here; any other scheme returns
                // null.
                if (data.c != "android.resource") {
                    return null
                }
                val configuration = options.context.getResources().getConfiguration()
                val configs = n_2.a
                // Only the night-mode bits of the UI mode go into the key
                val uiMode: Int = configuration.uiMode and 48
                // Resources can differ between day and night themes, so the masked mode is
                // appended: a night UI mode of 0x21 masks to 32 and yields "<uri>:32".
                data.toString() + ":" + uiMode
            }
            else -> {
                data as w_2
                data.a
            }
        }
    }
}
