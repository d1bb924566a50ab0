// Stands in for compottie's text layer ("ty":5; io.github.alexzhirkevich.compottie.internal.layers
// .TextLayer, named PrintContent in this tree); compottie's Android variant is not served. The
// decoder's constructor takes a bit mask of the keys that were read; a field whose bit is clear
// takes the Lottie default (stretch 1, blend mode normal, no effects ...). Its text data ("t") is
// kept under the tree's name, shapes.
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer

class PrintContent(
    seen: Int,
    transform: TransformData?, index: Int?, inPoint: Float?, outPoint: Float?, startTime: Float?,
    name: String?, timeStretch: Float, parent: Int?, hidden: Boolean, masksProperties: List<*>?,
    hasMask: Boolean?, effects: List<*>?, autoOrient: Boolean, matteMode: MatteMode?,
    trackMatteParent: Int?, matteTarget: Boolean?, blendMode: BlendMode?, shapes: TextData?,
) {
    private fun Int.has(bit: Int) = this and (1 shl bit) != 0

    val transform: TransformData = transform.takeIf { seen.has(0) } ?: TransformData()
    val index: Int? = index.takeIf { seen.has(1) }
    val inPoint: Float? = inPoint.takeIf { seen.has(2) }
    val outPoint: Float? = outPoint.takeIf { seen.has(3) }
    val startTime: Float? = startTime.takeIf { seen.has(4) }
    val name: String? = name.takeIf { seen.has(5) }
    val timeStretch: Float = if (seen.has(6)) timeStretch else 1f
    val parent: Int? = parent.takeIf { seen.has(7) }
    val hidden: Boolean = seen.has(8) && hidden
    val masksProperties: List<*>? = masksProperties.takeIf { seen.has(9) }
    val hasMask: Boolean? = hasMask.takeIf { seen.has(10) }
    val effects: List<*> = effects.takeIf { seen.has(11) } ?: emptyList<Any?>()
    val autoOrient: Boolean = seen.has(12) && autoOrient
    val matteMode: MatteMode? = matteMode.takeIf { seen.has(13) }
    val trackMatteParent: Int? = trackMatteParent.takeIf { seen.has(14) }
    val matteTarget: Boolean? = matteTarget.takeIf { seen.has(15) }
    val blendMode: BlendMode = blendMode.takeIf { seen.has(16) } ?: BlendMode.Normal

    /** The text data ("t"); a text layer cannot be read without it. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    val shapes: TextData = shapes.takeIf { seen.has(17) } ?: throw MissingFieldException("t", "5")

    companion object {
        /** Serializers of the fields by element index: 9 masks, 11 effects, 12 and 15 flags. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = Array(18) { index ->
            when (index) {
                9 -> lazy { ListSerializer(Mask.serializer()) }
                11 -> lazy { ListSerializer(Effect.serializer()) }
                12, 15 -> lazy { BooleanIntSerializer }
                else -> lazy { throw IndexOutOfBoundsException("No lazy serializer for element $index") }
            }
        }
    }
}
