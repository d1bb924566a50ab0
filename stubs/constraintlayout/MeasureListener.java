// Stands in for ConstraintLayout core's BasicMeasure.Measurer under the R8 name
// constraintlayout.MeasureListener (b is measure).
package constraintlayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface MeasureListener {
    void b(ConstraintWidget widget, MeasureResult measure);
}
