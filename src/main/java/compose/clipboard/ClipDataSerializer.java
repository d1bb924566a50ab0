/*
 * Turns annotated text, meaning text plus ranged span styles, into a plain-text ClipEntry. Each
 * span's style is written into a Parcel as tagged records, Base64-encoded, and attached as an
 * Annotation over that span's start and end. A single KoinLogger holds the current Parcel in its
 * value field. Each loop pass recycles the previous Parcel and obtains a fresh one, so each
 * annotation carries only its own span's fields. A style field is written only when it is set, led
 * by a tag byte from 1 to 12 in a fixed order. Text with no spans goes onto the clip unchanged.
 */
package compose.clipboard;

import app.compose.support.StyleResolver;
import app.dispatch4.FilterQueryFunction;
import app.dispatch4.ReplacementResolver;
import app.dispatch4.SpanStyle;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.w_2;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;

import shared.KoinLogger;

import textstyle.Destination;
import textstyle.PrintResult;
import textstyle.ReaderConnectRequest;
import textstyle.TextGeometricTransform;

/**
 * Serializes AnnotatedString spans to ClipData.
 */
public abstract class ClipDataSerializer {

    // ========================================
    // Constants
    // ========================================

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // ========================================
    // Main Entry Point
    // ========================================

    /**
     * Converts an AnnotatedString to a ClipEntry.
     * Each span style is marshalled into a Parcel and attached as a Base64 annotation.
     */
    public static ClipEntry toClipData(ReplacementResolver $this$toClipData) {
        // A null input yields a null clip, not an empty one.
        if ($this$toClipData == null) {
            return null;
        }

        ClipEntry clip = null;
        // This string becomes the ClipData label, not the copied content.
        String clipText = "plain text";
        List spans = $this$toClipData.spanStyles;
        // A null span list is treated as empty, so the text is copied with no styling.
        if (spans == null) {
            spans = CollectionsKt.emptyList();
        }
        CharSequence text = $this$toClipData.text;

        // Only create a SpannableString if there are spans to apply
        if (!spans.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            // All direct writes below go to the Parcel held in value; the one obtained here is
            // recycled on the first pass before anything is written to it.
            KoinLogger writer = new KoinLogger(27, false);
            writer.value = Parcel.obtain();
            if (spans == null) {
                spans = CollectionsKt.emptyList();
            }
            int size = spans.size();
            for (int i = 0; i < size; ++i) {
                FilterQueryFunction rangeSpan = (FilterQueryFunction) spans.get(i);
                int start = rangeSpan.start;
                int end = rangeSpan.end;

                SpanStyle spanStyle = (SpanStyle) rangeSpan.item;
                Parcel parcel = (Parcel) writer.value;
                // Dropping the earlier Parcel before each span keeps one span's bytes out of the
                // next span's annotation.
                parcel.recycle();
                writer.value = Parcel.obtain();
                PrintResult brush = spanStyle.textForegroundStyle;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;

                long fontSize = spanStyle.fontSize;
                long color2 = brush.getColor();
                long color3 = w_2.m;
                // Tag 1 holds the foreground color as a long and is written only when the color
                // differs from w_2.m; the same constant is the test for the background at tag 10.
                if (color2 != color3) {
                    writer.writeByte((byte) 1);
                    long color4 = spanStyle.textForegroundStyle.getColor();
                    Parcel p = (Parcel) writer.value;
                    p.writeLong(color4);
                }

                // Font size (tag 2) and letter spacing (tag 7) are skipped when they equal
                // StyleResolver.UNSPECIFIED.
                boolean equals_impl0 = StyleResolver.areEqual(fontSize, StyleResolver.UNSPECIFIED);

                if (!equals_impl0) {
                    writer.writeByte((byte) 2);
                    writer.writeTextUnit(fontSize);
                }

                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    // Tag 3 is followed by the font weight as an int.
                    writer.writeByte((byte) 3);
                    int weight = fontWeight.getWeight();
                    Parcel p = (Parcel) writer.value;
                    p.writeInt(weight);
                }

                FontStyle fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    int styleValue = StyleResolver.styleValue(fontStyle);
                    writer.writeByte((byte) 4);
                    byte value;
                    // Style value 1 writes byte 1, while 0 or any other value writes 0; for
                    // example, style value 1 emits tag 4 and then 1.
                    value = (styleValue == 0) ? (byte) 0 : (styleValue != 1) ? (byte) 0 : (byte) 1;
                    writer.writeByte(value);
                }

                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                if (fontSynthesis != null) {
                    int typeValue = StyleResolver.synthesisValue(fontSynthesis);
                    writer.writeByte((byte) 5);
                    byte value = 0;
                    // Maps synthesis values 0 to 0, 1 to 2, 2 to 3, and 65535 to 1; any other
                    // value keeps the initial 0, so 2 emits tag 5 and then 3.
                    switch (typeValue) {
                        case 0:
                            value = 0;
                            break;
                        case 1:
                            value = 2;
                            break;
                        case 2:
                            value = 3;
                            break;
                        case 65535:
                            value = 1;
                            break;
                    }
                    writer.writeByte(value);
                }

                String fontFeatureSettings = spanStyle.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    // Tag 6 carries the feature-settings string as written by Parcel.writeString.
                    writer.writeByte((byte) 6);
                    Parcel p = (Parcel) writer.value;
                    p.writeString(fontFeatureSettings);
                }

