/*
 * Forwards touches that land outside the dialog's content area to the Dialog, and leaves touches
 * inside it unconsumed. The offsets and the window touch slop are read once, at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int top;
    public final int left;
    public final int touchSlop;

    public TouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View v = view.findViewById(android.R.id.content);
        // These are the content bounds relative to its parent, shifted by the stored offsets. For
        // example, left 10, top 20 and a 100 by 50 content view at 5,5 give a rectangle from 15,25
        // to 115,75.
        int l = left + v.getLeft();
        int r = l + v.getWidth();
        int t = top + v.getTop();
        int b = t + v.getHeight();

        if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
            // inside the dialog content
            return false;
        } else {
            // outside the content: forward a copy of the event to the dialog
            MotionEvent eventCopy = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below API 28 the copy always becomes ACTION_DOWN, which replaces any ACTION_OUTSIDE
            // set above. It is also moved just past the slop above and to the left of the origin,
            // so a slop of 8 gives -9,-9.
            if (Build.VERSION.SDK_INT < 28) {
                eventCopy.setAction(MotionEvent.ACTION_DOWN);
                eventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            view.performClick();
            return dialog.onTouchEvent(eventCopy);
        }
    }
}
