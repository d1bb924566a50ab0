/*
 * One class serves as many different single-method callbacks and picks its behavior from the kind
 * fixed at construction. Kinds 20 and 21 are inverse conversions between a Bundle and a
 * SpannedBundle; both use the same keys and span type ids, so a bundle written by 21 is read back
 * by 20. Kind 7 builds a kind-9 instance and passes it on as a mapping function. Other kinds read
 * fields, cast, shut down executors, build extractors or attach surfaces.
 */
package app.compat

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.s0_2
import camera.NavBarComposables
import camera.SurfaceListener
import camera.SurfaceOutput
import com.google.common.collect.ImmutableList
import com.google.common.collect.q2_2
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.stripe.stripeterminal.io.sentry.hints.SubmissionResult
import com.stripe.stripeterminal.io.sentry.transport.AsyncHttpTransport
import com.stripe.stripeterminal.io.sentry.transport.RateLimiter
import com.stripe.stripeterminal.io.sentry.util.HintUtils
import containers.Value2
import core.Context2
import extractor.Consumer
import extractor.Extractor
import java.io.ByteArrayOutputStream
import java.lang.reflect.Constructor
import java.util.Objects
import java.util.concurrent.ExecutorService
import media.Constants
import media.TimeHolder
import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity
import player.PlayerState
import player.ViewHolderItem
import spans.SpanBundleColor
import spans.SpanBundleHelper
import spans.SpanBundleLink
import spans.SpanBundleSpan
import spans.SpanBundleTypeface
import spans.SpannedBundle
import app.helpers.BitmapUtils
import values.Unit2

/**
 * A method's when may have no branch for the current kind; it then runs its else branch instead of
 * failing. A mismatched kind therefore gives a default result, such as an executor shutdown or
 * Unit2.VALUE.
 */
