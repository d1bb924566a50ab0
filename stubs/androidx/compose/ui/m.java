// Adapter: stands in for the obfuscated name androidx.compose.ui.m, the real Modifier.Companion;
// its field a is the empty Modifier (Modifier.Companion itself) seen as the app's p_2.
package androidx.compose.ui;

public final class m {
    public static final p_2 a = p_2.of(Modifier.Companion);

    private m() {
    }
}
