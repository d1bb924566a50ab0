// Stands in for compottie's path helpers (io.github.alexzhirkevich.compottie.internal.helpers:
// Bezier, MaskMode, TrimPathMode); compottie's Android variant is not served. A Lottie bezier is a
// list of vertices with in/out tangents relative to each vertex ("v", "i", "o", "c").
package io.github.alexzhirkevich.compottie.internal.helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class Bezier(
    val closed: Boolean = false,
    val inTangents: List<List<Float>> = emptyList(),
    val outTangents: List<List<Float>> = emptyList(),
    val vertices: List<List<Float>> = emptyList(),
) {
    /** The decoder's form: fields whose bit in [seen] is clear take their default. */
    constructor(
        seen: Int,
        closed: Boolean,
        inTangents: List<List<Float>>?,
        outTangents: List<List<Float>>?,
        vertices: List<List<Float>>?,
    ) : this(
        closed = seen and 1 != 0 && closed,
        inTangents = inTangents?.takeIf { seen and 2 != 0 } ?: emptyList(),
        outTangents = outTangents?.takeIf { seen and 4 != 0 } ?: emptyList(),
        vertices = vertices?.takeIf { seen and 8 != 0 } ?: emptyList(),
    ) {
        require(this.inTangents.size == this.vertices.size && this.outTangents.size == this.vertices.size) {
            "A bezier needs one in and one out tangent per vertex"
        }
    }

    companion object {
        private val points: Lazy<KSerializer<*>> = lazy { ListSerializer(ListSerializer(Float.serializer())) }

        /** Serializers of the fields by element index (0 closed, 1 in, 2 out, 3 vertices). */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { Boolean.serializer() }, points, points, points)
    }
}

/** How a mask combines with the ones before it ("a" add, "s" subtract, "i" intersect, "n" none ...). */
@Serializable
@JvmInline
value class MaskMode(val type: String)

/** How trim paths apply to several shapes: 1 simultaneously, 2 one after another. */
@Serializable
@JvmInline
value class TrimPathMode(val type: Int)
