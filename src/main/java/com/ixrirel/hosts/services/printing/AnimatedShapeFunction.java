/*
 * Once the WebView reports its visual state is ready, draws it into a new ARGB_8888 bitmap of the
 * given width and height and resumes the coroutine with that bitmap.
 */
package com.ixrirel.hosts.services.printing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;


import kotlinx.coroutines.CancellableContinuationImpl;

public final class AnimatedShapeFunction extends WebView.VisualStateCallback {
    public final int width;
    public final int height;
    public final WebView view;
    public final CancellableContinuationImpl continuation;

    public AnimatedShapeFunction(
            int width,
            int height,
            WebView view,
            CancellableContinuationImpl continuation
    ) {
        super();
        this.width = width;
        this.height = height;
        this.view = view;
        this.continuation = continuation;
    }

    
    @Override
    public final void onComplete(long requestId) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first leaves areas the page does not paint white in the bitmap instead of
        // transparent.
        canvas.drawColor(Color.WHITE); // background
        view.draw(canvas);
        // requestId is not checked, so the bitmap goes to the coroutine on any completion.
        continuation.resumeWith(bitmap);
    }
}
