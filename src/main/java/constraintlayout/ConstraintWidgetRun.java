/*
 * Adds no behaviour: its constructor only hands the given horizontal widget run to b_2.
 */
package constraintlayout;

public final class ConstraintWidgetRun extends androidx.constraintlayout.core.widgets.analyzer.b_2 {
    public ConstraintWidgetRun(androidx.constraintlayout.core.widgets.analyzer.h_2 horizontalWidgetRun) {
        super(horizontalWidgetRun);
    }
}
