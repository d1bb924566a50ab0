// Stands in for ConstraintLayout core's analyzer.HorizontalWidgetRun under its R8 name h_2; hands on
// to the served constraintlayout-core 1.1.1.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class h_2 extends HorizontalWidgetRun {
    public h_2(ConstraintWidget widget) {
        super(widget);
    }
}
