/*
 * Turns a string value into a page height and, when that height is a positive integer, measures
 * and lays out the WebView at the fixed width by that height. It then posts an
 * AnimatedShapeFunction to draw the view once its content is ready. Otherwise it resumes the
 * waiting coroutine with null. The continuation, width and view handed in here are passed on to
 * the drawing step, which resumes the same continuation.
 */
package com.ixrirel.hosts.services.printing;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimatedShape implements ValueCallback {
    public final CancellableContinuationImpl continuation;
    public final int width;
    public final WebView view;

    public AnimatedShape(
            CancellableContinuationImpl continuation,
            int width,
            WebView view
    ) {
        super();
        this.continuation = continuation;
        this.width = width;
        this.view = view;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String text = (String) value;
        // A null value or text that is not an integer, such as "abc" or "12.5", becomes 0 and so
        // takes the null result below.
        Integer parsed = text != null ? StringsKt.toIntOrNull(text) : null;
        int contentHeight = (parsed != null ? parsed : 0);
        if (contentHeight <= 0) {
            this.continuation.resumeWith((Object) null);
        } else {
            // 1073741824 is MeasureSpec.EXACTLY (1 << 30), which forces the view to this exact
            // size; width 576 and height 1200 give a 576x1200 box.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(this.width, 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(contentHeight, 1073741824);
            WebView webView = this.view;
            webView.measure(widthSpec, heightSpec);
            // Layout must come after measure so the view has real bounds before the posted
            // callback draws it.
            webView.layout(0, 0, this.width, contentHeight);
            // Draw once the laid-out content is ready
            webView.postVisualStateCallback(0L, new AnimatedShapeFunction(this.width, contentHeight, webView, continuation));
            return;
        }
    }
}
