package app.tasks;

import com.s.gl.Dashboard;
import com.s.assessment.Assessment;

public final class DashboardAssessment implements Assessment {
    public final Dashboard dashboard;
    public final int type;

    @Override
    public Object performAssessment() {
        // Type 0 selects hasCardDataStatic. Every other value, including negatives, falls through
        // to isSecondaryPresent.
        switch (this.type) {
            case 0:
                return Dashboard.hasCardDataStatic(this.dashboard);
            default:
                return Dashboard.isSecondaryPresent(this.dashboard);
        }
    }

    public DashboardAssessment(Dashboard dashboard, int type) {
        this.type = type;
        this.dashboard = dashboard;
    }
}
