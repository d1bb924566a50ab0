/*
 * Gathers several helpers behind one class whose constructor int, type, picks among behaviours.
 * apply, createReferenceCleaner and toString branch on it, while the codec, logger, failure and
 * typeface overrides ignore it. The companion holds stand-alone routines: power-of-two rounding,
 * building an instance from a calendar item style resource, picking a Typeface by name, weight and
 * style, and deleting text around a caret so that whole TextSpan ranges go at once. The font
 * override f builds a weight-suffixed family name, resolves it through createTypeface and falls
 * back to the bare family when the result matches a default face.
 */
package app.support

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.camera.core.impl.i_2
import androidx.compose.ui.text.font.b0_2
import androidx.compose.ui.text.font.h0_2
import androidx.compose.ui.text.font.z_2
import cleaner.CleanerConfig
import cleaner.CleanerRegistry
import cleaner.CleanerTask
import cleaner.ComponentKey
import codec.CodecFilter
import com.google.android.gms.tasks.OnFailureListener
import components.CallbackSource
import concurrent.CleanerRunnable
import emoji.TextSpan
import io.ktor.util.pipeline.j_2
import io.ktor.util.q_2
import logging.Logger2
import logging.LoggerFactory2
import functional.Mapper
import model.ModelFileLogger
import org.slf4j.helpers.NOPLogger
import preconditions.Preconditions2
import resources.AttributeReader
import styleable.StyleableAttrs
import textedit.TextBatchEditor
import v4.CodecProvider

/**
 * type is fixed at construction. Only the values 15, 7 and 16 get their own branches, and any
 * other value takes the default path.
 */
