package app.tasks;

import com.s.gl.Dashboard;
import com.s.assessment.Action;
import com.s.assessment.Connect;

/**
 * evaluate and execute both delegate to static Dashboard methods on the wrapped instance.
 */
public final class DashboardAction implements Action, Connect {
    public final Dashboard dashboard;

    @Override
    public boolean evaluate() {
        return Dashboard.keysMatchStatic(dashboard);
    }

    @Override
    public void execute() {
        Dashboard.enableOutcomeStatic(dashboard);
    }

    public DashboardAction(Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
