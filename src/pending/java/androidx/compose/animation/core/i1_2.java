/*
 * Packs one composable call into a single Function2 object. The constructor stores a case number
 * in a, two object arguments in c and d, and an int in b. invoke later casts those values to the
 * types its chosen case expects and makes the call with the composer it is given. All four fields
 * are final, so the same object can be invoked again with the same arguments. Most cases forward b
 * ORed with 1 through j_2.C as the flags argument, but the list, grid, staggered grid, pager and
 * item-provider cases read b as an index, and case 17 reads it as a check-in count and builds a
 * row layout inline.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.q2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.cb_2;
import androidx.compose.material3.h9_2;
import androidx.compose.material3.i4_2;
import androidx.compose.material3.o2_2;
import androidx.compose.material3.rc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f3_2;
import androidx.compose.ui.Modifier;

import com.ixrirel.hosts.models.OrderHistorySort;
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount;
import com.ixrirel.hosts.db.OrderEntity;
import com.ixrirel.hosts.screens.admin.AdminUsersContent;
import com.ixrirel.hosts.screens.event.EventOrderComposables;
import com.ixrirel.hosts.screens.event.EventScreenKt;
import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheetKt;
import com.ixrirel.hosts.services.AssumedUser;
import com.ixrirel.hosts.ui.components.TagComponents;
import com.ixrirel.hosts.util.BottomSheetNavigator;
import com.ixrirel.hosts.util.NavigationConsumer;
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.model.CardBrand;

import navbar.NavBarComposables;
import preconditions.RequireUtils;
import text.ReplacementResolver;
import theme.ColorSchemeMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Composable lambda that forwards to one of several composables, chosen by {@link #a}.
 */
public final class i1_2 implements Function2 {
    /**
     * Case selector read by invoke. Values 0 to 28 pick their own case, and any other value,
     * negative ones included, falls through to the default case. The h9_2 constructor always sets
     * it to 9.
     */
    public final int a;
    /**
     * First object argument. Each case casts it to its own type, so a value that doesn't match the
     * case chosen by a fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object c;
    /**
     * Int argument whose meaning depends on a. It holds changed flags for most cases, an item or
     * page index for cases 2 to 6, and the checked-in count shown in the tag for case 17.
     */
    public final int b;
    /**
     * Second object argument, cast like c. Depending on the case it is a key, a page, a content
     * lambda, a list, a modifier or a callback.
     */
    public final Object d;

    /**
     * Item-provider form: classId goes to a, the provider to c, index to b and key to d. With
     * classId 4 the provider is called with exactly this index and key, and cases 2, 3, 5 and 6
     * likewise read b as an index.
     */
    public i1_2(androidx.compose.foundation.lazy.layout.m0_2 itemProvider, int index, Object key, int flags, int classId) {
        a = classId;
        c = itemProvider;
        b = index;
        d = key;
    }

    /**
     * Fixed to case 9, so invoke passes the h9_2 state and the Function3 content to u0_2.f, with
     * changed stored in b.
     */
    public i1_2(h9_2 receiver, Function3 content, int changed) {
        a = 9;
        this.c = receiver;
        this.d = content;
        this.b = changed;
    }

    /**
     * Stores the same four fields as the next constructor, taking the int before the second
     * object; neither checks types, leaving every cast to invoke.
     */
    public i1_2(Object receiver, int flags, Object argument, int classId) {
        a = classId;
        c = receiver;
        b = flags;
        d = argument;
    }

    /**
     * Same as the previous constructor with the object argument before the int; the two orders let
     * callers pass their values as they come.
     */
    public i1_2(Object receiver, Object argument, int flags, int classId) {
        a = classId;
        c = receiver;
        d = argument;
        b = flags;
    }

