// Adapter: stands in for the obfuscated name v1.j_2, the real ComposableLambdaKt (repackaged to v1
// by R8); d(key, tracked, block, composer) is rememberComposableLambda(key, tracked, block), giving
// the app's composable-lambda type androidx.compose.runtime.internal.a_2.
package v1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

public final class j_2 {
    private j_2() {
    }

    public static a_2 d(int key, boolean tracked, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a_2(block, tracked, key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
        }
        lambda.g(block);
        return lambda;
    }
}
