// Stands in for the older navigationevent alpha's NavigationEventDispatcher (this app's renamed
// navigation.back.CoverOpenState), handing on to the served androidx.navigationevent 1.0.2
// dispatcher: addCallback(dispatcher, callback) is addCallback$default (default priority).
package navigation.back

import androidx.navigationevent.NavigationEventDispatcher
import navigation.NavigationCallback

class CoverOpenState(@JvmField val real: NavigationEventDispatcher) {
    companion object {
        @JvmStatic
        fun addCallback(dispatcher: CoverOpenState, callback: NavigationCallback) {
            dispatcher.real.addHandler(callback)
        }
    }
}
