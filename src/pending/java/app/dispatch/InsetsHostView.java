package app.dispatch;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public final class InsetsHostView extends View {
    public final ViewGroup host;
    public final InsetsController owner;

    public InsetsHostView(InsetsController insetsController, Context context, ViewGroup viewGroup) {
        super(context);
        this.owner = insetsController;
        this.host = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Drawable background = this.host.getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        InsetsController insetsController = this.owner;
        if (insetsController.backgroundColor != color) {
            insetsController.backgroundColor = color;
            for (int size = insetsController.insetCallbacks.size() - 1; size >= 0; size--) {
                ((CoverOpenState) insetsController.insetCallbacks.get(size)).onBackgroundColor(color);
            }
        }
    }
}
