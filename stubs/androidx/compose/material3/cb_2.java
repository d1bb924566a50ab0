// Adapter: stands in for the obfuscated name androidx.compose.material3.cb_2, the app's name for
// material3's TextKt facade in post-compiler form. b = Text(String), c = Text(AnnotatedString),
// a = ProvideTextStyle(style, content). The app's R8-trimmed Text takes 15 values (text, modifier,
// color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
// softWrap, maxLines, minLines, onTextLayout, style; c adds inlineContent before onTextLayout);
// its default mask is numbered over the real 18 (19 for c) parameters. Each hands on to a
// plugin-compiled bridge (TextBridges.kt; b goes through the AnnotatedString one) with the real composer; the app's changed bits are not
// forwarded (see research/compose-names.md 2.4).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidersGate;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p_2;
import kotlin.jvm.functions.Function1;
import p2.r0_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class cb_2 {
    private cb_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
                         long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
                         Object style, Composer composer, int changed, int changed1, int defaults) {
        // Text(String)'s onTextLayout (bit 16) and style (17) are bits 17 and 18 of Text(AnnotatedString),
        // whose inlineContent (16) stays default.
        int annotatedDefaults = (defaults & 0xFFFF) | (1 << 16) | ((defaults >> 16 & 1) << 17) | ((defaults >> 17 & 1) << 18);
        TextBridges.textAnnotated(text, p_2.real(modifier), color, fontSize, fontWeight, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
                (Function1) onTextLayout, r0_2.unwrap(style), annotatedDefaults, r_2.real(composer), 0, 0);
    }

    public static void c(Object text, Modifier modifier, long color, long fontSize, Object fontWeight,
                         long letterSpacing, Object textDecoration, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object inlineContent,
                         Object onTextLayout, Object style, Composer composer, int changed, int changed1,
                         int defaults) {
        TextBridges.textAnnotated(text, p_2.real(modifier), color, fontSize,
                fontWeight, letterSpacing, textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines,
                (java.util.Map) inlineContent, (Function1) onTextLayout, r0_2.unwrap(style), defaults,
                r_2.real(composer), 0, 0);
    }

    public static void a(Object style, Object content, Composer composer, int changed) {
        TextBridges.provideTextStyle(r0_2.unwrap(style), ProvidersGate.composable(content), r_2.real(composer), 0);
    }
}