                equals_impl0 = StyleResolver.areEqual(letterSpacing, StyleResolver.UNSPECIFIED);

                if (!equals_impl0) {
                    writer.writeByte((byte) 7);
                    writer.writeTextUnit(letterSpacing);
                }

                ReaderConnectRequest baselineShift = spanStyle.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    // Only the multiplier of the baseline shift is stored, as one float.
                    writer.writeByte((byte) 8);
                    writer.writeFloat(multiplier);
                }

                TextGeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
                if (textGeometricTransform != null) {
                    // Tag 9 is followed by two floats, scaleX first and then skewX; a reader must
                    // take them in that order.
                    writer.writeByte((byte) 9);
                    float scaleX = textGeometricTransform.scaleX;
                    writer.writeFloat(scaleX);
                    float skewX = textGeometricTransform.skewX;
                    writer.writeFloat(skewX);
                }

                // Background is compared against the same constant as the foreground color and
                // stored as a raw long under tag 10.
                equals_impl0 = background == color3;

                if (!equals_impl0) {
                    writer.writeByte((byte) 10);
                    Parcel p = (Parcel) writer.value;
                    p.writeLong(background);
                }

                Destination textDecoration = spanStyle.textDecoration;
                if (textDecoration != null) {
                    // Tag 11 stores the decoration as its int bit mask.
                    writer.writeByte((byte) 11);
                    int mask = textDecoration.mask;
                    Parcel p = (Parcel) writer.value;
                    p.writeInt(mask);
                }

                Shadow shadow = spanStyle.shadow;
                if (shadow != null) {
                    // Tag 12 holds the shadow color as a long, then offset x, offset y and blur
                    // radius as three floats.
                    writer.writeByte((byte) 12);
                    long value = StyleResolver.shadowColor(shadow);
                    Parcel p = (Parcel) writer.value;
                    p.writeLong(value);
                    long offset = StyleResolver.shadowOffset(shadow);
                    // offset packs two float bit patterns: x in the high 32 bits, y in the low 32 bits
                    float x = Float.intBitsToFloat((int) (offset >> 32));
                    writer.writeFloat(x);
                    float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
                    writer.writeFloat(y);

                    float blurRadius = shadow.getBlurRadius();
                    writer.writeFloat(blurRadius);
                }


                Parcel parcel2 = (Parcel) writer.value;
                // marshall() returns every byte written to this span's Parcel, from the first tag
                // through the last field.
                byte[] byteArray = parcel2.marshall();
                // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
                String marshalledSpanStyle = Base64.encodeToString(byteArray, 0);
                // Flags 33 equal Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the key
                // androidx.compose.text.SpanStyle marks the annotation as an encoded span style.
                spannableString.setSpan(

                        new Annotation("androidx.compose.text.SpanStyle", marshalledSpanStyle),
                                start, end, 33);

            }
            // Putting the spannable on the clip lets the annotations travel with the copied text.
            text = spannableString;
        }
        // The label is combined with either the plain text or the annotated spannable.
        ClipData clipData = ClipData.newPlainText(clipText, text);
        clip = new ClipEntry(clipData);
        return clip;
    }

}
