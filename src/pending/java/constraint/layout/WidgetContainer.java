package constraint.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import shared.PendingUploadHolder;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    @Override
    public final void F(PendingUploadHolder source) {
        super.F(source);
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            ((ConstraintWidget) this.children.get(i)).F(source);
        }
    }

    /**
     * Recurses only into nested containers. Other children are left alone.
     */
    public void updateChildren() {
        if (this.children != null) {
            int count = this.children.size();
            for (int i = 0; i < count; i++) {
                ConstraintWidget widget = (ConstraintWidget) this.children.get(i);
                if (widget instanceof WidgetContainer) {
                    ((WidgetContainer) widget).updateChildren();
                }
            }
        }
    }

    @Override
    public void C() {
        // Children are dropped before the superclass runs its own C, so the list is empty when
        // that code runs.
        this.children.clear();
        super.C();
    }
}
