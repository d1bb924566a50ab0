package callbacks;

import com.s.assessment.Assessment;
import com.s.gl.ProcessingRestrictions;

/**
 * A precondition of the usage checks: step 0 needs the Application Usage Control, step 1 also the
 * Issuer Country Code (the domestic/international checks compare it).
 */
public final class RestrictionStep implements Assessment<Boolean> {

    private final ProcessingRestrictions owner;
    private final int step;

    public RestrictionStep(ProcessingRestrictions owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public Boolean performAssessment() {
        return step == 0
                ? ProcessingRestrictions.hasCardDataStatic(owner)
                : ProcessingRestrictions.isSecondaryPresent(owner);
    }
}
