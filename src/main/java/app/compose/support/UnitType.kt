package app.compose.support

/** Unit types of a packed TextUnit (see PackedUnit), compared by their raw tag. */
object UnitType {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
