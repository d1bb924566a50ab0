package app.dispatch;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.c1_2;
import androidx.core.view.t0_2;

import graphics.Insets;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class InsetsController {
    public Insets pendingInsets;
    public Insets currentInsets;
    public final InsetsHostView view;
    public final ArrayList insetCallbacks = new ArrayList();
    public int backgroundColor;

    /**
     * The host view stays GONE (8) and draws nothing. It exists only to receive insets, insets
     * animation and configuration callbacks for this controller.
     */
    public InsetsController(ViewGroup viewGroup) {
        Insets insets = Insets.NONE;
        this.currentInsets = insets;
        this.pendingInsets = insets;
        Drawable background = viewGroup.getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.backgroundColor = color;
        Context context = viewGroup.getContext();
        InsetsHostView view = new InsetsHostView(this, context, viewGroup);
        this.view = view;
        view.setVisibility(8);
        view.setWillNotDraw(true);
        UnreadConversationListener insetsListener = new UnreadConversationListener(this, 0);
        WeakHashMap weakHashMap = c1_2.a;
        t0_2.c(view, insetsListener);
        c1_2.s(view, new InsetsAnimationCallback(this));
        int childCount = viewGroup.getChildCount() - 1;
        View childAt;
        // Look for a child whose attach state differs from the parent's
        while (true) {
            // If every child matches the parent's attach state, the host view is added right away.
            // Otherwise the insertion waits for that child's next attach-state change.
            if (childCount >= 0) {
                childAt = viewGroup.getChildAt(childCount);
                if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                    break;
                }
                childCount--;
            } else {
                childAt = null;
                break;
            }
        }
        if (childAt == null) {
            viewGroup.addView(view, 0);
        } else {
            childAt.addOnAttachStateChangeListener(new AttachStateListener(viewGroup, 0, view));
        }
    }
}
