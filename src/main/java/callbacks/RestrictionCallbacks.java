package callbacks;

import com.s.assessment.Action;
import com.s.assessment.Condition;
import com.s.gl.ProcessingRestrictions;

/**
 * The processing restrictions' callbacks: a failed usage check marks "requested service not
 * allowed"; the domestic condition holds when the issuer and terminal country codes match.
 */
public final class RestrictionCallbacks implements Action, Condition {

    private final ProcessingRestrictions owner;

    public RestrictionCallbacks(ProcessingRestrictions owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        ProcessingRestrictions.enableOutcomeStatic(owner);
    }

    @Override
    public boolean evaluate() {
        return ProcessingRestrictions.keysMatchStatic(owner);
    }
}
