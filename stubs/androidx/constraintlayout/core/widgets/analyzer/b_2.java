// Stands in for ConstraintLayout core's analyzer.DependencyNode under its R8 name b_2 (a node of a
// widget run); hands on to the served constraintlayout-core 1.1.1.
package androidx.constraintlayout.core.widgets.analyzer;

public class b_2 extends DependencyNode {
    public b_2(WidgetRun run) {
        super(run);
    }
}
