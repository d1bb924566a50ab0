/*
 * A constraint widget that keeps child widgets in a list and passes solver resets, updates and
 * reset on to them. resetSolverVariables resets this widget first and then each child.
 * updateChildren recurses only into children that are themselves containers.
 */
package constraint.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    @Override
    public final void resetSolverVariables(Cache source) {
        super.resetSolverVariables(source);
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            ((ConstraintWidget) this.children.get(i)).resetSolverVariables(source);
        }
    }

    public void updateChildren() {
        if (this.children != null) {
            int count = this.children.size();
            for (int i = 0; i < count; i++) {
                ConstraintWidget widget = (ConstraintWidget) this.children.get(i);
                // Plain child widgets are skipped, so updates reach only nested containers.
                if (widget instanceof WidgetContainer) {
                    ((WidgetContainer) widget).updateChildren();
                }
            }
        }
    }

    @Override
    public void reset() {
        // The list is emptied before the base reset, so children are dropped rather than reset.
        this.children.clear();
        super.reset();
    }
}
