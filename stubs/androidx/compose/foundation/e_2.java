// Adapter: stands in for androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory under its
// obfuscated name e_2 (the library class and its constructor are private, so the real factory
// is built reflectively; createOverscrollEffect is handed on to it).
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

public final class e_2 implements OverscrollFactory {
    public final OverscrollFactory real;

    public e_2(Context context, Density density, long glowColor, PaddingValues drawPadding) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory")
                    .getDeclaredConstructor(Context.class, Density.class, long.class, PaddingValues.class);
            constructor.setAccessible(true);
            real = (OverscrollFactory) constructor.newInstance(context, density, glowColor, drawPadding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose foundation without AndroidEdgeEffectOverscrollFactory", e);
        }
    }

    @Override
    public OverscrollEffect createOverscrollEffect() {
        return real.createOverscrollEffect();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && real.equals(((e_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
