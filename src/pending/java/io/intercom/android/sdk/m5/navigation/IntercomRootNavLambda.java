/*
 * Hands a NavigationGraph to buildGraph, together with the TextElement, activity, coroutine scope
 * and launch arguments captured at construction. Unlike the other callbacks in this package, it
 * has no variant and always makes the same call.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import navigation.NavigationGraph;
import navigation.TextElement;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class IntercomRootNavLambda implements Function1 {
    public final TextElement textElement;
    public final ComponentActivity activity;
    public final CoroutineScope scope;
    public final IntercomRootActivityArgs args;

    /**
     * The parameter order differs from the call order. args is the second parameter here but the
     * fourth argument passed to buildGraph.
     */
    public IntercomRootNavLambda(TextElement textElement, IntercomRootActivityArgs intercomRootActivityArgs, ComponentActivity componentActivity, CoroutineScope coroutineScope) {
        this.textElement = textElement;
        this.activity = componentActivity;
        this.scope = coroutineScope;
        this.args = intercomRootActivityArgs;
    }

    @Override
    public final Object invoke(Object value) {
        IntercomRootActivityArgs intercomRootActivityArgs = this.args;
        return IntercomRootNavHostKt$IntercomRootNavHost$2.buildGraph(this.textElement, this.activity, this.scope, intercomRootActivityArgs, (NavigationGraph) value);
    }
}
