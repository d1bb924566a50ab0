// Adapter: stands in for the renamed scopes.ScopeProvider, koin-compose's currentKoinScope() as
// post-compiler code calls it with its composer (screens/event/sell/AddInfoSheet): the Koin scope
// of the composition.
package scopes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static Scope currentScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(r_2.real(composer), 0);
    }
}
