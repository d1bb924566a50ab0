// Stands in for the older navigationevent alpha's NavigationEventCallback (this app's renamed
// navigation.NavigationCallback): a served androidx.navigationevent 1.0.2 handler of back events;
// remove() and isBackEnabled are the handler's own.
package navigation

import androidx.navigationevent.NavigationEventHandler
import androidx.navigationevent.NavigationEventInfo

abstract class NavigationCallback(info: NavigationEventInfo, enabled: Boolean) :
    NavigationEventHandler<NavigationEventInfo>(info, enabled)
