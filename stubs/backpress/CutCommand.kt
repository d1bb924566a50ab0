// Stands in for androidx.activity.OnBackPressedCallback under this app's renamed name
// (backpress.CutCommand); remove() and isEnabled are the real callback's.
package backpress

import androidx.activity.OnBackPressedCallback

abstract class CutCommand(enabled: Boolean) : OnBackPressedCallback(enabled)
