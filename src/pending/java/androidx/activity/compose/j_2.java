/*
 * Each instance holds a kind and two objects, and dispose undoes one registration chosen by the
 * kind. It removes a callback or observer from the registry, lifecycle or application context that
 * held it, removes an item from a q1_2 set, or clears a view's listeners once a shared counter
 * drops to zero. Other kinds release navigation entries and screens, or apply and log
 * navigation-bar contrast on a window. The fields are untyped, so the kind must match the types of
 * the two objects given at construction, otherwise dispose throws ClassCastException.
 */
package androidx.activity.compose;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.animation.core.g0_2;
import androidx.compose.animation.core.i0_2;
import androidx.compose.animation.core.j1_2;
import androidx.compose.animation.core.k1_2;
import androidx.compose.animation.core.n1_2;
import androidx.compose.animation.core.q1_2;
import androidx.compose.foundation.layout.i3_2;
import androidx.compose.foundation.lazy.layout.l1_2;
import androidx.compose.runtime.e3_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.ui.platform.h0_2;
import androidx.core.view.c1_2;
import androidx.core.view.t0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.a0_2;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.core.stack.StackEvent;
import cafe.adriel.voyager.navigator.tab.Tab;

import callbacks.CallbackRegistry;

import com.ixrirel.hosts.screens.event.sell.ResumePermissionRefresher;

import logging.AppLogger;

import navigation.BackStackEntry;

import systemui.WindowHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class j_2 implements j0_2 {
    /**
     * Kinds 0 to 15 have their own branch; any other value takes the default, which removes an
     * a0_2 observer from a Lifecycle.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    @Override
    public final void dispose() {
        int kind = a;
        Object second = c;
        Object first = b;
        switch (kind) {
            case 0:
                ((CallbackRegistry) first).unregister((l) second);
                return;
            case 1:
                ((CallbackRegistry) first).unregister((m) second);
                return;
            case 2:
                {
                    i0_2 owner = (i0_2) first;
                    g0_2 element = (g0_2) second;
                    owner.a.j(element);
                    return;
                }
            case 3:
                {
                    q1_2 holder = (q1_2) first;
                    q1_2 update = (q1_2) second;
                    holder.j.remove(update);
                    return;
                }
            case 4:
                {
                    q1_2 holder = (q1_2) first;
                    k1_2 state = (k1_2) second;
                    holder.getClass();
                    j1_2 set = (j1_2) state.b.getValue();
                    // The state value is read at dispose time; when it is null there is nothing to
                    // remove.
                    if (set != null) {
                        n1_2 item = set.a;
                        holder.i.remove(item);
                    }
                    return;
                }
            case 5:
                {
                    q1_2 holder = (q1_2) first;
                    n1_2 item = (n1_2) second;
                    holder.i.remove(item);
                    return;
                }
            case 6:
                {
                    i3_2 composeHolder = (i3_2) first;
                    View view = (View) second;
                    // Detach the listeners once the last user is gone
                    if (--composeHolder.u == 0) {
                        WeakHashMap viewMap = c1_2.a;
                        t0_2.c(view, null);
                        c1_2.s(view, null);
                        view.removeOnAttachStateChangeListener(composeHolder.v);
                    }
                    return;
                }
            case 7:
                ((l1_2) first).c.k(second);
                return;
            // Cases 8 and 9 unregister through getApplicationContext(), so they remove callbacks
            // registered on the application context rather than on the given context.
            case 8:
                ((Context) first).getApplicationContext()
                        .unregisterComponentCallbacks((androidx.compose.ui.platform.g0_2) second);
                return;
            case 9:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((h0_2) second);
                return;
            case 10:
                ((BackStackEntry) first).state.lifecycle.d((androidx.navigation.compose.k_2) second);
                return;
            case 11:
                // The list is read from the state when dispose runs, and each entry in it is
                // passed to b().c.
                for (BackStackEntry entry : (List<BackStackEntry>) ((e3_2) first).getValue()) {
                    ((androidx.navigation.compose.i_2) second).b().c(entry);
                }
                return;
            case 12:
                {
                    cafe.adriel.voyager.navigator.b_2 navigator = (cafe.adriel.voyager.navigator.b_2) first;
                    Iterable items = navigator.b();
                    cafe.adriel.voyager.core.stack.a_2 stackState = navigator.e;
                    // Keys of the screens currently on the stack, so screens are compared by key
                    // rather than by identity.
                    ArrayList stackKeys = new ArrayList<>(CollectionsKt.l(items));
                    for (Screen s : (Iterable<Screen>) items) {
                        stackKeys.add(s.getKey());
                    }
                    // Runs only while the current stack event is one of those in c_2.a. Each
                    // screen in the list c whose key is no longer on the stack goes to
                    // navigator.a, then the event is set to Idle; for list [A, B, C] and stack [A,
                    // B], only C is passed.
                    if (cafe.adriel.voyager.navigator.internal.c_2.a.contains((StackEvent) stackState.b.getValue())) {
                        Iterable toRemove = (List) second;
                        ArrayList removed = new ArrayList<>();
                        // Keep only the screens that are no longer on the stack
                        for (Object candidate : toRemove) {
                            if (!stackKeys.contains(((Screen) candidate).getKey())) {
                                removed.add(candidate);
                            }
                        }
                        for (Screen screen : (ArrayList<Screen>) removed) {
                            navigator.a(screen);
                        }
                        stackState.getClass();
                        stackState.c(StackEvent.Idle);
                    }
                    return;
                }
            case 13:
                for (Tab tab : (List<Tab>) first) {
                    ((cafe.adriel.voyager.navigator.tab.c_2) second).a.a(tab);
                }
                return;
            case 14:
                ((LifecycleOwner) first).getLifecycle().d((ResumePermissionRefresher) second);
                return;
            case 15:
                {
                    Window window = (Window) first;
                    // isNavigationBarContrastEnforced exists only from API level 29, so both the
                    // helper call and the log are skipped on older releases.
                    if (Build.VERSION.SDK_INT >= 29) {
                        WindowHelper.applyNavigationBarContrast(window);
                        AppLogger.info$default((AppLogger) second,
                                "window.isNavigationBarContrastEnforced " + window.isNavigationBarContrastEnforced(),
                                null, 6);
                    }
                    return;
                }
            default:
                ((Lifecycle) first).d((a0_2) second);
                return;
        }
    }
}
