/*
 * Keeps a context and lazily resolves its application context on first access.
 */
package com.ixrirel.hosts.util

import android.content.Context

class ContextHolder(ctx: Context) {
    private val context = ctx
    private val lazyValue: Lazy<Any> = lazy {
        context.applicationContext
    }

}
