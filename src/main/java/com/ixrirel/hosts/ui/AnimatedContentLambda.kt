/*
 * Adapts a four-argument callback to EventComposables.StateContent. It casts scope, composer and
 * current, shifts changed right by 3 and masks it with 14, passes getSearchValue through and
 * returns Unit.
 */
package com.ixrirel.hosts.ui

class AnimatedContentLambda(val getSearchValue: Boolean) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, current: Any?, composer: Any?, changed: Any?): Any {
        scope as androidx.compose.animation.AnimatedVisibilityScope
        EventComposables.StateContent(
            changed as Int shr 3 and 14,
            composer as androidx.compose.runtime.m,
            null,
            current as UiStateBase,
            this.getSearchValue
        )
        return Unit
    }
}
