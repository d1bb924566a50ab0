/*
 * Represents one side or axis point of a constraint widget, linked to a target anchor with a
 * margin and a separate margin used when the target is gone. Connecting adds this anchor to the
 * target's dependents set, and reset removes it again, so both ends of a link change together.
 * Each anchor registers itself with WidgetAnchors when built, and the opposite anchor of the same
 * owner is looked up through WidgetAnchors.of. A resolved margin, a solver variable and walks over
 * dependents serve later layout passes.
 */
package constraint.layout;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

import constraintlayout.PrintError;
import constraintlayout.Printable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetAnchor {
    public final ConstraintWidget owner;
    public final ConstraintAnchor.Type type;
    /**
     * Holds the anchors that target this one; it stays null until the first connection and is set
     * back to null when it empties.
     */
    public HashSet dependents = null;

    public WidgetAnchor target;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin, and getMargin then always uses margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    /**
     * Set only by setResolvedMargin and cleared by reset.
     */
    public boolean resolved;
    public int resolvedMargin;
    public SolverVariable solverVariable;

    public WidgetAnchor(ConstraintWidget owner, ConstraintAnchor.Type type) {
        this.owner = owner;
        this.type = type;
        WidgetAnchors.register(this);
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final void setResolvedMargin(int value) {
        this.resolvedMargin = value;
        this.resolved = true;
    }

    /**
     * Returns 0 while unresolved, whatever resolvedMargin holds.
     */
    public final int getResolvedMargin() {
        if (!this.resolved) {
            return 0;
        }
        return this.resolvedMargin;
    }

    public final boolean hasConnectedDependent() {
        HashSet dependentSet = this.dependents;
        if (dependentSet == null) {
            return false;
        }
        Iterator iterator = dependentSet.iterator();
        while (iterator.hasNext()) {
            // Tests the opposite anchor of each dependent, not the dependent itself, and stops at
            // the first connected one.
            if (((WidgetAnchor) iterator.next()).getWidgetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result depends on the enum ordinal order. Reordering ConstraintAnchor.Type would change
     * which field is returned, and any ordinal above 8 throws AssertionError.
     */
    public final WidgetAnchor getWidgetAnchor() {
        // anchor types without an opposite anchor yield null
        switch (this.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return WidgetAnchors.of(this.owner, ConstraintAnchor.Type.RIGHT);
            case 2:
                return WidgetAnchors.of(this.owner, ConstraintAnchor.Type.BOTTOM);
            case 3:
                return WidgetAnchors.of(this.owner, ConstraintAnchor.Type.LEFT);
            case 4:
                return WidgetAnchors.of(this.owner, ConstraintAnchor.Type.TOP);
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public final boolean isValidConnection(WidgetAnchor anchorType) {
        if (anchorType == null) {
            return false;
        }
        ConstraintWidget widget = anchorType.owner;
        // A target of the same type is always accepted, except that a baseline-to-baseline link
        // needs both owners to report a baseline.
        if (anchorType.type == this.type) {
            if (this.type == ConstraintAnchor.Type.BASELINE) {
                return widget.hasBaseline() && this.owner.hasBaseline();
            }
            return true;
        }
        // For other targets the rule depends on this anchor's ordinal, and ordinals 0, 7 and 8
        // refuse every target of a different type.
        switch (this.type.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean isSATYPE = anchorType.type == ConstraintAnchor.Type.LEFT || anchorType.type == ConstraintAnchor.Type.RIGHT;
                // A Guideline target may also be joined through its horizontal center; for any
                // other widget only LEFT or RIGHT is accepted.
                if (widget instanceof Guideline) {
                    return isSATYPE || anchorType.type == ConstraintAnchor.Type.CENTER_X;
                }
                return isSATYPE;
            case 2:
            case 4:
                boolean isSATYPE2 = anchorType.type == ConstraintAnchor.Type.TOP || anchorType.type == ConstraintAnchor.Type.BOTTOM;
                // The vertical counterpart allows TOP or BOTTOM, plus CENTER_Y on a Guideline.
                if (widget instanceof Guideline) {
                    return isSATYPE2 || anchorType.type == ConstraintAnchor.Type.CENTER_Y;
                }
                return isSATYPE2;
            case 5:
                // Ordinal 5 accepts any target except LEFT or RIGHT.
                return anchorType.type != ConstraintAnchor.Type.LEFT && anchorType.type != ConstraintAnchor.Type.RIGHT;
            case 6:
                // Ordinal 6 rejects only BASELINE, CENTER_X and CENTER_Y targets.
                return anchorType.type != ConstraintAnchor.Type.BASELINE && anchorType.type != ConstraintAnchor.Type.CENTER_X && anchorType.type != ConstraintAnchor.Type.CENTER_Y;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public final boolean connectWithMargins(WidgetAnchor newTarget, int newMargin, int newGoneMargin, boolean forceConnection) {
        // A null target disconnects through reset and still reports success.
        if (newTarget == null) {
            reset();
            return true;
        } else if (!forceConnection && !isValidConnection(newTarget)) {
            return false;
        } else {
            this.target = newTarget;
            // The target's set is created lazily so that unconnected anchors carry no set.
            if (this.target.dependents == null) {
                this.target.dependents = new HashSet();
            }
            HashSet dependentSet = this.target.dependents;
            if (dependentSet != null) {
                dependentSet.add(this);
            }
            this.margin = newMargin;
            this.goneMargin = newGoneMargin;
            return true;
        }
    }

    /**
     * Unlinks from the target and drops that target's set once it is empty. This anchor's own
     * dependents set is also discarded, and the margins return to 0 and Integer.MIN_VALUE.
     */
    public final void reset() {
        if (this.target != null) {
            HashSet dependentSet = this.target.dependents;
            if (dependentSet != null) {
                dependentSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.resolvedMargin = 0;
    }

    /**
     * The variable is created once as UNRESTRICTED and is reset in place on later calls, so the
     * same instance is reused.
     */
    public final void resetSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            this.solverVariable.reset();
        }
    }

    public final void connect(WidgetAnchor newTarget, int newMargin) {
        // A plain connect carries no gone margin and is always validated.
        connectWithMargins(newTarget, newMargin, Integer.MIN_VALUE, false);
    }

    public final int getMargin() {
        // Visibility 8 is gone, and a gone owner contributes no margin.
        if (this.owner.getVisibility() == 8) {
            return 0;
        }
        // goneMargin applies only when it is set and the target's owner is gone; for example,
        // margin 8 and goneMargin 16 give 16 with the target gone and 8 otherwise.
        if (this.goneMargin == Integer.MIN_VALUE || this.target == null || this.target.owner.getVisibility() != 8) {
            return this.margin;
        }
        return this.goneMargin;
    }

    @Override
    public final String toString() {
        return this.owner.getDebugName() + ":" + this.type.toString();
    }

    /**
     * Hands each dependent's owner widget to Printable.addDependents with the same type, list and
     * cycle; it does nothing when there are no dependents.
     */
    public final void collectDependents(int dependentsType, PrintError cycle, ArrayList secondAnchors) {
        HashSet dependentSet = this.dependents;
        if (dependentSet != null) {
            Iterator<Object> it = dependentSet.iterator();
            while (it.hasNext()) {
                WidgetAnchor anchor = (WidgetAnchor) it.next();
                Printable.addDependents(anchor.owner, dependentsType, secondAnchors, cycle);
            }
        }
    }
}
