package constraintlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.constraintlayout.core.widgets.d_2;

import constraint.layout.WidgetAnchor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WidgetMeasurerTest {
    /** Measures every widget as 120 x 40 with a baseline at 30, recording the behaviours it was given. */
    private static final class FixedMeasurer implements BasicMeasure.Measurer {
        final List<ConstraintWidget.DimensionBehaviour> seen = new ArrayList<>();

        @Override
        public void measure(ConstraintWidget widget, BasicMeasure.Measure measure) {
            seen.add(measure.horizontalBehavior);
            measure.measuredWidth = 120;
            measure.measuredHeight = 40;
            measure.measuredBaseline = 30;
            measure.measuredHasBaseline = true;
            measure.measuredNeedsSolverPass = true;
        }

        @Override
        public void didMeasures() {
        }
    }

    @Test
    public void measureAppliesTheMeasuredSizeAndBaselineToTheWidget() {
        d_2 container = new d_2(400, 300);
        WidgetMeasurer measurer = new WidgetMeasurer(container);
        ConstraintWidget widget = new ConstraintWidget(10, 10);
        FixedMeasurer fixed = new FixedMeasurer();

        boolean needsSolverPass = measurer.measure(1, widget, new androidx.constraintlayout.widget.d_2(fixed));

        assertTrue(needsSolverPass);
        assertEquals(120, widget.getWidth());
        assertEquals(40, widget.getHeight());
        assertTrue(widget.hasBaseline());
        assertEquals(30, widget.getBaselineDistance());
        assertEquals(0, measurer.measureResult.j);
    }

    @Test
    public void aRatioWidgetInRatioModeIsMeasuredAsFixed() {
        WidgetMeasurer measurer = new WidgetMeasurer(new d_2(400, 300));
        ConstraintWidget widget = new ConstraintWidget(10, 10);
        widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
        widget.setDimensionRatio("2:1");
        widget.mResolvedMatchConstraintDefault[0] = 4;
        FixedMeasurer fixed = new FixedMeasurer();

        measurer.measure(0, widget, new androidx.constraintlayout.widget.d_2(fixed));

        assertEquals(ConstraintWidget.DimensionBehaviour.FIXED, fixed.seen.get(0));
    }

    @Test
    public void layoutContainerSizesTheLayoutAndKeepsItsMinimums() {
        d_2 container = new d_2(0, 0);
        container.setMinWidth(50);
        container.setMinHeight(-5);
        ConstraintWidget stretched = new ConstraintWidget(10, 10);
        stretched.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
        container.add(stretched);
        container.add(new ConstraintWidget(10, 10));
        WidgetMeasurer measurer = new WidgetMeasurer(container);

        measurer.layoutContainer(container, 2, 300, 200);
        measurer.collectMatchConstraints(container);

        assertEquals(300, container.getWidth());
        assertEquals(200, container.getHeight());
        assertEquals(50, container.getMinWidth());
        assertEquals(0, container.getMinHeight());
        assertEquals(1, measurer.matchConstraintWidgets.size());
        assertSame(stretched, measurer.matchConstraintWidgets.get(0));
    }

    @Test
    public void anchorsConnectOnlyOnTheirAxisAndUseTheGoneMarginOfAGoneTarget() {
        ConstraintWidget a = new ConstraintWidget(10, 10);
        ConstraintWidget b = new ConstraintWidget(10, 10);
        WidgetAnchor left = new WidgetAnchor(a, ConstraintAnchor.Type.LEFT);
        WidgetAnchor top = new WidgetAnchor(b, ConstraintAnchor.Type.TOP);
        WidgetAnchor right = new WidgetAnchor(b, ConstraintAnchor.Type.RIGHT);

        assertFalse(left.connectWithMargins(top, 8, 2, false));
        assertTrue(left.connectWithMargins(right, 8, 2, false));
        assertEquals(8, left.getMargin());
        b.setVisibility(ConstraintWidget.GONE);
        assertEquals(2, left.getMargin());
        assertSame(right, new WidgetAnchor(b, ConstraintAnchor.Type.LEFT).getWidgetAnchor());

        left.reset();
        assertFalse(left.isConnected());
        assertFalse(right.hasConnectedDependent());
    }
}
