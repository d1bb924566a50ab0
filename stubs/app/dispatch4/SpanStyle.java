// Adapter: stands in for androidx.compose.ui.text.SpanStyle under this app's renamed name
// app.dispatch4.SpanStyle. The app reads the style's fields directly, so they are taken over from
// the real style (through StyleResolver, which reads the inline values): colours and text units
// packed as longs, the style objects in the app's textstyle forms, font weight/style/synthesis
// and shadow as the library's own values.
package app.dispatch4;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.support.StyleResolver;

import textstyle.Destination;
import textstyle.PrintResult;
import textstyle.ReaderConnectRequest;
import textstyle.TextGeometricTransform;

public final class SpanStyle {
    public final androidx.compose.ui.text.SpanStyle real;
    public final PrintResult textForegroundStyle;
    public final long background;
    public final long letterSpacing;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final String fontFeatureSettings;
    public final ReaderConnectRequest baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final Destination textDecoration;
    public final Shadow shadow;

    public SpanStyle(androidx.compose.ui.text.SpanStyle real) {
        this.real = real;
        textForegroundStyle = new PrintResult(StyleResolver.color(real));
        background = StyleResolver.background(real);
        letterSpacing = StyleResolver.letterSpacing(real);
        fontSize = StyleResolver.fontSize(real);
        fontWeight = real.getFontWeight();
        fontStyle = (FontStyle) StyleResolver.fontStyle(real);
        fontSynthesis = (FontSynthesis) StyleResolver.fontSynthesis(real);
        fontFeatureSettings = real.getFontFeatureSettings();
        baselineShift = (ReaderConnectRequest) StyleResolver.baselineShift(real);
        textGeometricTransform = real.getTextGeometricTransform() == null ? null
                : new TextGeometricTransform(real.getTextGeometricTransform().getScaleX(), real.getTextGeometricTransform().getSkewX());
        textDecoration = real.getTextDecoration() == null ? null : Destination.of(real.getTextDecoration());
        shadow = real.getShadow();
    }
}
