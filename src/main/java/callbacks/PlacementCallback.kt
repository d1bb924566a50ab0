package callbacks

/**
 * Placement blocks handed to MeasureScope.layout; [kind] picks the block. Kind 14 places nothing
 * (a layout that only takes up its size).
 */
class PlacementCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(placementScope: Any?): Any? = when (kind) {
        14 -> Unit
        else -> throw IllegalStateException("Unknown placement block $kind")
    }
}
