// Adapter: stands in for viewtree.SavedStateOwners, the renamed real
// androidx.savedstate.ViewTreeSavedStateRegistryOwner (get / set of a view's saved-state owner).
package viewtree;

import android.view.View;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static SavedStateRegistryOwner getOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void setOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
