// Adapter: stands in for the obfuscated name androidx.compose.ui.node.f_2, the real
// ComposeUiNode.Companion (@PublishedApi internal in Kotlin, reached from Java), in the order every
// inlined Layout uses it (research/compose-names.md 1.2): b = Constructor, f = SetMeasurePolicy,
// e = SetResolvedCompositionLocals, g = SetCompositeKeyHash, h = ApplyOnDeactivatedNodeAssertion,
// d = SetModifier. The app hands them to r_2.l and runtime.j_2.x/m/t, which unwrap its values.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class f_2 {
    private f_2() {
    }

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 h = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
