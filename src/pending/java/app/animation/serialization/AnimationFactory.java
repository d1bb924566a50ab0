/*
 * Declares six factory methods, each building one object from a name and an AnimationContext; they
 * share that parameter list and differ only in return type, so an implementation receives the same
 * kind of context for every object it creates.
 */
package app.animation.serialization;

import androidx.compose.ui.graphics.g_2;

import io.github.alexzhirkevich.fentevia.internal.animation.e0_2;
import io.github.alexzhirkevich.fentevia.internal.animation.i_2;
import io.github.alexzhirkevich.fentevia.internal.animation.n1_2;
import io.github.alexzhirkevich.fentevia.internal.animation.u0_2;
import io.github.alexzhirkevich.fentevia.internal.animation.v_2;

public interface AnimationFactory {

    n1_2 createLayer(String name, AnimationContext animationContext);

    g_2 createBrush(String name, AnimationContext animationContext);

    e0_2 createTransform(String name, AnimationContext animationContext);

    v_2 createMask(String name, AnimationContext animationContext);

    u0_2 createImageAsset(String name, AnimationContext animationContext);

    i_2 createShape(String name, AnimationContext animationContext);

}
