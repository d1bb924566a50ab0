// Stands in for compottie's animated properties as its expressions see them
// (io.github.alexzhirkevich.compottie.internal.animation: RawProperty, RawKeyframeProperty,
// KeyframeValue, the color, gradient and vector values, AnimatedShape and the AnimatedShapeFunction
// its point getters use); compottie's Android variant is not served. A property has keyframes
// (Keyframes, see Animatables.kt) and a name, and is read at a frame. Script-facing members that
// suspend are in continuation-passing form (a value, or COROUTINE_SUSPENDED), as the first-commit
// continuations call them: a lookup that suspends saves its arguments under its continuation, and
// the continuation re-enters with null arguments, which restores them and runs the lookup again.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import io.github.alexzhirkevich.compottie.internal.animation.expressions.Expressions
import io.github.alexzhirkevich.compottie.internal.helpers.Bezier
import io.github.alexzhirkevich.keight.JsContext
import io.github.alexzhirkevich.keight.Wrapper
import io.github.alexzhirkevich.keight.js.JsAny
import io.github.alexzhirkevich.keight.js.JsStringWrapper
import io.github.alexzhirkevich.keight.js.JsUndefined
import io.github.alexzhirkevich.keight.js.JsValue
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A keyframe: from [time] (a frame) on, the property holds or moves on from its value. */
interface KeyframeValue {
    val time: Float
}

/** A property as scripts see it (thisProperty): its name and its value at any frame. */
interface RawProperty {
    val name: String?

    fun valueAt(frame: Float): Any

    /** The property's name as a script value; undefined when it has none. */
    fun label(): JsValue = name?.let { JsStringWrapper(it) } ?: JsUndefined
}

/** A keyframed property read by scripts through get (value, numKeys, name) and keys. */
abstract class RawKeyframeProperty<T : Any, K : KeyframeValue>(
    val keyframes: List<K>,
    override val name: String?,
) : RawProperty {
    abstract override fun valueAt(frame: Float): T

    private val suspended = WeakHashMap<Continuation<*>, Pair<JsValue, JsContext>>()

    /**
     * Script property names (JsAny.keys): the values first, then the methods unless [force] asks
     * for enumerable keys only. [handling] leaves out symbol keys, of which a property has none.
     */
    fun keys(runtime: JsContext?, handling: Boolean, force: Boolean, continuation: Continuation<Any?>): Any? {
        val names = if (force) VALUE_KEYS else VALUE_KEYS + METHOD_KEYS
        return names.map { JsStringWrapper(it) }
    }

    /**
     * Looks up a script property by name. The name is converted with the runtime's ToString, which
     * may suspend; [resumeWith] makes the continuation that re-enters this lookup when it does.
     */
    protected fun lookup(
        property: JsValue?,
        runtime: JsContext?,
        continuation: Continuation<Any?>,
        resumeWith: (Continuation<Any?>) -> Continuation<Any?>,
    ): Any? {
        val (key, context) = synchronized(suspended) { suspended.remove(continuation) }
            ?: Pair(requireNotNull(property) { "No property to look up" }, requireNotNull(runtime) { "No runtime" })
        val name = (key as? Wrapper<*>)?.value as? String ?: run {
            val own = if (property == null) continuation else resumeWith(continuation)
            val text = context.toString(key, own)
            if (text === COROUTINE_SUSPENDED) {
                synchronized(suspended) { suspended[own] = key to context }
                return COROUTINE_SUSPENDED
            }
            text as String
        }
        val frame = Expressions.currentFrame(context)
        return when (name) {
            "value" -> Expressions.toJsValue(valueAt(frame), context)
            "numKeys" -> context.fromKotlin(keyframes.size)
            "name" -> label()
            else -> JsUndefined
        }
    }

    private companion object {
        val VALUE_KEYS = listOf("value", "numKeys", "name")
        val METHOD_KEYS = listOf("valueAtTime", "key")
    }
}

/** Values of [Keyframes] (numbers, colors, vectors) at a frame. */
abstract class KeyframesProperty(val data: Keyframes, name: String?) :
    RawKeyframeProperty<List<Float>, Keyframe>(data.frames, name) {
    override fun valueAt(frame: Float): List<Float> = data.valueAt(frame)
}

