/*
 * A shared, stateless measure policy that ignores every child and sizes the layout to the minimum
 * width and height of the incoming constraints, leaving placement to PlacementCallback(14).
 */
package image.compose;

import androidx.compose.ui.layout.u0_2;
import androidx.compose.ui.layout.v0_2;
import androidx.compose.ui.layout.w0_2;

import app.compose.support.ConstraintsHelper;

import callbacks.PlacementCallback;

import java.util.List;

public final class FixedSizeMeasurePolicy implements u0_2 {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();

    @Override
    public final v0_2 measure_3p2s80s(w0_2 scope, List measurables, long constraints) {
        return w0_2.j0(scope, ConstraintsHelper.minWidth(constraints), ConstraintsHelper.minHeight(constraints), new PlacementCallback(14));
    }
}
