// Stands in for the older navigationevent alpha's OnBackAnimationCallback (this app's renamed
// navigation.back.PredictiveBackCallback): system back gestures handed on to the input handler.
package navigation.back

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import androidx.navigationevent.NavigationEvent

class PredictiveBackCallback(private val handler: BackHandler) : OnBackAnimationCallback {
    private fun BackEvent.toNavigationEvent() = NavigationEvent(swipeEdge, progress, touchX, touchY)

    override fun onBackStarted(backEvent: BackEvent) = handler.backStarted(backEvent.toNavigationEvent())

    override fun onBackProgressed(backEvent: BackEvent) = handler.backProgressed(backEvent.toNavigationEvent())

    override fun onBackCancelled() = handler.backCancelled()

    override fun onBackInvoked() = handler.backCompleted()
}
