// Stands in for ConstraintLayout core's analyzer.WidgetGroup (a group of dependent widgets) under
// the R8 name constraintlayout.PrintError; hands on to the served constraintlayout-core 1.1.1.
package constraintlayout;

import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

public class PrintError extends WidgetGroup {
    public PrintError(int orientation) {
        super(orientation);
    }
}
