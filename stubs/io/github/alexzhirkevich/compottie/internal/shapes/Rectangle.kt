// Stands in for compottie's rectangle shape ("ty":"rc"; io.github.alexzhirkevich.compottie.internal
// .shapes); compottie's Android variant is not served. Size ("s") is required; direction 1 is
// clockwise, 3 counter-clockwise.
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnimatableShape
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.ExperimentalSerializationApi

data class Rectangle(
    val matchName: String? = null,
    val name: String? = null,
    val hidden: Boolean = false,
    val direction: Int = 1,
    val position: AnimatableShape = AnimatableShape.defaultAnimatableShape(),
    val size: AnimatableShape,
    val roundness: AnimatableValue? = null,
) {
    /** The decoder's form: fields whose bit in [seen] is clear take their default; size must be there. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(
        seen: Int, matchName: String?, name: String?, hidden: Boolean, direction: Int,
        position: AnimatableShape?, size: AnimatableShape?, roundness: AnimatableValue?,
    ) : this(
        matchName.seen(seen, 0), name.seen(seen, 1), seen and 4 != 0 && hidden,
        if (seen and 8 != 0) direction else 1,
        position.seen(seen, 4) ?: AnimatableShape.defaultAnimatableShape(),
        size.seen(seen, 5) ?: throw MissingFieldException("s", "rc"),
        roundness.seen(seen, 6),
    )
}
