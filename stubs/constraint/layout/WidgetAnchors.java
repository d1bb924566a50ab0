// Stands in for the anchor fields of the R8-renamed ConstraintWidget (K right, L bottom, I left,
// J top), which in that build held this tree's ConstraintAnchor copy (constraint.layout.WidgetAnchor).
// The served constraintlayout-core 1.1.1 ConstraintWidget holds its own ConstraintAnchor there, so
// the WidgetAnchor of each side of a widget is kept here: the one made for it, or a new one.
package constraint.layout;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class WidgetAnchors {
    private static final Map<ConstraintWidget, EnumMap<ConstraintAnchor.Type, WidgetAnchor>> SIDES = new WeakHashMap<>();

    private WidgetAnchors() {
    }

    static synchronized void register(WidgetAnchor anchor) {
        sides(anchor.owner).putIfAbsent(anchor.type, anchor);
    }

    /** The WidgetAnchor on side [type] of [widget]. */
    public static synchronized WidgetAnchor of(ConstraintWidget widget, ConstraintAnchor.Type type) {
        WidgetAnchor anchor = sides(widget).get(type);
        return anchor != null ? anchor : new WidgetAnchor(widget, type);
    }

    private static EnumMap<ConstraintAnchor.Type, WidgetAnchor> sides(ConstraintWidget widget) {
        return SIDES.computeIfAbsent(widget, w -> new EnumMap<>(ConstraintAnchor.Type.class));
    }
}
