package io.github.alexzhirkevich.keight.js

import io.github.alexzhirkevich.keight.JsContext

// Ignores the context and always yields the shared default value.
internal class JSClassLambda : suspend (JsContext) -> JsValue {
    /**
     * The scope argument is unused; every call returns the same DefaultJsValue instance.
     */
    override suspend fun invoke(scope: JsContext): JsValue = DefaultJsValue
}
