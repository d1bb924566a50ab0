// Stands in for ConstraintLayout core's SolverVariable under the R8 name solver.FilterQueryFunction
// used by the bundled ConstraintAnchor copy (constraint.layout.WidgetAnchor); hands on to the served
// constraintlayout-core 1.1.1.
package solver;

import androidx.constraintlayout.core.SolverVariable;

public class FilterQueryFunction extends SolverVariable {
    public FilterQueryFunction(SolverVariable.Type type) {
        super(type, null);
    }
}
