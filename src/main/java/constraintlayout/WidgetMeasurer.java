/*
 * Measures constraint widgets through one shared, reused MeasureResult: measure fills it with a
 * widget's dimension behaviours and size, passes it to the listener, then copies the listener's
 * answers back onto the widget. layoutContainer resizes a d_2 layout while keeping its c0 and d0
 * values, then records the pass on the stored container and calls R on it. collectMatchConstraints
 * rebuilds the list of children that have a MATCH_CONSTRAINT axis and then invalidates the
 * layout's graph.
 */
package constraintlayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.d_2;

import java.util.ArrayList;

public final class WidgetMeasurer {
    /**
     * Rebuilt from scratch by collectMatchConstraints; it holds only children with at least one
     * MATCH_CONSTRAINT axis.
     */
    public final ArrayList matchConstraintWidgets = new ArrayList();
    /**
     * The same instance serves every measure call, so each call overwrites the previous call's
     * values.
     */
    public final MeasureResult measureResult = new MeasureResult();
    public final d_2 container;

    public WidgetMeasurer(d_2 container) {
        this.container = container;
    }

    /**
     * Returns the i flag as the listener leaves it; i is cleared first so a true from an earlier
     * widget cannot carry over.
     */
    public final boolean measure(int strategy, ConstraintWidget constraintWidget, MeasureListener measureListener) {
        ConstraintWidget.DimensionBehaviour horizontalBehaviour = constraintWidget.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour verticalBehaviour = constraintWidget.mListDimensionBehaviors[1];
        int width = constraintWidget.getWidth();
        int height = constraintWidget.getHeight();
        MeasureResult measureResult = this.measureResult;
        measureResult.a = horizontalBehaviour;
        measureResult.b = verticalBehaviour;
        measureResult.c = width;
        measureResult.d = height;
        measureResult.i = false;
        // j holds the strategy only while the listener runs and is reset to 0 before returning.
        measureResult.j = strategy;
        ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = horizontalBehaviour == matchConstraint;
        boolean verticalMatch = verticalBehaviour == matchConstraint;
        // The ratio counts only on an axis that is MATCH_CONSTRAINT with a positive
        // mDimensionRatio; a ratio of 0 or below leaves both flags false.
        boolean horizontalUseRatio = horizontalMatch && constraintWidget.mDimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && constraintWidget.mDimensionRatio > 0.0f;
        int[] resolvedDefaults = constraintWidget.mResolvedMatchConstraintDefault;
        // With resolved default 4, the listener sees FIXED instead of MATCH_CONSTRAINT, while
        // mListDimensionBehaviors itself is unchanged; e.g. horizontal MATCH_CONSTRAINT, ratio
        // 1.5, default 4 gives a = FIXED.
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measureResult.a = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measureResult.b = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        ((androidx.constraintlayout.widget.d_2) measureListener).b(constraintWidget, measureResult);
        // Whatever the listener leaves in e, f, h and g is written back unconditionally, including
        // values from an earlier call if it sets none.
        constraintWidget.setWidth(measureResult.e);
        constraintWidget.setHeight(measureResult.f);
        constraintWidget.setHasBaseline(measureResult.h);
        constraintWidget.setBaselineDistance(measureResult.g);
        measureResult.j = 0;
        return measureResult.i;
    }

    /**
     * Resizes layout to width by height, then stores pass on this.container, which need not be
     * layout, and calls R on it.
     */
    public final void layoutContainer(d_2 layout, int pass, int width, int height) {
        int minWidth = layout.c0;
        int minHeight = layout.d0;
        // c0 and d0 are zeroed so they are 0 while O and L run, and are restored right after.
        layout.c0 = 0;
        layout.d0 = 0;
        layout.O(width);
        layout.L(height);
        // Negative saved values are restored as 0; e.g. a saved c0 of -5 becomes 0, while 12 stays
        // 12.
        if (minWidth < 0) {
            layout.c0 = 0;
        } else {
            layout.c0 = minWidth;
        }
        if (minHeight < 0) {
            layout.d0 = 0;
        } else {
            layout.d0 = minHeight;
        }
        this.container.t0 = pass;
        this.container.R();
    }

    /**
     * Clearing first means repeated calls never accumulate duplicates; children in q0 are scanned
     * in order.
     */
    public final void collectMatchConstraints(d_2 layout) {
        ArrayList widgets = this.matchConstraintWidgets;
        widgets.clear();
        int size = layout.q0.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget constraintWidget = (ConstraintWidget) layout.q0.get(index);
            ConstraintWidget.DimensionBehaviour[] behaviours = constraintWidget.mListDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour horizontalBehaviour = behaviours[0];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // A widget is added once even when both axes are MATCH_CONSTRAINT.
            if (horizontalBehaviour == matchConstraint || behaviours[1] == matchConstraint) {
                widgets.add(constraintWidget);
            }
        }
        // Runs after the scan on every call, even when no widget matched.
        layout.invalidateGraph();
    }
}
