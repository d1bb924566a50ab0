// Adapter: stands in for version.SwitchKt, an R8-merged facade whose view-tree members are the real
// androidx.lifecycle.ViewTreeViewModelStoreOwner (findViewTreeViewModelStoreOwner /
// setViewTreeViewModelStoreOwner). Only the members the code calls are here.
package version;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
