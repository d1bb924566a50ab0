// Adapter: stands in for the obfuscated name androidx.compose.ui.a_2: c(composer, modifier) is
// materializeModifier(composer, modifier), what the inlined Layout calls before it emits its node
// (research/compose-names.md 1.2). The modifier may be the app's p_2 or null (the empty Modifier);
// the result is the real materialized Modifier that SetModifier (node.f_2.d) takes.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

public final class a_2 {
    private a_2() {
    }

    public static Modifier c(Composer composer, Modifier modifier) {
        Modifier given = modifier == null ? Modifier.Companion : p_2.real(modifier);
        return ComposedModifierKt.materializeModifier(r_2.real(composer), given);
    }
}
