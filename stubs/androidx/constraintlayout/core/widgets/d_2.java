// Stands in for ConstraintLayout core's ConstraintWidgetContainer under its R8 name d_2 and member
// names (c0/d0 minimum width/height, t0 pass, q0 children, O/L set width/height, R layout); hands on
// to the served constraintlayout-core 1.1.1. c0/d0 mirror mMinWidth/mMinHeight: a value written to
// them directly is applied before the next sizing or layout.
package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

public class d_2 extends ConstraintWidgetContainer {
    public int c0;
    public int d0;
    public int t0;
    public final ArrayList<ConstraintWidget> q0 = mChildren;

    public d_2() {
        super();
    }

    public d_2(int width, int height) {
        super(width, height);
    }

    private void applyMinimums() {
        super.setMinWidth(c0);
        super.setMinHeight(d0);
        c0 = mMinWidth;
        d0 = mMinHeight;
    }

    @Override
    public void setMinWidth(int w) {
        super.setMinWidth(w);
        c0 = mMinWidth;
    }

    @Override
    public void setMinHeight(int h) {
        super.setMinHeight(h);
        d0 = mMinHeight;
    }

    public void O(int width) {
        applyMinimums();
        setWidth(width);
    }

    public void L(int height) {
        applyMinimums();
        setHeight(height);
    }

    public void R() {
        applyMinimums();
        setPass(t0);
        layout();
    }
}
