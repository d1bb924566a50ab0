package style

import android.view.View

/**
 * An action run for a view, such as an accessibility command; returns whether it was handled.
 */
interface StyleResolver {
    fun setState(target: View): Boolean
}
