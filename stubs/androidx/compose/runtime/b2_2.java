// Adapter: stands in for the obfuscated name androidx.compose.runtime.b2_2, the real
// RecomposeScopeImpl as the app sees it after endRestartGroup(): its field d is the restart block
// (what ScopeUpdateScope.updateScope sets). r_2.t() registers a Restart with the real scope right
// away; Restart reads d only when Compose restarts the scope, after the app has assigned it.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b2_2 {
    /** The restart block: called with the (wrapped) composer and the changed flags. */
    public Function2<m, Integer, Object> d;

    /** The block given to the real scope: hands the real composer to d as an r_2. */
    public static final class Restart implements Function2<Composer, Integer, Unit> {
        public final b2_2 scope;

        public Restart(b2_2 scope) {
            this.scope = scope;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            Function2<m, Integer, Object> block = scope.d;
            if (block == null) {
                throw new IllegalStateException("Invalid restart scope");
            }
            block.invoke(r_2.wrap(composer), changed);
            return Unit.INSTANCE;
        }
    }
}
