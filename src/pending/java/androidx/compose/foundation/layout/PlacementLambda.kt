/*
 * Places children for two layouts through one Function1, chosen by kind. Kind 0 places a single
 * box child with placeInBox. Kind 1 places each column child at a cross-axis position, taken from
 * its own alignment or the column's, and at a main-axis position read from a precomputed array.
 * The fields are typed loosely and cast inside invoke, so each constructor fixes which kind goes
 * with which argument types.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class PlacementLambda private constructor(
    private val kind: Int,
    private val placeables: Any,
    private val arrangement: Any,
    private val measureScope: MeasureScope,
    private val mainAxisSpacing: Int,
    private val crossAxisSpacing: Int,
    private val crossAxisAlignment: Any,
) : Function1<Any?, Any?> {
    /**
     * Kind 0; the two spacing values fill the placeInBox positions that take the box width and
     * height in case 0 of ComposeLambda.
     */
    constructor(
        placeable: Placeable,
        arrangement: Measurable,
        measureScope: MeasureScope,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
        crossAxisAlignment: BoxMeasurePolicy,
    ) : this(0, placeable, arrangement, measureScope, mainAxisSpacing, crossAxisSpacing, crossAxisAlignment)

    /**
     * Kind 1; measureScope comes fifth here, and the IntArray holds one main-axis position per
     * placeable.
     */
    constructor(
        placeables: Array<Placeable?>,
        arrangement: ColumnMeasurePolicy,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
        measureScope: MeasureScope,
        crossAxisAlignment: IntArray,
    ) : this(1, placeables, arrangement, measureScope, mainAxisSpacing, crossAxisSpacing, crossAxisAlignment)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Places a single child inside the box.
            val placeable = placeables as Placeable
            val measurable = arrangement as Measurable
            val boxPolicy = crossAxisAlignment as BoxMeasurePolicy
            val placementScope = p1 as Placeable.PlacementScope
            val layoutDirection = measureScope.layoutDirection

            placementScope.placeInBox(
                placeable,
                measurable,
                layoutDirection,
                mainAxisSpacing,
                crossAxisSpacing,
                boxPolicy.alignment,
            )
            Unit
        }
        else -> {
            // Places the column children at their main axis positions.
            val placeableArray = placeables as Array<Placeable?>
            val columnPolicy = arrangement as ColumnMeasurePolicy
            val mainAxisPositions = crossAxisAlignment as IntArray
            val placementScope = p1 as Placeable.PlacementScope

            // Every entry must be non-null, and mainAxisPositions must have an entry for each
            // index.
            placeableArray.forEachIndexed { index, placeable ->
                placeable!!
                val parentData = placeable.parentData as? RowColumnParentData
                val layoutDirection = measureScope.layoutDirection
                val childAlignment = parentData?.crossAxisAlignment
                // A child's own cross-axis alignment wins over the column's horizontal alignment.
                // In the fallback, mainAxisSpacing is the space the child is aligned in: width 40
                // in space 100 with CenterHorizontally gives x 30.
                val crossAxisPosition = if (childAlignment != null) {
                    childAlignment.align(mainAxisSpacing, placeable.width, layoutDirection, placeable, crossAxisSpacing)
                } else {
                    columnPolicy.horizontalAlignment.align(placeable.width, mainAxisSpacing, layoutDirection)
                }

                with(placementScope) {
                    placeable.place(crossAxisPosition, mainAxisPositions[index])
                }
            }

            Unit
        }
    }
}
