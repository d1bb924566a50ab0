// Stands in for compottie's shape transform ("ty":"tr"; io.github.alexzhirkevich.compottie.internal
// .shapes); compottie's Android variant is not served. Defaults follow Lottie: anchor and position
// 0,0, scale 100 %, rotation 0, opacity 100 %, no skew.
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnchorPoint
import io.github.alexzhirkevich.compottie.internal.animation.defaultOpacity
import io.github.alexzhirkevich.compottie.internal.animation.defaultPosition
import io.github.alexzhirkevich.compottie.internal.animation.defaultRotation
import io.github.alexzhirkevich.compottie.internal.animation.defaultScale
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkew
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkewAxis

data class TransformData(
    val matchName: String? = null,
    val name: String? = null,
    val hidden: Boolean = false,
    val anchor: AnimatableShape = AnimatableShape.defaultAnchorPoint(),
    val position: AnimatableShape = AnimatableShape.defaultPosition(),
    val scale: AnimatableShape = AnimatableShape.defaultScale(),
    val rotation: AnimatableValue = AnimatableValue.defaultRotation(),
    val rotationX: AnimatableValue? = null,
    val rotationY: AnimatableValue? = null,
    val rotationZ: AnimatableValue? = null,
    val opacity: AnimatableValue = AnimatableValue.defaultOpacity(),
    val skew: AnimatableValue = AnimatableValue.defaultSkew(),
    val skewAxis: AnimatableValue = AnimatableValue.defaultSkewAxis(),
) {
    /** The decoder's form: fields whose bit in [seen0] is clear take their default. */
    constructor(
        seen0: Int,
        matchName: String?, name: String?, hidden: Boolean,
        anchor: AnimatableShape?, position: AnimatableShape?, scale: AnimatableShape?,
        rotation: AnimatableValue?, rotationX: AnimatableValue?, rotationY: AnimatableValue?,
        rotationZ: AnimatableValue?, opacity: AnimatableValue?, skew: AnimatableValue?,
        skewAxis: AnimatableValue?,
    ) : this(
        matchName.seen(seen0, 0), name.seen(seen0, 1), seen0 and 4 != 0 && hidden,
        anchor.seen(seen0, 3) ?: AnimatableShape.defaultAnchorPoint(),
        position.seen(seen0, 4) ?: AnimatableShape.defaultPosition(),
        scale.seen(seen0, 5) ?: AnimatableShape.defaultScale(),
        rotation.seen(seen0, 6) ?: AnimatableValue.defaultRotation(),
        rotationX.seen(seen0, 7), rotationY.seen(seen0, 8), rotationZ.seen(seen0, 9),
        opacity.seen(seen0, 10) ?: AnimatableValue.defaultOpacity(),
        skew.seen(seen0, 11) ?: AnimatableValue.defaultSkew(),
        skewAxis.seen(seen0, 12) ?: AnimatableValue.defaultSkewAxis(),
    )
}

/** The value if bit [bit] of [seen] is set, else null (the caller then takes the default). */
internal fun <T> T?.seen(seen: Int, bit: Int): T? = if (seen and (1 shl bit) != 0) this else null
