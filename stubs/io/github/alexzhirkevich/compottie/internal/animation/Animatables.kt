// Stands in for compottie's animatable Lottie properties (io.github.alexzhirkevich.compottie.internal
// .animation: AnimatableValue, AnimatableShape (a vector such as a position), AnimatableColor and
// their serializers); compottie's Android variant is not served. A property is either static,
// {"a":0,"k":value}, or animated, {"a":1,"k":[{"t":frame,"s":[...],"h":1?}, ...]}, and is read at a
// frame by linear interpolation between keyframes (hold keyframes keep their value).
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** One keyframe: from [time] on the property holds (or moves on from) [value]. */
data class Keyframe(override val time: Float, val value: List<Float>, val hold: Boolean = false) : KeyframeValue

/** The keyframes of one property; a static property has exactly one and is not animated. */
data class Keyframes(val frames: List<Keyframe>, val animated: Boolean) {
    init {
        require(frames.isNotEmpty()) { "An animatable property needs at least one value" }
    }

    fun valueAt(frame: Float): List<Float> {
        val first = frames.first()
        if (!animated || frame <= first.time) return first.value
        val nextIndex = frames.indexOfFirst { it.time > frame }
        if (nextIndex == -1) return frames.last().value
        val from = frames[nextIndex - 1]
        val to = frames[nextIndex]
        if (from.hold) return from.value
        val progress = (frame - from.time) / (to.time - from.time)
        return from.value.mapIndexed { i, start -> start + (to.value.getOrElse(i) { start } - start) * progress }
    }

    companion object {
        fun static(vararg value: Float) = Keyframes(listOf(Keyframe(0f, value.toList())), false)
    }
}

@Serializable(with = AnimatableValueSerializer::class)
data class AnimatableValue(val keyframes: Keyframes) {
    constructor(value: Float) : this(Keyframes.static(value))

    fun interpolated(frame: Float): Float = keyframes.valueAt(frame).firstOrNull() ?: 0f

    companion object
}

@Serializable(with = AnimatableShapeSerializer::class)
data class AnimatableShape(val keyframes: Keyframes) {
    constructor(vararg value: Float) : this(Keyframes.static(*value))

    fun interpolated(frame: Float): List<Float> = keyframes.valueAt(frame)

    companion object
}

/** Color as RGBA components, each 0..1 (Lottie stores colors that way). */
@Serializable(with = ColorValueSerializer::class)
data class AnimatableColor(val keyframes: Keyframes) {
    constructor(vararg rgba: Float) : this(Keyframes.static(*rgba))

    fun interpolated(frame: Float): List<Float> = keyframes.valueAt(frame)

    companion object
}

fun AnimatableValue.Companion.defaultValue() = AnimatableValue(0f)
fun AnimatableValue.Companion.defaultAnimatableValue() = AnimatableValue(0f)
fun AnimatableValue.Companion.defaultOpacity() = AnimatableValue(100f)
fun AnimatableValue.Companion.defaultRotation() = AnimatableValue(0f)
fun AnimatableValue.Companion.defaultSkew() = AnimatableValue(0f)
fun AnimatableValue.Companion.defaultSkewAxis() = AnimatableValue(0f)
fun AnimatableShape.Companion.defaultAnimatableShape() = AnimatableShape(0f, 0f)
fun AnimatableShape.Companion.defaultAnchorPoint() = AnimatableShape(0f, 0f)
fun AnimatableShape.Companion.defaultPosition() = AnimatableShape(0f, 0f)
fun AnimatableShape.Companion.defaultScale() = AnimatableShape(100f, 100f)

/** Reads and writes the {"a":..,"k":..} form shared by all animatable properties; JSON only. */
abstract class KeyframesSerializer<T : Any>(
    private val name: String,
    private val wrap: (Keyframes) -> T,
    private val unwrap: (T) -> Keyframes,
    private val scalar: Boolean,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = SerialDescriptor(name, JsonElement.serializer().descriptor)

    override fun deserialize(decoder: Decoder): T {
        val json = (decoder as? JsonDecoder)?.decodeJsonElement()
            ?: throw SerializationException("$name can only be read from JSON")
        val obj = json as? JsonObject ?: return wrap(Keyframes(listOf(Keyframe(0f, numbers(json))), false))
        val k = obj["k"] ?: throw SerializationException("Animatable property without \"k\"")
        val animated = obj["a"]?.jsonPrimitive?.int == 1 ||
            (k is JsonArray && k.firstOrNull() is JsonObject)
        if (!animated) return wrap(Keyframes(listOf(Keyframe(0f, numbers(k))), false))
        val frames = mutableListOf<Keyframe>()
        var previousEnd: List<Float>? = null
        for (element in k.jsonArray) {
            val frame = element.jsonObject
            val time = frame["t"]?.jsonPrimitive?.float ?: 0f
            // Old files give only the end value "e" of the previous keyframe instead of "s".
            val value = frame["s"]?.let(::numbers)
                ?: previousEnd
                ?: frames.lastOrNull()?.value
                ?: throw SerializationException("Keyframe without a value")
            previousEnd = frame["e"]?.let(::numbers)
            frames += Keyframe(time, value, hold = frame["h"]?.jsonPrimitive?.int == 1)
        }
        return wrap(Keyframes(frames, true))
    }

    override fun serialize(encoder: Encoder, value: T) {
        val out = encoder as? JsonEncoder ?: throw SerializationException("$name can only be written to JSON")
        val keyframes = unwrap(value)
        val element = buildJsonObject {
            put("a", if (keyframes.animated) 1 else 0)
            if (keyframes.animated) {
                put("k", buildJsonArray {
                    keyframes.frames.forEach { frame ->
                        add(buildJsonObject {
                            put("t", frame.time)
                            put("s", numbersJson(frame.value))
                            if (frame.hold) put("h", 1)
                        })
                    }
                })
            } else {
                val v = keyframes.frames.first().value
                put("k", if (scalar && v.size == 1) JsonPrimitive(v[0]) else numbersJson(v))
            }
        }
        out.encodeJsonElement(element)
    }

    private fun numbers(element: JsonElement): List<Float> = when (element) {
        is JsonArray -> element.map { it.jsonPrimitive.float }
        is JsonPrimitive -> listOf(element.floatOrNull ?: throw SerializationException("Not a number: $element"))
        else -> throw SerializationException("Not a number or list of numbers: $element")
    }

    private fun numbersJson(values: List<Float>) = JsonArray(values.map { JsonPrimitive(it) })
}

object AnimatableValueSerializer : KeyframesSerializer<AnimatableValue>(
    "AnimatableValue", ::AnimatableValue, AnimatableValue::keyframes, scalar = true,
)

object AnimatableShapeSerializer : KeyframesSerializer<AnimatableShape>(
    "AnimatableShape", ::AnimatableShape, AnimatableShape::keyframes, scalar = false,
)

object ColorValueSerializer : KeyframesSerializer<AnimatableColor>(
    "AnimatableColor", ::AnimatableColor, AnimatableColor::keyframes, scalar = false,
)
