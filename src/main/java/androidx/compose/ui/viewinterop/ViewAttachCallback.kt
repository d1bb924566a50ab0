/*
 * Runs one of two callbacks chosen by variant. Variant 0 passes the ViewBinding stored in a view's
 * binding_reference tag to the captured block. Any other variant removes the fragment hosted in a
 * FragmentContainerView through the captured FragmentManager.
 */
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ixrirel.organiser.R

class ViewAttachCallback(
    val target: Any?,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (ViewBinding) -> Any?
                val binding = (argument as View).getTag(R.id.binding_reference)
                // If the tag is missing or is not a ViewBinding, this cast throws. The tag is set
                // by variant 0 of ConnectionActionLambda.
                block(binding as ViewBinding)
                Unit
            }
            else -> {
                val fragmentManager = target as FragmentManager?
                val view = argument as FragmentContainerView
                // A null manager, or no fragment under the container's id, skips the removal.
                val fragment = fragmentManager?.findFragmentById(view.id)
                // Removes the hosted fragment unless the manager has already saved its state.
                if (fragment != null && !fragmentManager!!.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    // commitNow applies the removal synchronously, before invoke returns.
                    transaction.commitNow()
                }
                Unit
            }
        }
    }
}
