/*
 * Static helpers for views: running a click action, moving accessibility focus, turning a drawable
 * resource into an Icon, and showing or hiding a button together with its click action.
 */
package com.s.jy;

import androidx.core.graphics.drawable.DrawableKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.s.kc.ButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewUtils {

    /**
     * The view argument is ignored; only the function runs.
     */
    private static final void invokeAction(Function0 action, View view) {
        action.invoke();
    }

    // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
    @SuppressLint({"AccessibilityFocus"})
    public static final void performAccessibilityFocus(@NotNull View view) {
        view.performAccessibilityAction(64, null);
    }

    @Nullable
    public static final Icon createIcon(@NotNull Context context, @DrawableRes int drawableRes) {
        // If the lookup yields no drawable, the method returns null instead of building a bitmap.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        // The bitmap takes the drawable's intrinsic width and height.
        return Icon.createWithBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
    }

    public static final void bindActionButton(@NotNull ButtonView iconButtonView, boolean visible, @NotNull final Function0<Unit> function0) {
        // Visible uses VISIBLE (0) and wires an ActionClickListener of kind 0. Hidden uses GONE
        // (8) and clears the listener, so no action stays attached to the hidden button.
        if (visible) {
            iconButtonView.setVisibility(0);
            iconButtonView.setOnClickListener(new ActionClickListener(function0, 0));
            return;
        }
        iconButtonView.setVisibility(8);
        iconButtonView.setOnClickListener((View.OnClickListener) null);
    }

    public static void dispatchAction(View view, Function0 action) {
        invokeAction(action, view);
    }

}