open class SwitchAdapter(
    val type: Int
) : h0_2, CodecProvider, CallbackSource, OnFailureListener, Mapper, CodecFilter, LoggerFactory2 {

    companion object {
        /**
         * Smears the highest set bit of i - 1 into every lower bit, then adds one, which gives the
         * smallest power of two at least i, with a floor of 4. Example: i = 5 gives n = 4 (binary
         * 100), smeared to 7 (111), so the result is 8. For i = 3 the smeared value is 3, which is
         * below 4, so the result is 4. For i = 0, i - 1 is -1 and stays negative, so the floor
         * again returns 4.
         */
        fun roundUpToPowerOfTwo(i: Int): Int {
            q_2.i
            var n = i - 1
            val l = n or (n ushr 1)
            n = l or (l ushr 2)
            n = n or (n ushr 4)
            n = n or (n ushr 8)
            n = n or (n ushr 16)
            if (n < 4) return 4
            return n + 1
        }

        fun createCalendarItemStyle(context: Context, styleResId: Int): SwitchAdapter {
            // A zero style resource is refused before any attribute is read.
            Preconditions2.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val tintTypedArray = context.obtainStyledAttributes(styleResId, StyleableAttrs.calendarItem)
            // The inset indices are not in Rect order: indices 0 and 1 are left and right, and 2
            // and 3 are top and bottom, so the Rect arguments reorder them.
            val insetLeft = tintTypedArray.getDimensionPixelOffset(0, 0)
            val insetTop = tintTypedArray.getDimensionPixelOffset(2, 0)
            val insetRight = tintTypedArray.getDimensionPixelOffset(1, 0)
            val insetBottom = tintTypedArray.getDimensionPixelOffset(3, 0)
            val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
            AttributeReader.readAttribute(context, tintTypedArray, 4)
            AttributeReader.readAttribute(context, tintTypedArray, 9)
            AttributeReader.readAttribute(context, tintTypedArray, 7)
            tintTypedArray.getDimensionPixelSize(8, 0)
            val resId1 = tintTypedArray.getResourceId(5, 0)
            val resId2 = tintTypedArray.getResourceId(6, 0)
            StyleResolver.resolve(context, resId1, resId2).build()
            // The typed array is recycled only after the last read. Android does not allow reading
            // from it after this line.
            tintTypedArray.recycle()
            // The returned instance uses type 10, which has no branch of its own, so apply,
            // createReferenceCleaner and toString take their default paths.
            return SwitchAdapter(10).apply {
                Preconditions2.checkValue(rect.left)
                Preconditions2.checkValue(rect.top)
                Preconditions2.checkValue(rect.right)
                Preconditions2.checkValue(rect.bottom)
            }
        }

        fun createTypeface(name: String?, fontWeight: z_2, fontStyle: Int): Typeface {
            // Typeface.DEFAULT is returned only when style is 0, weight equals z_2.i and the name
            // is null or empty. Otherwise a non-empty name goes through Typeface.create and a
            // missing name through Typeface.defaultFromStyle, both with the style int from j_2.t.
            return if (fontStyle == 0 && fontWeight == z_2.i && (name == null || name.length == 0)) {
                Typeface.DEFAULT
            } else {
                val t = j_2.t(fontWeight, fontStyle)
                if (name != null && name.length != 0) {
                    Typeface.create(name, t)
                } else {
                    Typeface.defaultFromStyle(t)
                }
            }
        }

        /**
         * Deletes beforeLength units before and afterLength units after a collapsed selection, but
         * only when the range touches at least one TextSpan. It returns true after such a delete.
         * In every other case it returns false and leaves the text untouched. Units are chars, or
         * code points when inCodePoints is set. A null editable, a negative length, or a selection
         * that is a range rather than a caret also ends at false.
         */
        fun deleteSurroundingText(
            batchEditor: TextBatchEditor,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        // Step back by code points; an unpaired surrogate yields -1
                        var remaining = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        // Walking back, a low surrogate sets pendingHigh, and the count drops only
                        // when its high surrogate follows, so a pair costs one unit. Example: for
                        // text "a" plus a surrogate pair at indices 1 and 2, with the caret at 3
                        // and beforeLength 1, index 2 is low and sets pendingHigh. Index 1 is
                        // high, so remaining becomes 0 and the start is 1, which removes both
                        // chars. A lone high surrogate, or a low one with no high before it,
                        // breaks out to -1.
                        run findStart@{
                            if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                                var pendingHigh = false
                                while (true) {
                                    if (remaining == 0) return@findStart
                                    if (--selectionStart < 0) {
                                        if (pendingHigh) break
                                        // Running off the front with nothing pending clamps the
                                        // start to 0, so a count larger than the text deletes back
                                        // to its beginning.
                                        selectionStart = 0
                                        return@findStart
                                    }
                                    val ch = editable[selectionStart]
                                    if (pendingHigh) {
                                        if (!Character.isHighSurrogate(ch)) break
                                        remaining--
                                        pendingHigh = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--
                                        continue
                                    }
                                    if (Character.isHighSurrogate(ch)) break
                                    pendingHigh = true
                                }
                            }
                            // Reached by every break and by a failed range check at the top, this
                            // marks the backward walk as failed.
                            selectionStart = -1
                        }
                        // Step forward by code points; an unpaired surrogate yields -1
                        remaining = Math.max(afterLength, 0)
                        end = editable.length
                        // The forward walk mirrors the backward one. A high surrogate advances
                        // selectionEnd and sets pendingLow, and only the matching low surrogate
                        // counts the pair as one unit. end starts as the text length and becomes
                        // selectionEnd when the count runs out. Reaching the text end with nothing
                        // pending keeps end at the length.
                        run findEnd@{
                            if (selectionEnd >= 0 && end >= selectionEnd && remaining >= 0) {
                                var pendingLow = false
                                while (true) {
                                    if (remaining == 0) {
                                        end = selectionEnd
                                        return@findEnd
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingLow) break
                                        return@findEnd
                                    }
                                    val ch = editable[selectionEnd]
                                    if (pendingLow) {
                                        if (!Character.isLowSurrogate(ch)) break
                                        remaining--
                                        selectionEnd++
                                        pendingLow = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--
                                        selectionEnd++
                                        continue
                                    }
                                    // A low surrogate with no high surrogate before it is unpaired
                                    // and fails the walk.
                                    if (Character.isLowSurrogate(ch)) break
                                    selectionEnd++
                                    pendingLow = true
                                }
                            }
                            end = -1
                        }
                        // If either walk fails, the method returns without deleting, so an
                        // unpaired surrogate near the caret stops the delete.
                        if (selectionStart == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // Char mode only clamps. With the caret at 2 and beforeLength 5 the start
                        // is 0, and an afterLength past the end stops at the text length.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Only TextSpan spans decide whether anything is deleted. With none in the
                    // range, the method falls through to false.
                    val spans = editable.getSpans(selectionStart, end, TextSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // The range grows to cover every span it touches, so a span is removed
                            // whole rather than cut. Example: a range of 4..6 that touches a span
                            // at 3..8 deletes 3..8.
                            selectionStart = Math.min(spanStart, selectionStart)
                            end = Math.max(spanEnd, end)
                        }
                        // The widened bounds are clamped again to 0 and the text length before
                        // deleting.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The delete is bracketed by beginBatchEdit and endBatchEdit on
                        // batchEditor.
                        batchEditor.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        batchEditor.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * The owner argument is not stored; this constructor only forwards type.
     */
    constructor(owner: Any?, type: Int) : this(type)

    /**
     * For type 15, value is cast to Float?, so null passes through and any non-Float value throws
     * ClassCastException. Every other type returns value unchanged.
     */
    override fun apply(value: Any?): Any? {
        return when (type) {
            15 -> {
                return value as Float?
            }
            else -> {
                value
            }
        }
    }

    /**
     * Both codec queries read the device codec list through the static MediaCodecList methods.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo =
        MediaCodecList.getCodecInfoAt(index)

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    override fun requiresSecurePlayback(feature: String?, type: MediaCodecInfo.CodecCapabilities): Boolean = false
    /**
     * Returns true only when feature is exactly "secure-playback" and mimeType is exactly
     * "video/avc". A null feature compares unequal and gives false.
     */
    override fun supportsSecureAvc(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType)
    }

    override fun isAvailable(): Boolean = false

    /**
     * The base point is placed at x with height 0. Subclasses can override this open method.
     */
    open fun addPoint(x: Float, offset: Float, fraction: Float, dest: CheckInSuccess) {
        dest.append(x, 0f)
    }

    /**
     * Returns true for FilterInsertAdapter and any subclass of it, because the check is an is
     * test.
     */
    open fun isSpecialized() = this is FilterInsertAdapter

    /**
     * For type 7, it reads ComponentKey from options and returns a new ModelFileLogger; the cast
     * throws unless that entry is a ComponentKey. Every other type builds a CleanerRegistry,
     * registers one CleanerTask, starts a thread running a CleanerRunnable, and returns the
     * registry.
     */
    override fun createReferenceCleaner(options: i_2): Any {
        return when (type) {
            7 -> {
                val componentKey = options.get(ComponentKey::class.java) as ComponentKey
                ModelFileLogger()
            }
            else -> {
                val cleanerRegistry = CleanerRegistry()
                val cleanerConfig = CleanerConfig(0)

                // The registry, the task and the runnable all share the same queue and tasks
                // objects, both taken from the registry.
                val queue = cleanerRegistry.queue
                val tasks = cleanerRegistry.tasks
                val task = CleanerTask(
                    cleanerRegistry,
                    queue,
                    tasks,
                    cleanerConfig,
                )
                tasks.add(task)

                val runnable = CleanerRunnable(4, queue, tasks)
                val thread = Thread(runnable, "MlKitCleaner")
                // The thread is marked as a daemon so it does not keep the JVM from exiting. This
                // must be set before start, because Thread throws IllegalThreadStateException
                // otherwise.
                thread.isDaemon = true
                thread.start()
                cleanerRegistry
            }
        }
    }

    /**
     * Maps the hundreds digit of weight.a to a suffix on fontFamily.f. Digits 0-1 give thin, 2-3
     * give light, 5 gives medium and 8-10 give black. Digits 4 and 6-7, and any other value, keep
     * the bare name. Example: weight.a of 300 gives i = 3 and the name family-light.
     */
    override fun f(fontFamily: b0_2, weight: z_2, style: Int): Typeface {
        val family = fontFamily.f
        var name = family
        val i = weight.a / 100
        name = if (0 <= i && i < 2) {
            "$family-thin"
        } else if (2 <= i && i < 4) {
            "$family-light"
        } else if (i == 4) {
            family
        } else if (i == 5) {
            "$family-medium"
        } else if (6 <= i && i < 8) {
            family
        } else if (8 <= i && i < 11) {
            "$family-black"
        } else {
            family
        }
        // The suffixed face is kept only if it differs from both Typeface.create(DEFAULT, style)
        // and the unnamed createTypeface result. A match with either is treated as no face found
        // for that name.
        var typeface = name
            .takeIf { it.length != 0 }
            ?.let {
                createTypeface(it, weight, style)
                    .takeIf {
                        it != Typeface.create(
                            Typeface.DEFAULT, j_2.t(weight, style)
                        )
                    }?.takeIf { it != createTypeface(null, weight, style) }
            }
        // An empty name, or a suffixed face that matched a default, falls back to createTypeface
        // with the unsuffixed fontFamily.f.
        if (typeface == null) {
            typeface = createTypeface(fontFamily.f, weight, style)
        }
        return typeface
    }

    /**
     * Ignores any family and resolves weight and style through createTypeface with no name.
     */
    override fun i(weight: z_2, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    /**
     * Every name gets the same shared slf4j no-op logger, so nothing logged through it is
     * recorded.
     */
    override fun getLogger(name: String?): Logger2 {
        return NOPLogger.NOP_LOGGER
    }

    /**
     * The failure is only logged at error level together with the exception; nothing is rethrown.
     */
    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    /**
     * Type 16 reports itself as IdentityFunction. Other types use the default class-name-and-hash
     * string from Any.
     */
    override fun toString(): String {
        return when (type) {
            16 -> {
                "IdentityFunction"
            }
            else -> {
                super.toString()
            }
        }
    }
}
