/*
 * Adapts s, cast to f_2, to an action mode callback. f_2's a(menu) fills the menu on create and
 * prepare, its a field is closed on destroy, and its c supplies the content rectangle.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import graphics.Rectangle;

public final class p_2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final s a;

    public p_2(s a) {
        this.a = a;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Item clicks are never consumed here; a.getClass() only fails fast on a null a.
        a.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ((f_2) this.a).a(menu);
        // The action mode is created only when a(menu) left at least one item in the menu.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ((f_2) a).a.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect rect) {
        Rectangle bounds = (Rectangle) ((f_2) a).c.invoke();
        // Each edge is rounded to the nearest integer, for example 10.4 to 10 and 10.5 to 11.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return ((f_2) a).a(menu);
    }
}
