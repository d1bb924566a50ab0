// Stands in for ConstraintLayout core's analyzer.Grouping under the R8 name constraintlayout.Printable
// (addDependents is Grouping.findDependents); hands on to the served constraintlayout-core 1.1.1.
package constraintlayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

public final class Printable {
    private Printable() {
    }

    /** Adds [widget] and, through its anchors, every widget depending on it to [group]. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static WidgetGroup addDependents(ConstraintWidget widget, int orientation, ArrayList groups, WidgetGroup group) {
        return Grouping.findDependents(widget, orientation, groups, group);
    }
}
