// Stands in for androidx.navigationevent.NavigationEventInfo under this app's renamed name
// (events.EventSource): what a back handler describes about its destination.
package events

import androidx.navigationevent.NavigationEventInfo

open class EventSource : NavigationEventInfo()
