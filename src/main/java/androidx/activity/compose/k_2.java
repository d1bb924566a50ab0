/*
 * Sets a Compose content lambda as an activity's content. When the content frame's first child is
 * a ComposeView, that view only receives the new content. Otherwise a new ComposeView is created,
 * the activity is registered on the decor view as each owner not yet set, and the view is added
 * with wrap-content parameters.
 */
package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import version.SwitchKt;

import viewtree.SavedStateOwners;

public abstract class k_2 {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(-2, -2);

    public static void a(ComponentActivity activity, androidx.compose.runtime.internal.a_2 content) {
        // getChildAt(0) gives null for an empty frame and instanceof is false for null, so that
        // case also builds a new view.
        View existingComposeView = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView composeView;
        if (existingComposeView instanceof ComposeView) {
            composeView = (ComposeView) existingComposeView;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newComposeView = new ComposeView(activity, null, 6);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Register the activity as owner on the decor view where none is set yet
        if (androidx.lifecycle.ViewTreeLifecycleOwner.get(decorView) == null) {
            androidx.lifecycle.ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (SwitchKt.getViewModelStoreOwner(decorView) == null) {
            SwitchKt.setViewModelStoreOwner(decorView, activity);
        }
        if (SavedStateOwners.getOwner(decorView) == null) {
            SavedStateOwners.setOwner(decorView, activity);
        }
        activity.setContentView(newComposeView, a);
    }
}
