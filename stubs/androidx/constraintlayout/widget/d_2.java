// Stands in for ConstraintLayout's measurer (ConstraintLayout.Measurer, R8 name
// androidx.constraintlayout.widget.d_2): hands each measure request on to a served
// BasicMeasure.Measurer (constraintlayout-core 1.1.1) and copies the measured values back.
package androidx.constraintlayout.widget;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import constraintlayout.MeasureListener;
import constraintlayout.MeasureResult;

public class d_2 implements MeasureListener {
    private final BasicMeasure.Measurer measurer;

    public d_2(BasicMeasure.Measurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void b(ConstraintWidget widget, MeasureResult result) {
        BasicMeasure.Measure measure = result.toMeasure();
        measurer.measure(widget, measure);
        result.readFrom(measure);
    }
}
