// Adapter: stands in for the obfuscated name androidx.compose.ui.node.g_2, the real ComposeUiNode
// (@PublishedApi internal in Kotlin, reached from Java); i1 = its Companion, which every inlined
// Layout in Java null-checks (i1.getClass()) before taking the node's setters from f_2.
package androidx.compose.ui.node;

public final class g_2 {
    private g_2() {
    }

    public static final ComposeUiNode.Companion i1 = ComposeUiNode.Companion;
}
