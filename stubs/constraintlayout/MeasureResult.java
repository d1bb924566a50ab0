// Stands in for ConstraintLayout core's BasicMeasure.Measure under R8 names (constraintlayout
// .MeasureResult, fields a..j); to/from copy it to the served constraintlayout-core 1.1.1 Measure.
package constraintlayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

public class MeasureResult {
    public ConstraintWidget.DimensionBehaviour a; // horizontalBehavior
    public ConstraintWidget.DimensionBehaviour b; // verticalBehavior
    public int c; // horizontalDimension
    public int d; // verticalDimension
    public int e; // measuredWidth
    public int f; // measuredHeight
    public int g; // measuredBaseline
    public boolean h; // measuredHasBaseline
    public boolean i; // measuredNeedsSolverPass
    public int j; // measureStrategy

    public BasicMeasure.Measure toMeasure() {
        BasicMeasure.Measure m = new BasicMeasure.Measure();
        m.horizontalBehavior = a;
        m.verticalBehavior = b;
        m.horizontalDimension = c;
        m.verticalDimension = d;
        m.measuredWidth = e;
        m.measuredHeight = f;
        m.measuredBaseline = g;
        m.measuredHasBaseline = h;
        m.measuredNeedsSolverPass = i;
        m.measureStrategy = j;
        return m;
    }

    public void readFrom(BasicMeasure.Measure m) {
        e = m.measuredWidth;
        f = m.measuredHeight;
        g = m.measuredBaseline;
        h = m.measuredHasBaseline;
        i = m.measuredNeedsSolverPass;
    }
}
