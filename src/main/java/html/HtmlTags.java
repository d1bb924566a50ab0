/*
 * Holds two fixed lookup tables between HTML tag names and SpanStyles values, one for turning tags
 * into styles and one for writing styles back as tags. The tables are not mirror images: several
 * tags share one style, while the reverse table picks a single tag per style.
 */
package html;

import java.util.Map;

import ge.SpanStyles;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class HtmlTags {
    /**
     * Keys are lowercase tag names only, so "B" or "Strong" finds nothing; synonyms such as b and
     * strong both give bold.
     */
    public static final Map tagToSpan = MapsKt.mapOf(TuplesKt.to("b", SpanStyles.bold), TuplesKt.to("strong", SpanStyles.bold), TuplesKt.to("i", SpanStyles.italic), TuplesKt.to("em", SpanStyles.italic), TuplesKt.to("u", SpanStyles.underline), TuplesKt.to("ins", SpanStyles.underline), TuplesKt.to("s", SpanStyles.strikethrough), TuplesKt.to("strike", SpanStyles.strikethrough), TuplesKt.to("del", SpanStyles.strikethrough), TuplesKt.to("sub", SpanStyles.subscript), TuplesKt.to("sup", SpanStyles.superscript), TuplesKt.to("mark", SpanStyles.highlight), TuplesKt.to("small", SpanStyles.small), TuplesKt.to("h1", SpanStyles.heading1), TuplesKt.to("h2", SpanStyles.heading2), TuplesKt.to("h3", SpanStyles.heading3), TuplesKt.to("h4", SpanStyles.heading4), TuplesKt.to("h5", SpanStyles.heading5), TuplesKt.to("h6", SpanStyles.heading6));
    /**
     * Each style maps to its shortest tag, so strong comes back as b, em as i, ins as u, and
     * strike or del as s.
     */
    public static final Map spanToTag = MapsKt.mapOf(TuplesKt.to(SpanStyles.bold, "b"), TuplesKt.to(SpanStyles.italic, "i"), TuplesKt.to(SpanStyles.underline, "u"), TuplesKt.to(SpanStyles.strikethrough, "s"), TuplesKt.to(SpanStyles.subscript, "sub"), TuplesKt.to(SpanStyles.superscript, "sup"), TuplesKt.to(SpanStyles.highlight, "mark"), TuplesKt.to(SpanStyles.small, "small"), TuplesKt.to(SpanStyles.heading1, "h1"), TuplesKt.to(SpanStyles.heading2, "h2"), TuplesKt.to(SpanStyles.heading3, "h3"), TuplesKt.to(SpanStyles.heading4, "h4"), TuplesKt.to(SpanStyles.heading5, "h5"), TuplesKt.to(SpanStyles.heading6, "h6"));
}
