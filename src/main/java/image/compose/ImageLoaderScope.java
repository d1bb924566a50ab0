/*
 * A ScopeBase bound to the given coroutine context, adding nothing else.
 */
package image.compose;

import kotlin.coroutines.CoroutineContext;

public final class ImageLoaderScope extends ScopeBase {
    public ImageLoaderScope(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
