package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.f2_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public AttachStateListener(View view, int kind, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    private final void onAttachView(View view) {
    }

    /**
     * Inserting at index 0 places the host view beneath its siblings. The listener then removes
     * itself so the insertion happens once. Case 0 falls through to the return.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ViewGroup) this.view).addView((InsetsHostView) this.target, 0);
                view.removeOnAttachStateChangeListener(this);
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ViewGroup) this.view).addView((InsetsHostView) this.target, 0);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Any other kind unregisters itself on the first detach and then notifies the
                // target.
                this.view.removeOnAttachStateChangeListener(this);
                ((f2_2) this.target).x();
                return;
        }
    }
}
