/*
 * Builds size, fill and wrap-content modifiers by appending a SizeElement, FillElement,
 * WrapContentElement or UnspecifiedConstraintsElement to the receiver. The top-level elements are
 * built once and handed back for a fraction of 1f and for two alignments per wrap axis, so
 * repeated calls with those arguments yield the same instance; any other argument builds a new
 * element on each call. The size functions differ only in which bounds they fix and in
 * enforceIncoming, which is true for size, width, height and their In forms and false for each
 * required form.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shared fill elements, used only when the fraction is exactly 1f.
 */
val horizontalFill = FillElement(Direction.Horizontal, 1f)
val verticalFill = FillElement(Direction.Vertical, 1f)
val bothFill = FillElement(Direction.Both, 1f)
/**
 * Each wrap callback aligns content of zero size within the size it is given; for a width of 60,
 * CenterHorizontally gives an x offset of 30, and Start gives 0 in left-to-right and 60 in
 * right-to-left.
 */
val wrapWidthCenter = WrapContentElement(
    Direction.Horizontal,
    { size: IntSize, layoutDirection: LayoutDirection ->
        IntOffset(Alignment.CenterHorizontally.align(0, size.width, layoutDirection), 0)
    },
    Alignment.CenterHorizontally,
)
val wrapWidthEdge = WrapContentElement(
    Direction.Horizontal,
    { size: IntSize, layoutDirection: LayoutDirection ->
        IntOffset(Alignment.Start.align(0, size.width, layoutDirection), 0)
    },
    Alignment.Start,
)
/**
 * Vertical callbacks ignore the layout direction; for a height of 60, CenterVertically gives y 30
 * and Top gives 0.
 */
val wrapHeightCenter = WrapContentElement(
    Direction.Vertical,
    { size: IntSize, _: LayoutDirection ->
        IntOffset(0, Alignment.CenterVertically.align(0, size.height))
    },
    Alignment.CenterVertically,
)
val wrapHeightEdge = WrapContentElement(
    Direction.Vertical,
    { size: IntSize, _: LayoutDirection ->
        IntOffset(0, Alignment.Top.align(0, size.height))
    },
    Alignment.Top,
)
/**
 * Both-axis callbacks align an IntSize.Zero box, so one call yields x and y together; Center on 60
 * by 40 gives (30, 20).
 */
val wrapSizeCenter = WrapContentElement(
    Direction.Both,
    { size: IntSize, layoutDirection: LayoutDirection ->
        Alignment.Center.align(IntSize.Zero, size, layoutDirection)
    },
    Alignment.Center,
)
val wrapSizeEdge = WrapContentElement(
    Direction.Both,
    { size: IntSize, layoutDirection: LayoutDirection ->
        Alignment.TopStart.align(IntSize.Zero, size, layoutDirection)
    },
    Alignment.TopStart,
)

/**
 * Only an exact 1f reuses the shared element; any other value, 0.5f say, allocates a new
 * FillElement.
 */
@Stable
fun Modifier.fillMaxHeight(fraction: Float = 1f) =
    this then if (fraction == 1f) {
        verticalFill
    } else {
        FillElement(Direction.Vertical, fraction)
    }

/**
 * Same reuse rule as fillMaxHeight, on the horizontal axis.
 */
@Stable
fun Modifier.fillMaxWidth(fraction: Float = 1f) =
    this then if (fraction == 1f) {
        horizontalFill
    } else {
        FillElement(Direction.Horizontal, fraction)
    }

/**
 * Fixes min and max height to the same value with enforceIncoming true, unlike requiredHeight,
 * which passes false.
 */
