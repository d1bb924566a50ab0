// Stands in for kotlinx.coroutines.internal.ContextScope (a final internal class that cannot be
// extended): a CoroutineScope over a given context.
package image.compose;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public class ScopeBase implements CoroutineScope {
    private final CoroutineContext coroutineContext;

    public ScopeBase(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
