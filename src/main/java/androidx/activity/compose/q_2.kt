/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * order. The first is a value provided through a_4. The second is the owner tagged on the nearest
 * View in the LocalView parent chain. The last is the first Context in the LocalContext wrapper
 * chain that implements the owner type. Each branch is bracketed by an a0 call with its own
 * constant key and a matching q(false). The result is null when no source yields an owner.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner as BackDispatcherOwner

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.compose.runtime.d0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

import com.ixrirel.organiser.R

object q_2 {
    @JvmField
    val a_4: d0_2 = j_2.g { null }

    @JvmStatic
    fun a(parent: androidx.compose.runtime.m): BackDispatcherOwner? {
        var owningContext: Context? = null
        val composer = parent as r_2
        // A provided owner wins outright, and the view and context walks are skipped.
        var localOnBackPressedDispatcher = composer.k(a_4) as BackDispatcherOwner?
        if (localOnBackPressedDispatcher == null) {
            composer.a0(1208426157)
            var view: View? = composer.k(LocalView) as View
            // Walks upward from LocalView until a view carries an owner under the
            // view_tree_on_back_pressed_dispatcher_owner tag. A parent that is not a View ends the
            // walk with null.
            while (true) {
                if (view == null) {
                    localOnBackPressedDispatcher = null
                    break
                }
                // With as?, a tag of some other type counts as absent instead of throwing.
                val dispatcherOwner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? BackDispatcherOwner
                localOnBackPressedDispatcher = dispatcherOwner
                if (localOnBackPressedDispatcher != null) {
                    break
                }
                val parentView = view.parent
                view = if (parentView is View) parentView else null
            }
        } else {
            composer.a0(1208423708)
        }
        // This closes the a0 opened in whichever branch ran above. Every a0 in this method is
        // followed by exactly one q(false), and that pairing has to stay intact when branches
        // change.
        composer.q(false)
        if (localOnBackPressedDispatcher == null) {
            composer.a0(1208428160)
            var context = composer.k(LocalContext) as Context?
            while (true) {
                if (context !is ContextWrapper) {
                    break
                }
                if (context is BackDispatcherOwner) {
                    owningContext = context
                    break
                }
                context = context.getBaseContext()
            }
            // owningContext is still null when no wrapper matched, so this branch then returns
            // null.
            localOnBackPressedDispatcher = owningContext as BackDispatcherOwner?
            composer.q(false)
            return localOnBackPressedDispatcher
        }
        composer.a0(1208423789)
        composer.q(false)
        return localOnBackPressedDispatcher
    }
}
