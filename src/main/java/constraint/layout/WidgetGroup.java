/*
 * An abstract widget holding children in an array of which the first childCount entries are used.
 * collectChildDependencies first adds every child to the cycle and only then walks each child's
 * dependents through Printable.addDependents. As a result, all children are already in the cycle
 * before any walk begins.
 */
package constraint.layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import constraintlayout.PrintError;
import constraintlayout.Printable;

import java.util.ArrayList;

public abstract class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public void onUpdate() {
    }

    public final void collectChildDependencies(int orientation, PrintError cycle, ArrayList secondAnchors) {
        int i = 0;
        while (i < this.childCount) {
            ConstraintWidget widget = this.children[i];
            cycle.add(widget);
            i++;
        }
        for (int index = 0; index < this.childCount; index++) {
            Printable.addDependents(this.children[index], orientation, secondAnchors, cycle);
        }
    }
}
