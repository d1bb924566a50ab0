/*
 * Assessment bound to one ProcessingRestrictions; the type fixed at construction picks which
 * static check performAssessment returns.
 */
package app.tasks;

import com.s.gl.ProcessingRestrictions;
import com.s.assessment.Assessment;

public final class DashboardAssessment implements Assessment {
    public final ProcessingRestrictions dashboard;
    public final int type;

    @Override
    public Object performAssessment() {
        switch (this.type) {
            case 0:
                return ProcessingRestrictions.hasCardDataStatic(this.dashboard);
            // Any type other than 0, negative values included, falls through to
            // isSecondaryPresent.
            default:
                return ProcessingRestrictions.isSecondaryPresent(this.dashboard);
        }
    }

    public DashboardAssessment(ProcessingRestrictions dashboard, int type) {
        this.type = type;
        this.dashboard = dashboard;
    }
}