    /**
     * rawComposer must be a Composer and rawChanged an Integer. Many cases unbox or getClass
     * rawChanged and drop the result, so a null or non-Integer value throws here, while the call
     * itself uses flags built from b.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Each case reads c, b and d in its own way, so the values given to the constructor must
        // match the types the case for a expects.
        switch (this.a) {
            case 0: {
                q1_2 transition = (q1_2) this.c;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The stored flags get bit 0 set before j_2.C: for example b = 4 gives 4 | 1 = 5,
                // and b = 5 stays 5.
                int changed = androidx.compose.runtime.j_2.C(this.b | 1);
                transition.a(this.d, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.c;
                Function1 content = (Function1) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Same pattern as case 0, with c as the modifier and d as the content lambda for
                // i_2.b.
                androidx.compose.foundation.i_2.b(modifier, content, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.m listItems = (androidx.compose.foundation.lazy.m) this.c;
                int index = this.b;
                Object key = this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                listItems.d(index, key, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.grid.i_2 gridItems = (androidx.compose.foundation.lazy.grid.i_2) this.c;
                int index = this.b;
                Object key = this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // Grid counterpart of case 2: index from b, key from d, and constant flags.
                gridItems.d(index, key, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.layout.m0_2 lazyLayoutItemProvider = (androidx.compose.foundation.lazy.layout.m0_2) this.c;
                Composer composer = (Composer) rawComposer;
                int changed = (Integer) rawChanged;
                // shouldCompose is false only when the low two bits of changed equal 2: changed 2
                // or 6 gives false, while 0, 1 or 3 gives true. forceFlag is bit 0.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When R returns true the provider is called with index b, key d and flags 0;
                // otherwise U is called and nothing is emitted here.
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    lazyLayoutItemProvider.d(this.b, this.d, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.staggeredgrid.e_2 staggeredItems = (androidx.compose.foundation.lazy.staggeredgrid.e_2) this.c;
                int index = this.b;
                Object key = this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // Staggered grid counterpart of cases 2 and 3, again with constant flags.
                staggeredItems.d(index, key, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.foundation.pager.u_2 pagerItems = (androidx.compose.foundation.pager.u_2) this.c;
                int index = this.b;
                Object page = this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // d is passed as the page object next to the index from b.
                pagerItems.d(index, page, composer, androidx.compose.runtime.j_2.C(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ReplacementResolver replacementResolver = (ReplacementResolver) this.c;
                List span = (List) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The resolver and span list go to g_2.a, with b ORed with 1 as in case 0.
                androidx.compose.foundation.text.g_2.a(replacementResolver, span, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                o2_2 windowInsets = (o2_2) this.c;
                androidx.compose.material3.internal.c0_2 vertical = (androidx.compose.material3.internal.c0_2) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // Window insets and the c0_2 value go to i4_2.l with flags built from b.
                i4_2.l(windowInsets, vertical, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                h9_2 state = (h9_2) this.c;
                Function3 content = (Function3) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // The target of the dedicated h9_2 constructor.
                androidx.compose.material3.u0_2.f(state, content, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.a2_2 providedValue = (androidx.compose.runtime.a2_2) this.c;
                Function2 content = (Function2) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // A single provided value plus content goes to j_2.a, and case 11 below takes an
                // array of them for j_2.b.
                androidx.compose.runtime.j_2.a(providedValue, content, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.a2_2[] providedValues = (androidx.compose.runtime.a2_2[]) this.c;
                Function2 composable = (Function2) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                androidx.compose.runtime.j_2.b(providedValues, composable, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                AssumedUser user = (AssumedUser) this.c;
                Function1 onAssume = (Function1) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // App case: one user row whose onAssume callback comes from d.
                AdminUsersContent.userRow(user, onAssume, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                OrderHistorySort currentSort = (OrderHistorySort) this.c;
                Function1 onSortChange = (Function1) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                // currentSort and onSortChange go to SortSelector with flags built from b.
                EventOrderComposables.SortSelector(currentSort, onSortChange, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 14:
                // Cases 14 to 16 never read rawChanged, so they don't fail on a null second
                // argument the way the unboxing cases do.
                EventScreenKt.HelpText((String) this.c, (Modifier) this.d, (Composer) rawComposer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            case 15:
                // c must be a boxed Boolean, not a primitive, since it comes from an Object field.
                PrintReceiptSheetKt.StatusIcon((Boolean) this.c, (Modifier) this.d, (Composer) rawComposer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            case 16:
                PrintReceiptSheetKt.PermissionCardsList((List) this.c, (Modifier) this.d, (Composer) rawComposer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            case 17: {
                OrderEntity ticketHolder = (OrderEntity) this.c;
                ArrayList orders = (ArrayList) this.d;
                Composer composer = (Composer) rawComposer;
                // Same skip test as case 4: changed 2 skips the whole row and calls U below.
                int changed = (Integer) rawChanged;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    // Outer row: details column, check-in tag and trailing box
                    float outerPadding = 16;
                    androidx.compose.ui.m base = androidx.compose.ui.m.a;
                    Modifier rowModifier = androidx.compose.foundation.layout.g_2.z(base, outerPadding);
                    androidx.compose.foundation.layout.i_2 rowArrangement = androidx.compose.foundation.layout.m.g;
                    androidx.compose.ui.i_2 rowAlignment = androidx.compose.ui.c_2.j;
                    q2_2 rowPolicy = androidx.compose.foundation.layout.o2_2.a(rowArrangement, rowAlignment, composerImpl, 6);
                    // Each node below repeats one sequence: hash T, read m(), materialize the
                    // modifier with a_2.c, call e0, branch on S, then apply policy, locals, key
                    // hash, init and modifier in that order. The same five Function values are
                    // reused for all five nodes.
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 rowLocals = composerImpl.m();
                    Modifier rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                    androidx.compose.ui.node.g_2.i1.getClass();
                    Function0 createNode = androidx.compose.ui.node.f_2.b;
                    composerImpl.e0();
                    // createNode is handed to l only when S is set; otherwise o0 is called and
                    // createNode is not used.
                    if (composerImpl.S) {
                        composerImpl.l(createNode);
                    } else {
                        composerImpl.o0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.f_2.f;
                    androidx.compose.runtime.j_2.x(composerImpl, rowPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.f_2.e;
                    androidx.compose.runtime.j_2.x(composerImpl, rowLocals, setLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
                    androidx.compose.runtime.j_2.m(composerImpl, rowKey, setKeyHash);
                    Function1 initNode = androidx.compose.ui.node.f_2.h;
                    androidx.compose.runtime.j_2.t(composerImpl, initNode);
                    Function2 setModifier = androidx.compose.ui.node.f_2.d;
                    androidx.compose.runtime.j_2.x(composerImpl, rowMaterialized, setModifier);
                    if (!(1.0F > 0.0)) {
                        RequireUtils.fail("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost(1.0F, Float.MAX_VALUE) leaves the weight at 1.0.
                    float weight = RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                    androidx.compose.foundation.layout.w1_2 weightModifier = new androidx.compose.foundation.layout.w1_2(weight,
                            true);
                    androidx.compose.foundation.layout.h_2 columnArrangement = androidx.compose.foundation.layout.m.c;
                    androidx.compose.ui.h_2 columnAlignment = androidx.compose.ui.c_2.m;
                    androidx.compose.foundation.layout.e0_2 columnPolicy = androidx.compose.foundation.layout.d0_2.a(columnArrangement, columnAlignment,
                            composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 columnLocals = composerImpl.m();
                    // The column is materialized from the weight modifier alone, not from the
                    // padded row modifier.
                    Modifier columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, weightModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(createNode);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setPolicy);
                    androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals);
                    // a_2.q gets the same key hash, setter and init function that the outer row
                    // passes separately to j_2.m and j_2.t.
                    com.stripe.bbpos.sdk.a_2.q(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    androidx.compose.runtime.j_2.x(composerImpl, columnMaterialized, setModifier);
                    String personName = ticketHolder.getPersonName();
                    f3_2 localTypography = rc_2.a;
                    // The person name is styled with the Typography read from localTypography
                    // after passing it through ColorSchemeMapper.map.
                    cb_2.b(personName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ColorSchemeMapper.map((Typography) composerImpl.k(localTypography)), composerImpl, 0, 0, 131070);
                    float innerSpacing = 8;
                    // innerSpacing 8 and outerPadding 16 are passed as the second and fourth
                    // values of D for the details row around the order name.
                    Modifier detailsModifier = androidx.compose.foundation.layout.g_2.D(base, 0.0F, innerSpacing, 0.0F, outerPadding, 5);
                    q2_2 detailsPolicy = androidx.compose.foundation.layout.o2_2.a(androidx.compose.foundation.layout.m.a,
                            rowAlignment, composerImpl, 0);
                    int detailsKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 detailsLocals = composerImpl.m();
                    Modifier detailsMaterialized = androidx.compose.ui.a_2.c(composerImpl, detailsModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(createNode);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, detailsPolicy, setPolicy);
                    androidx.compose.runtime.j_2.x(composerImpl, detailsLocals, setLocals);
                    com.stripe.bbpos.sdk.a_2.q(detailsKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    androidx.compose.runtime.j_2.x(composerImpl, detailsMaterialized, setModifier);
                    // The order name uses the k field of the same Typography without mapping.
                    cb_2.b(ticketHolder.orderName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.k(localTypography)).k,
                            composerImpl, 0, 0, 131070);
                    // Closes the details row opened by the third e0; five e0 calls in this case
                    // meet five q(true) calls, nested, so removing or moving one breaks the
                    // pairing.
                    composerImpl.q(true);
                    // For example, b = 3 with five orders builds OrderCheckInAndTotalCount(3, 5),
                    // and an empty list gives a total of 0.
                    int orderCount = orders.size();
                    int checkedIn = this.b;
                    TagComponents.CheckInCountTag(new OrderCheckInAndTotalCount(checkedIn, orderCount), composerImpl, 0);
                    // Closes the weighted column, so the tag and the trailing column are laid out
                    // as later children of the outer row.
                    composerImpl.q(true);
                    Modifier fullWidth = v2_2.c(base, 1.0F);
                    androidx.compose.ui.i_2 trailingAlignment = androidx.compose.ui.c_2.k;
                    // The trailing column starts from full width and adds an f3_2 built from the k
                    // alignment.
                    Modifier trailingModifier = fullWidth.j(new androidx.compose.foundation.layout.f3_2(trailingAlignment));
                    androidx.compose.foundation.layout.e0_2 trailingPolicy = androidx.compose.foundation.layout.d0_2.a(columnArrangement, columnAlignment,
                            composerImpl, 0);
                    int trailingKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 trailingLocals = composerImpl.m();
                    Modifier trailingMaterialized = androidx.compose.ui.a_2.c(composerImpl, trailingModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(createNode);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, trailingPolicy, setPolicy);
                    androidx.compose.runtime.j_2.x(composerImpl, trailingLocals, setLocals);
                    com.stripe.bbpos.sdk.a_2.q(trailingKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    androidx.compose.runtime.j_2.x(composerImpl, trailingMaterialized, setModifier);
                    // The box is padded by innerSpacing 8 and holds only the trailing icon.
                    Modifier boxModifier = androidx.compose.foundation.layout.g_2.z(base, innerSpacing);
                    androidx.compose.ui.layout.u0_2 boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a,
                            false);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.v1_2 boxLocals = composerImpl.m();
                    Modifier boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.l(createNode);
                    } else {
                        composerImpl.o0();
                    }
                    androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, setPolicy);
                    androidx.compose.runtime.j_2.x(composerImpl, boxLocals, setLocals);
                    com.stripe.bbpos.sdk.a_2.q(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, setModifier);
                    NavBarComposables.TrailingIcon(composerImpl, 0);
                    // These three calls close the box, the trailing column and the outer row, in
                    // that order.
                    composerImpl.q(true);
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    // Reached when R returns false; none of the row's nodes are emitted.
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                cafe.adriel.voyager.navigator.b_2 navigator = (cafe.adriel.voyager.navigator.b_2) this.c;
                BottomSheetNavigator modalBottomSheetNavigator = (BottomSheetNavigator) this.d;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                // The voyager navigator and the bottom sheet navigator go to consumeNavigation
                // with flags built from b.
                NavigationConsumer.consumeNavigation(navigator, modalBottomSheetNavigator, composer, androidx.compose.runtime.j_2.C(this.b | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = this.b;
                // Cases 19 to 28 pass b and the raw changed value straight on and return whatever
                // their target returns instead of Unit.INSTANCE.
                return TapToAddCardKt.a((CardBrand) this.c, (String) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 20: {
                int flags = this.b;
                return TapToAddErrorScreenKt.a((androidx.compose.foundation.layout.f0_2) this.c, (ResolvableString) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 21: {
                int flags = this.b;
                return TapToAddLayoutKt.g((TapToAddNavigator.Screen) this.c, (Function1) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 22: {
                int flags = this.b;
                return TapToAddLayoutKt.c((TapToAddNavigator.CancelButton) this.c, (Function0) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 23: {
                int flags = this.b;
                return TapToAddNavigator.Screen.b((TapToAddNavigator.Screen) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 24: {
                int flags = this.b;
                return TapToAddNavigator.Screen.CardAdded.e((TapToAddNavigator.Screen.CardAdded) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 25: {
                int flags = this.b;
                return TapToAddNavigator.Screen.Collecting.c((TapToAddNavigator.Screen.Collecting) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 26: {
                int flags = this.b;
                return TapToAddNavigator.Screen.Confirmation.f((TapToAddNavigator.Screen.Confirmation) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 27: {
                int flags = this.b;
                return TapToAddNavigator.Screen.Delay.c((TapToAddNavigator.Screen.Delay) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            case 28: {
                int flags = this.b;
                return TapToAddNavigator.Screen.Error.c((TapToAddNavigator.Screen.Error) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
            // Any a outside 0 to 28 lands here, so c must then be a NotSupportedError screen or
            // the cast fails.
            default: {
                int flags = this.b;
                return TapToAddNavigator.Screen.NotSupportedError.c((TapToAddNavigator.Screen.NotSupportedError) this.c, (androidx.compose.foundation.layout.f0_2) this.d, flags, (Composer) rawComposer, (Integer) rawChanged);
            }
        }
    }
}
