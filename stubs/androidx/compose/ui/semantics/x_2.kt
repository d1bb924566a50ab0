// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name:
// g sets contentDescription, m sets a Unit key (a marker such as SelectableGroup), n sets the role by its number (Role.Button = 0 ... Role.Image = 5 ...),
// k sets the live region by its number (Polite = 0, Assertive = 1), l sets stateDescription.
package androidx.compose.ui.semantics

object x_2 {
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun n(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("Unknown role $role")
        }
    }

    @JvmStatic
    fun m(receiver: SemanticsPropertyReceiver, key: SemanticsPropertyKey<Unit>) {
        receiver[key] = Unit
    }

    @JvmStatic
    fun k(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    @JvmStatic
    fun l(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.stateDescription = description
    }
}