@Stable
fun Modifier.height(height: Dp) =
    this then
        SizeElement(
            minHeight = height,
            maxHeight = height,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.heightIn(
    min: Dp = Dp.Unspecified,
    max: Dp = Dp.Unspecified,
) = this then
    SizeElement(
        minHeight = min,
        maxHeight = max,
        enforceIncoming = true,
        inspectorInfo = NoInspectorInfo,
    )

@Stable
fun Modifier.requiredHeight(height: Dp) =
    this then
        SizeElement(
            minHeight = height,
            maxHeight = height,
            enforceIncoming = false,
            inspectorInfo = NoInspectorInfo,
        )

/**
 * One value sets all four bounds; the two-argument form below sets width and height separately.
 */
@Stable
fun Modifier.requiredSize(size: Dp) =
    this then
        SizeElement(
            minWidth = size,
            maxWidth = size,
            minHeight = size,
            maxHeight = size,
            enforceIncoming = false,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.requiredSize(width: Dp, height: Dp) =
    this then
        SizeElement(
            minWidth = width,
            maxWidth = width,
            minHeight = height,
            maxHeight = height,
            enforceIncoming = false,
            inspectorInfo = NoInspectorInfo,
        )

/**
 * Parameters run minWidth, minHeight, maxWidth, maxHeight, so positional calls give both minimums
 * first.
 */
@Stable
fun Modifier.requiredSizeIn(
    minWidth: Dp = Dp.Unspecified,
    minHeight: Dp = Dp.Unspecified,
    maxWidth: Dp = Dp.Unspecified,
    maxHeight: Dp = Dp.Unspecified,
) =
    this then
        SizeElement(
            minWidth = minWidth,
            minHeight = minHeight,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            enforceIncoming = false,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.requiredWidth(width: Dp) =
    this then
        SizeElement(
            minWidth = width,
            maxWidth = width,
            enforceIncoming = false,
            inspectorInfo = NoInspectorInfo,
        )

/**
 * Same bounds as requiredSize, but with enforceIncoming true.
 */
@Stable
fun Modifier.size(size: Dp) =
    this then
        SizeElement(
            minWidth = size,
            maxWidth = size,
            minHeight = size,
            maxHeight = size,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.size(width: Dp, height: Dp) =
    this then
        SizeElement(
            minWidth = width,
            maxWidth = width,
            minHeight = height,
            maxHeight = height,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

/**
 * Same parameter order as requiredSizeIn, differing only in enforceIncoming.
 */
@Stable
fun Modifier.sizeIn(
    minWidth: Dp = Dp.Unspecified,
    minHeight: Dp = Dp.Unspecified,
    maxWidth: Dp = Dp.Unspecified,
    maxHeight: Dp = Dp.Unspecified,
) =
    this then
        SizeElement(
            minWidth = minWidth,
            minHeight = minHeight,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.width(width: Dp) =
    this then
        SizeElement(
            minWidth = width,
            maxWidth = width,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

@Stable
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified) =
    this then
        SizeElement(
            minWidth = min,
            maxWidth = max,
            enforceIncoming = true,
            inspectorInfo = NoInspectorInfo,
        )

/**
 * Alignments equal to CenterVertically or Top reuse the shared elements; any other alignment
 * builds a new element and callback on each call, so those calls never return the same instance.
 */
@Stable
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically) =
    this then when (align) {
        Alignment.CenterVertically -> wrapHeightCenter
        Alignment.Top -> wrapHeightEdge
        else -> WrapContentElement(
            Direction.Vertical,
            { size: IntSize, _: LayoutDirection ->
                IntOffset(0, align.align(0, size.height))
            },
            align,
        )
    }

/**
 * Center and TopStart map to the shared elements; other alignments get a new element whose
 * callback aligns a zero size box with align.
 */
@Stable
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center) =
    this then when (align) {
        Alignment.Center -> wrapSizeCenter
        Alignment.TopStart -> wrapSizeEdge
        else ->
            WrapContentElement(
                Direction.Both,
                { size: IntSize, layoutDirection: LayoutDirection ->
                    align.align(IntSize.Zero, size, layoutDirection)
                },
                align,
            )
    }

/**
 * CenterHorizontally and Start reuse the shared elements; other alignments capture align in a new
 * callback.
 */
@Stable
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally) =
    this then when (align) {
        Alignment.CenterHorizontally -> wrapWidthCenter
        Alignment.Start -> wrapWidthEdge
        else -> WrapContentElement(
            Direction.Horizontal,
            { size: IntSize, layoutDirection: LayoutDirection ->
                IntOffset(align.align(0, size.width, layoutDirection), 0)
            },
            align,
        )
    }

/**
 * Unlike the functions above, this passes its minimums to UnspecifiedConstraintsElement rather
 * than to SizeElement.
 */
@Stable
fun Modifier.defaultMinSize(
    minWidth: Dp = Dp.Unspecified,
    minHeight: Dp = Dp.Unspecified,
): Modifier = this then UnspecifiedConstraintsElement(minWidth, minHeight)