class TypeDispatcher(
    val kind: Int
) : PaymentCompletedResult, HintUtils.SentryConsumer,
    SurfaceListener, HintUtils.SentryHintFallback, com.google.common.base.g_2, util.Listener,
    metadata.Callback2, Consumer, OnApplyWindowInsetsListener, events.Listener,
    components.CallbackSource, callbacks.Listener  {

    /**
     * The context is not used; this constructor always yields kind 29, which takes every else
     * branch.
     */
    constructor(context: Context2) : this(29)

    /**
     * Ignores kind and forwards both arguments with their order swapped.
     */
    override fun accept(p0: Any, p1: Class<*>) {
        HintUtils.b(p1, p0);
    }

    /**
     * Kinds 1 and 2 cast to SubmissionResult and throw ClassCastException on other types. Any kind
     * without a branch here, 0 and 29 included, shuts down the argument as an ExecutorService.
     */
    override fun accept(p1: Any?){
        when(this.kind){
            1 -> {
                AsyncHttpTransport.b(p1 as SubmissionResult)
            }
            2 -> {
                RateLimiter.b(p1 as SubmissionResult)
            }
            5 -> {
                HintUtils.a(p1)
            }
            // Only checks that value is non-null, throwing NullPointerException otherwise; the
            // value is not passed on.
            8 -> {
                (p1 as ViewHolderItem).value!!
            }
            else -> (p1 as ExecutorService).shutdown();
        }
    }

    /**
     * Maps the argument to a derived value chosen by kind; casts throw ClassCastException when the
     * argument has the wrong type.
     */
    override fun apply(p1: Any?): Any? {
        return when(this.kind){
            0 -> {
                val cursor = p1 as Cursor
                // An empty cursor gives false, and one with any rows gives true.
                cursor.count>0
            }
            6 -> {
                val extractor = p1 as Extractor
                extractor.javaClass.simpleName
            }
            7 ->{
                // Passes a kind-9 instance to q2_2.N together with the track groups, then copies
                // the result into an ImmutableList.
                ImmutableList.copyOf(q2_2.N((p1 as PlayerState).tracks().groups, TypeDispatcher(9)));
            }
            // Reached through the kind-9 instance that kind 7 creates.
            9 -> {
                (p1 as s0_2).c
            }
            11->{
                (p1 as TimeHolder).startTimeUs
            }
            12->{
                (p1 as TimeHolder).durationUs
            }
            13->{
                // Returns the argument unchanged after the cast; it only enforces the type.
                p1 as Value2;
            }
            // Rebuilds a SpannedBundle from a Bundle in the layout kind 21 writes. A missing float
            // key becomes -Float.MAX_VALUE and a missing int key becomes Int.MIN_VALUE, so absence
            // is carried as a sentinel value.
            20 ->{
                p1 as Bundle

                // 1. Reconstruct the text and its spans
                val charSequence = p1.getCharSequence(SpannedBundle.KEY_TEXT);
                var spannedCharSequence: CharSequence? = charSequence
                // A null text skips all span handling and the SpannedBundle gets null text.
                if (charSequence != null) {
                    val spansList = p1.getParcelableArrayList<Bundle>(SpannedBundle.KEY_SPANS);
                    // Without a span list the text is kept as read, with no SpannableString copy.
                    if (spansList != null) {
                        val spannable = SpannableString.valueOf(charSequence);
                        spannedCharSequence = spannable
                        // The type id picks the span class. Ids 1 to 4 match those that kind 21
                        // writes; a missing id (-1) or an unknown one falls through the when and
                        // the span is dropped.
                        for (spanBundle in spansList) {
                            val nStart: Int = spanBundle.getInt(SpanBundleHelper.KEY_START);
                            val nEnd: Int = spanBundle.getInt(SpanBundleHelper.KEY_END);
                            val nFlags: Int = spanBundle.getInt(SpanBundleHelper.KEY_FLAGS);
                            val spanTypeId: Int = spanBundle.getInt(SpanBundleHelper.KEY_TYPE, -1);
                            val spanDataBundle: Bundle? = spanBundle.getBundle(SpanBundleHelper.KEY_PARAMS)
                            when (spanTypeId) {
                                1 -> {
                                    // Types 1, 2 and 4 need a params bundle and their string
                                    // fields. A missing bundle or string throws
                                    // NullPointerException and stops the whole rebuild.
                                    spanDataBundle!!
                                    spannable.setSpan(
                                        SpanBundleColor(
                                            Objects.requireNonNull<String>(
                                                spanDataBundle.getString(
                                                    SpanBundleColor.KEY_TEXT
                                                )
                                            ), spanDataBundle.getInt(SpanBundleColor.KEY_POSITION)
                                        ), nStart, nEnd, nFlags
                                    )
                                }

                                2 -> spannable.setSpan(
                                    SpanBundleTypeface(
                                        spanDataBundle!!.getInt(SpanBundleTypeface.KEY_MARK_SHAPE),
                                        spanDataBundle.getInt(SpanBundleTypeface.KEY_MARK_FILL),
                                        spanDataBundle.getInt(SpanBundleTypeface.KEY_POSITION)
                                    ), nStart, nEnd, nFlags
                                )

                                // Type 3 carries no params, so spanDataBundle is never read here.
                                3 -> spannable.setSpan(
                                    SpanBundleSpan(), nStart, nEnd, nFlags
                                )

                                4 -> {
                                    spanDataBundle!!
                                    spannable.setSpan(
                                        SpanBundleLink(
                                            Objects.requireNonNull<String>(
                                                spanDataBundle.getString(SpanBundleLink.KEY_NAME)
                                            )
                                        ), nStart, nEnd, nFlags
                                    )
                                }
                            }
                        }
                    }
                }

                // 2. Read the alignments

                val alignment = (p1.getSerializable(SpannedBundle.KEY_TEXT_ALIGNMENT) as Layout.Alignment?)

                val backgroundAlignment =
                    (p1.getSerializable(SpannedBundle.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?)

                // 3. Reconstruct Bitmap
                val bitmapData: Bitmap? = p1.getParcelable(SpannedBundle.KEY_BITMAP_PARCELABLE)
                // A parcelable Bitmap is used first, and the PNG bytes written by kind 21 are the
                // fallback. BitmapFactory.decodeByteArray returns null for bytes it cannot decode,
                // leaving no bitmap.
                val bitmapWidth: Bitmap? =
                    if (bitmapData != null) bitmapData else {
                        val byteArray: ByteArray? = p1.getByteArray(SpannedBundle.KEY_BITMAP_BYTES)
                        if (byteArray != null) BitmapFactory.decodeByteArray(
                            byteArray,
                            0,
                            byteArray.size
                        ) else null
                    }

                var line = -Float.MAX_VALUE
                var width = Int.Companion.MIN_VALUE
                // The two keys are read as a pair. If either one is absent, both keep their
                // sentinels.
                if (p1.containsKey(SpannedBundle.KEY_LINE) && p1.containsKey(SpannedBundle.KEY_LINE_TYPE)) {
                    line = p1.getFloat(SpannedBundle.KEY_LINE);
                    width = p1.getInt(SpannedBundle.KEY_LINE_TYPE);
                }
                val lineSpacingMultiplier: Int = if ((p1.containsKey(SpannedBundle.KEY_LINE_ANCHOR))) p1.getInt(
                    SpannedBundle.KEY_LINE_ANCHOR
                )
                else
                    Int.Companion.MIN_VALUE;
                val position: Float = if ((p1.containsKey(SpannedBundle.KEY_POSITION))) p1.getFloat(SpannedBundle.KEY_POSITION)
                else
                    -Float.MAX_VALUE;
                val positionAnchor: Int =
                    if ((p1.containsKey(SpannedBundle.KEY_POSITION_ANCHOR))) p1.getInt(SpannedBundle.KEY_POSITION_ANCHOR) else Int.Companion.MIN_VALUE;
                var textSize = -Float.MAX_VALUE
                var horizontalAlignment = Int.Companion.MIN_VALUE
                // Same pairing rule: the text size and the KEY_TEXT_SIZE_TYPE value are read only
                // when both keys exist.
                if (p1.containsKey(SpannedBundle.KEY_TEXT_SIZE) && p1.containsKey(SpannedBundle.KEY_TEXT_SIZE_TYPE)) {
                    textSize = p1.getFloat(SpannedBundle.KEY_TEXT_SIZE)
                    horizontalAlignment = p1.getInt(SpannedBundle.KEY_TEXT_SIZE_TYPE)
                }
                val backgroundCornerRadius =
                    if ((p1.containsKey(SpannedBundle.KEY_SIZE))) p1.getFloat(SpannedBundle.KEY_SIZE)
                    else
                        -Float.MAX_VALUE;
                val backgroundPadding =
                    if (p1.containsKey(SpannedBundle.KEY_BITMAP_HEIGHT)) p1.getFloat(SpannedBundle.KEY_BITMAP_HEIGHT)
                    else -Float.MAX_VALUE;
                var hasBg = false
                var backgroundColor = 0
                var hasBgColor = false
                // Without a window color key the color falls back to -0x1000000.
                if (p1.containsKey(SpannedBundle.KEY_WINDOW_COLOR)) {
                    backgroundColor = p1.getInt(SpannedBundle.KEY_WINDOW_COLOR);
                    hasBgColor = true;
                } else {
                    hasBgColor = false;
                    backgroundColor = -0x1000000;
                }
                hasBg = p1.getBoolean(SpannedBundle.KEY_WINDOW_COLOR_SET, false);
                // The flag ends up true only when the color key exists and KEY_WINDOW_COLOR_SET is
                // true. For example, a present color with the flag false gives false, and a true
                // flag with no color gives false with color -0x1000000.
                hasBgColor = hasBg && hasBgColor;
                val backgroundColorToUse: Int = if ((p1.containsKey(SpannedBundle.KEY_VERTICAL_TYPE))) p1.getInt(
                    SpannedBundle.KEY_VERTICAL_TYPE
                )
                else Int.Companion.MIN_VALUE;
                // Unlike the other optional floats, a missing shear defaults to 0.0f rather than
                // the sentinel.
                val backgroundAlpha: Float = if ((p1.containsKey(SpannedBundle.KEY_SHEAR_DEGREES))) p1.getFloat(
                    SpannedBundle.KEY_SHEAR_DEGREES
                )
                else
                    0.0f;


                // Arguments are positional, so this order must follow SpannedBundle's constructor
                // parameters exactly.
                SpannedBundle(
                    spannedCharSequence, alignment, backgroundAlignment, bitmapWidth, line,
                    width, lineSpacingMultiplier, position, positionAnchor, horizontalAlignment,
                    textSize, backgroundCornerRadius, backgroundPadding, hasBgColor, backgroundColor,
                    backgroundColorToUse, backgroundAlpha
                );
            }
            // Inverse of kind 20: flattens a SpannedBundle into a Bundle using the same keys.
            21->{
                val spannedBundle = p1 as SpannedBundle;

                // 1. Read the Bitmap
                val sizedBundle: Bitmap? = spannedBundle.bitmap;

                // 2. Create the top-level Bundle
                val resultBundle = Bundle();
                // 3. Serialize Spans and CharSequence
                val charSequence: CharSequence? = spannedBundle.text;
                // A null text writes neither text nor spans, and kind 20 then reads the text back
                // as null.
                if (charSequence != null) {
                    resultBundle.putCharSequence(SpannedBundle.KEY_TEXT, charSequence);

                    // Only Spanned text can carry spans; a plain String is written as text alone.
                    if (charSequence is Spanned) {
                        SpanBundleHelper.KEY_START
                        val list = ArrayList<Bundle>()
                        // Span classes are scanned in a fixed order with type ids 1 to 4. Each
                        // params bundle uses the keys that the matching branch of kind 20 reads.
                        for (span in charSequence.getSpans(0, charSequence.length, SpanBundleColor::class.java)) {
                            val spanData = Bundle()
                            spanData.putString(SpanBundleColor.KEY_TEXT, span.text)
                            spanData.putInt(SpanBundleColor.KEY_POSITION, span.position)
                            list.add(SpanBundleHelper.bundleSpan(charSequence, span, 1, spanData))
                        }
                        for (span in charSequence.getSpans(0, charSequence.length, SpanBundleTypeface::class.java)) {
                            val spanData = Bundle()
                            spanData.putInt(SpanBundleTypeface.KEY_MARK_SHAPE, span.markShape)
                            spanData.putInt(SpanBundleTypeface.KEY_MARK_FILL, span.markFill)
                            spanData.putInt(SpanBundleTypeface.KEY_POSITION, span.position)
                            list.add(SpanBundleHelper.bundleSpan(charSequence, span, 2, spanData))
                        }
                        for (span in charSequence.getSpans(0, charSequence.length, SpanBundleSpan::class.java)) {
                            list.add(SpanBundleHelper.bundleSpan(charSequence, span, 3, null))
                        }
                        for (span in charSequence.getSpans(0, charSequence.length, SpanBundleLink::class.java)) {
                            val spanData = Bundle()
                            spanData.putString(SpanBundleLink.KEY_NAME, span.name)
                            list.add(SpanBundleHelper.bundleSpan(charSequence, span, 4, spanData))
                        }
                        // When no spans were found, the key is left out and kind 20 keeps the text
                        // without copying it.
                        if (!list.isEmpty()) {
                            resultBundle.putParcelableArrayList(SpannedBundle.KEY_SPANS, list)
                        }
                    }
                }

                // 4. Serialize other properties (Layout.Alignment is Serializable)
                resultBundle.putSerializable(SpannedBundle.KEY_TEXT_ALIGNMENT, spannedBundle.textAlignment);
                resultBundle.putSerializable(SpannedBundle.KEY_MULTI_ROW_ALIGNMENT, spannedBundle.multiRowAlignment);
                resultBundle.putFloat(SpannedBundle.KEY_LINE, spannedBundle.line);
                resultBundle.putInt(SpannedBundle.KEY_LINE_TYPE, spannedBundle.lineType);
                resultBundle.putInt(SpannedBundle.KEY_LINE_ANCHOR, spannedBundle.lineAnchor);
                resultBundle.putFloat(SpannedBundle.KEY_POSITION, spannedBundle.position);
                resultBundle.putInt(SpannedBundle.KEY_POSITION_ANCHOR, spannedBundle.positionAnchor);
                resultBundle.putInt(SpannedBundle.KEY_TEXT_SIZE_TYPE, spannedBundle.textSizeType);
                resultBundle.putFloat(SpannedBundle.KEY_TEXT_SIZE, spannedBundle.textSize);
                resultBundle.putFloat(SpannedBundle.KEY_SIZE, spannedBundle.size);
                resultBundle.putFloat(SpannedBundle.KEY_BITMAP_HEIGHT, spannedBundle.bitmapHeight);
                resultBundle.putBoolean(SpannedBundle.KEY_WINDOW_COLOR_SET, spannedBundle.windowColorSet);
                resultBundle.putInt(SpannedBundle.KEY_WINDOW_COLOR, spannedBundle.windowColor);
                resultBundle.putInt(SpannedBundle.KEY_VERTICAL_TYPE, spannedBundle.verticalType);
                resultBundle.putFloat(SpannedBundle.KEY_SHEAR_DEGREES, spannedBundle.shearDegrees);

                // 5. Add the Bitmap as PNG bytes
                if (sizedBundle != null) {
                    val out = ByteArrayOutputStream();
                    BitmapUtils.checkState(
                        sizedBundle.compress(
                            Bitmap.CompressFormat.PNG,
                            0,
                            out
                        )
                    )
                    resultBundle.putByteArray(
                        SpannedBundle.KEY_BITMAP_BYTES, out.toByteArray()
                    )
                }

                resultBundle
            }
            22 -> {
                val startTimeUs = (p1 as TimeHolder).startTimeUs
                // Only that single exact value is replaced by 0; any other start time, negative
                // ones included, passes through unchanged.
                if (startTimeUs == -9223372036854775807L) 0L else startTimeUs
            }
            else -> {
                // Any kind without its own branch here, such as 1 or 29, returns Unit2.VALUE.
                Unit2.VALUE;
            }
        }
    }

    override fun matchesTag(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Ignores kind and accepts two fixed sets of id0 to id2. When majorVersion is 2 the id3
        // check is skipped: ids 67,79,77,0 match with majorVersion 2 but not with majorVersion 3.
        return (id0 == 67 && (id1) == 79 && (id2) == 77 && (((id3) == 77) || majorVersion == 2))
                || (id0 ==77 && id1 == 76 && id2 == 76 && (((id3) == 84)|| majorVersion==2))
    }

    /**
     * Each call returns a new one-element array with a fresh extractor. Every kind other than 14
     * and 15 gets formats.Extractor.
     */
    override fun createExtractors(): Array<Extractor?> {
         return when (this.kind){
             14-> arrayOf<Extractor?>(containers.Extractor(Constants.DEFAULT, 16))
             15 -> arrayOf<Extractor?>(streams.Extractor());
             else->arrayOf<Extractor?>(formats.Extractor());
         }
    }

    /**
     * The when has only an else branch, so every kind forwards to the same call.
     */
    override fun createComponent(p1: androidx.camera.core.impl.i_2): Any? {
        return when(this.kind){
            else->FirebaseInstallationsRegistrar.a(p1);
        }
    }

    /**
     * Looks classes up by name through reflection, so a class missing at runtime makes
     * Class.forName throw ClassNotFoundException.
     */
    fun getExtractorConstructor(): Constructor<*>?{
        return when(this.kind){
            26-> {
                // The extension counts as available only if isAvailable returns Boolean.TRUE;
                // otherwise kind 26 returns null. When it is available, kind 26 gets the
                // constructor taking one int.
                val flacExtensionIsAvailable =
                    java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod(
                            "isAvailable"
                        )
                        .invoke(null);
                if(flacExtensionIsAvailable) Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType) else null;
            }
            else->Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor();
        }
    }

    /**
     * Sizes the buffer to the requested resolution before wrapping the texture in a Surface.
     */
    override fun attachSurface(p1: SurfaceOutput) {
        val _surfaceTexture = SurfaceTexture(0);
        _surfaceTexture.setDefaultBufferSize(p1.resolution.width, p1.resolution.height);
        _surfaceTexture.detachFromGLContext();

        val surface = Surface(_surfaceTexture)
        // The release callback runs on the given executor. It releases the Surface before the
        // SurfaceTexture it wraps.
        p1.provideSurface(surface, NavBarComposables.executor()) {
            surface.release()
            _surfaceTexture.release()
        };
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        HandleRedirectActivity.c
        val insets = windowInsets.a.i(647)

        // The cast throws ClassCastException if the view's layout params are not
        // MarginLayoutParams.
        val layoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = insets.top
        layoutParams.leftMargin = insets.left
        layoutParams.bottomMargin = insets.bottom
        layoutParams.rightMargin = insets.right
        // Copies the four inset edges into the margins. Calling setLayoutParams again makes the
        // view request a new layout with them.
        view.setLayoutParams(layoutParams)

        return WindowInsetsCompat.b
    }
}