/** A color (RGBA, 0..1) property. */
class AnimatedColorValue(data: Keyframes, name: String? = null) : KeyframesProperty(data, name) {
    fun get(property: JsValue?, runtime: JsContext?, continuation: Continuation<Any?>): Any? =
        lookup(property, runtime, continuation) { AnimatedColorAnimatedGetContinuation(this, it) }
}

/** A gradient property: per stop its offset and RGB, then the opacity stops. */
class AnimatedGradientValue(data: Keyframes, name: String? = null) : KeyframesProperty(data, name) {
    fun get(property: JsValue?, runtime: JsContext?, continuation: Continuation<Any?>): Any? =
        lookup(property, runtime, continuation) { AnimatedGradientAnimatedGetContinuation(this, it) }
}

/** A vector (position, scale, anchor ...) property. */
class AnimatedVectorValue(data: Keyframes, name: String? = null) : KeyframesProperty(data, name) {
    fun get(property: JsValue?, runtime: JsContext?, continuation: Continuation<Any?>): Any? =
        lookup(property, runtime, continuation) { AnimatedVectorAnimatedGetContinuation(this, it) }
}

/** A path keyframe. */
class ShapeKeyframe(override val time: Float, val shape: Bezier, val hold: Boolean = false) : KeyframeValue

val Bezier.isClosed: Boolean get() = closed

/** A path made by a script (createPath), as the script holds it. */
class ScriptPath(val shape: Bezier) : JsAny

/** A path property: between keyframes with as many vertices, points move linearly. */
class AnimatedShape(frames: List<ShapeKeyframe>, name: String? = null) :
    RawKeyframeProperty<Bezier, ShapeKeyframe>(frames, name) {

    init {
        require(frames.isNotEmpty()) { "A shape needs at least one keyframe" }
    }

    override fun valueAt(frame: Float): Bezier = interpolated(frame)

    fun interpolated(frame: Float): Bezier {
        val first = keyframes.first()
        if (frame <= first.time) return first.shape
        val next = keyframes.indexOfFirst { it.time > frame }
        if (next == -1) return keyframes.last().shape
        val from = keyframes[next - 1]
        val to = keyframes[next]
        if (from.hold || from.shape.vertices.size != to.shape.vertices.size) return from.shape
        val t = (frame - from.time) / (to.time - from.time)
        fun mix(a: List<List<Float>>, b: List<List<Float>>) =
            a.zip(b) { p, q -> p.zip(q) { x, y -> x + (y - x) * t } }
        return Bezier(
            closed = from.shape.closed,
            inTangents = mix(from.shape.inTangents, to.shape.inTangents),
            outTangents = mix(from.shape.outTangents, to.shape.outTangents),
            vertices = mix(from.shape.vertices, to.shape.vertices),
        )
    }

    /**
     * createPath(points, inTangents, outTangents, isClosed): a path from script arrays; missing
     * tangents are zero, so the path is made of straight lines.
     */
    fun createPath(args: List<JsValue>?, runtime: JsContext?, continuation: Continuation<*>): Any? {
        val arguments = requireNotNull(args) { "createPath has nothing to resume" }
        val context = requireNotNull(runtime) { "No runtime" }
        fun points(index: Int): List<List<Float>>? =
            (arguments.getOrNull(index)?.toKotlin(context) as? List<*>)?.map { point ->
                (point as List<*>).map { (it as Number).toFloat() }
            }
        val vertices = points(0) ?: emptyList()
        val zero = vertices.map { List(it.size) { 0f } }
        val closed = arguments.getOrNull(3)?.toKotlin(context) as? Boolean ?: true
        return ScriptPath(Bezier(closed, points(1) ?: zero, points(2) ?: zero, vertices))
    }
}

/** A shape's points (0), in tangents (1) or out tangents (2) at a frame, as script arrays. */
class AnimatedShapeFunction(
    private val shape: AnimatedShape,
    private val context: JsContext,
    private val runtime: JsContext,
    private val selector: Int,
) : (Float) -> Any? {
    override fun invoke(frame: Float): Any? {
        val path = shape.interpolated(frame)
        val points = when (selector) {
            0 -> path.vertices
            1 -> path.inTangents
            2 -> path.outTangents
            else -> throw IllegalArgumentException("No point list $selector")
        }
        return context.fromKotlin(points)
    }
}
