// Stands in for Compose Rich Editor's span styles of HTML elements (served as
// com.mohamedrejeb.richeditor.parser.utils.ElementsSpanStyleKt) under the renamed name html.HtmlTags
// uses; each field hands on the library's own SpanStyle.
package ge;

import androidx.compose.ui.text.SpanStyle;

import com.mohamedrejeb.richeditor.parser.utils.ElementsSpanStyleKt;

public final class SpanStyles {
    public static final SpanStyle bold = ElementsSpanStyleKt.getBoldSpanStyle();
    public static final SpanStyle italic = ElementsSpanStyleKt.getItalicSpanStyle();
    public static final SpanStyle underline = ElementsSpanStyleKt.getUnderlineSpanStyle();
    public static final SpanStyle strikethrough = ElementsSpanStyleKt.getStrikethroughSpanStyle();
    public static final SpanStyle subscript = ElementsSpanStyleKt.getSubscriptSpanStyle();
    public static final SpanStyle superscript = ElementsSpanStyleKt.getSuperscriptSpanStyle();
    public static final SpanStyle highlight = ElementsSpanStyleKt.getMarkSpanStyle();
    public static final SpanStyle small = ElementsSpanStyleKt.getSmallSpanStyle();
    public static final SpanStyle heading1 = ElementsSpanStyleKt.getH1SpanStyle();
    public static final SpanStyle heading2 = ElementsSpanStyleKt.getH2SpanStyle();
    public static final SpanStyle heading3 = ElementsSpanStyleKt.getH3SpanStyle();
    public static final SpanStyle heading4 = ElementsSpanStyleKt.getH4SpanStyle();
    public static final SpanStyle heading5 = ElementsSpanStyleKt.getH5SpanStyle();
    public static final SpanStyle heading6 = ElementsSpanStyleKt.getH6SpanStyle();

    private SpanStyles() {
    }
}
