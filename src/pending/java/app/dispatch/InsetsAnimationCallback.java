package app.dispatch;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.l1_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.t1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.InsetsPair;
import common.ViewHolder;
import graphics.Insets;

/**
 * Tracks animations whose type matches mask 519. It records which sides each one changes and
 * counts the running animations per registered state.
 */
public final class InsetsAnimationCallback extends l1_2 {
    public final HashMap changeFlags;
    public final InsetsController owner;

    public InsetsAnimationCallback(InsetsController insetsController) {
        super(0);
        this.changeFlags = new HashMap();
        this.owner = insetsController;
    }

    @Override
    public final void a(t1_2 animation) {
        boolean wasRunning;
        ArrayList arrayList = this.owner.insetCallbacks;
        if ((animation.a.d() & 519) != 0) {
            this.changeFlags.remove(animation);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                CoverOpenState state = (CoverOpenState) arrayList.get(size);
                if (state.runningAnimations > 0) {
                    wasRunning = true;
                } else {
                    wasRunning = false;
                }
                // The count is decremented even when already 0, so it can go below zero. update()
                // runs only when it drops from positive to exactly 0.
                int remaining = state.runningAnimations - 1;
                state.runningAnimations = remaining;
                if (wasRunning && remaining == 0) {
                    state.update();
                }
            }
        }
    }

    @Override
    public final void b(t1_2 animation) {
        ArrayList arrayList = this.owner.insetCallbacks;
        if ((animation.a.d() & 519) != 0) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((CoverOpenState) arrayList.get(size)).runningAnimations++;
            }
        }
    }

    @Override
    public final WindowInsetsCompat c(WindowInsetsCompat windowInsetsCompat, List list) {
        ArrayList arrayList = this.owner.insetCallbacks;
        // Sides no animation touches stay at 1.0, meaning fully progressed.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int changedSides = 0;
        // The list is walked from the end, so for a side changed by several animations, the
        // earliest in the list writes last and wins.
        for (int size = list.size() - 1; size >= 0; size--) {
            t1_2 animation = (t1_2) list.get(size);
            Integer num = (Integer) this.changeFlags.get(animation);
            if (num != null) {
                int intValue = num.intValue();
                float fraction = animation.a.a();
                if ((intValue & 1) != 0) {
                    rectF.left = fraction;
                }
                if ((intValue & 2) != 0) {
                    rectF.top = fraction;
                }
                if ((intValue & 4) != 0) {
                    rectF.right = fraction;
                }
                if ((intValue & 8) != 0) {
                    rectF.bottom = fraction;
                }
                changedSides |= intValue;
            }
        }
        Insets insets = Insets.b(windowInsetsCompat.a.i(519), windowInsetsCompat.a.i(64));
        int size2 = arrayList.size() - 1;
        while (size2 >= 0) {
            CoverOpenState state = (CoverOpenState) arrayList.get(size2);
            Insets dimensions = state.maxInsets;
            ArrayList arrayList2 = state.requests;
            int size3 = arrayList2.size() - 1;
            while (size3 >= 0) {
                ReaderConnectRequest request = (ReaderConnectRequest) arrayList2.get(size3);
                int side = request.side;
                // Sides are matched with ==, so a request whose side combines bits is revealed but
                // gets no scale or progress.
                if ((side & changedSides) != 0) {
                    PrinterDevice device = request.device;
                    // The device is revealed only the first time an animation touches its side.
                    if (!device.shown) {
                        device.shown = true;
                        ViewHolder holder = device.holder;
                        if (holder != null) {
                            ((View) holder.view).setVisibility(0);
                        }
                    }
                    if (side != 1) {
                        if (side != 2) {
                            if (side != 4) {
                                if (side == 8) {
                                    int bottom = dimensions.bottom;
                                    // Scale is current inset over max inset, for example 120 / 240
                                    // = 0.5. It is skipped when the max is 0 to avoid a division
                                    // by zero.
                                    if (bottom > 0) {
                                        request.setScale(((float) insets.bottom) / bottom);
                                    }
                                    request.setProgress(rectF.bottom);
                                }
                            } else {
                                int right = dimensions.right;
                                if (right > 0) {
                                    request.setScale(((float) insets.right) / right);
                                }
                                request.setProgress(rectF.right);
                            }
                        } else {
                            int top = dimensions.top;
                            if (top > 0) {
                                request.setScale(((float) insets.top) / top);
                            }
                            request.setProgress(rectF.top);
                        }
                    } else {
                        int left = dimensions.left;
                        if (left > 0) {
                            request.setScale(((float) insets.left) / left);
                        }
                        request.setProgress(rectF.left);
                    }
                }
                size3--;
            }
            size2--;
        }
        return windowInsetsCompat;
    }

    @Override
    public final InsetsPair d(t1_2 animation, InsetsPair bounds) {
        if ((animation.a.d() & 519) != 0) {
            Insets lower = (Insets) bounds.lower;
            Insets upper = (Insets) bounds.upper;
            int changed = 0;
            if (lower.left != upper.left) {
                changed = 1;
            }
            if (lower.top != upper.top) {
                changed |= 2;
            }
            if (lower.right != upper.right) {
                changed |= 4;
            }
            if (lower.bottom != upper.bottom) {
                changed |= 8;
            }
            this.changeFlags.put(animation, Integer.valueOf(changed));
        }
        return bounds;
    }
}
