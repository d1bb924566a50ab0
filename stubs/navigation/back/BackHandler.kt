// Stands in for the older navigationevent alpha's input handler (this app's renamed
// navigation.back.BackHandler): a served androidx.navigationevent 1.0.2 input. The dispatcher
// tells it through setEnabled whether any handler is enabled; the back* methods feed system back
// events into the dispatcher it was added to.
package navigation.back

import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventInput

abstract class BackHandler : NavigationEventInput() {
    /** Called with whether the dispatcher has enabled handlers; nothing to do by default. */
    open fun setEnabled(enabled: Boolean) {}

    override fun onHasEnabledHandlersChanged(hasEnabledHandlers: Boolean) = setEnabled(hasEnabledHandlers)

    fun backStarted(event: NavigationEvent) = dispatchOnBackStarted(event)

    fun backProgressed(event: NavigationEvent) = dispatchOnBackProgressed(event)

    fun backCancelled() = dispatchOnBackCancelled()

    fun backCompleted() = dispatchOnBackCompleted()
}
