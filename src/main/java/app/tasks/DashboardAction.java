/*
 * Adapts one ProcessingRestrictions to both Condition and Action. Evaluate returns keysMatchStatic
 * for it and execute calls enableOutcomeStatic on it, so the test and the effect act on the same
 * object.
 */
package app.tasks;

import com.s.gl.ProcessingRestrictions;
import com.s.assessment.Action;
import com.s.assessment.Condition;

public final class DashboardAction implements Action, Condition {
    public final ProcessingRestrictions dashboard;

    @Override
    public boolean evaluate() {
        return ProcessingRestrictions.keysMatchStatic(dashboard);
    }

    @Override
    public void execute() {
        ProcessingRestrictions.enableOutcomeStatic(dashboard);
    }

    public DashboardAction(ProcessingRestrictions dashboard) {
        this.dashboard = dashboard;
    }
}
