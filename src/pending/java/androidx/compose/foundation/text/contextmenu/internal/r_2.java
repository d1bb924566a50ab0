/*
 * Implements a two-argument composable callback that dispatches on a to one of seven composable
 * bodies, holding up to five captured arguments in the untyped fields b to f. Each constructor
 * fixes a and places its arguments into fields in its own order, and invoke casts them back to
 * typed locals for its branch. obj is always the composer and obj2 the boxed change flags. Only
 * branches 0 and 2 test those flags and may skip their body; the others call their composable with
 * flags made by j_2.C.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.layout.b0_2;
import androidx.compose.ui.layout.u0_2;

import com.ixrirel.hosts.db.CheckInMode;
import com.ixrirel.hosts.screens.event.EventComposables;
import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheetKt;
import com.ixrirel.hosts.screens.event.sell.SellContentLambda2;
import com.ixrirel.hosts.services.DonationSalesDisplay;
import com.ixrirel.hosts.services.SalesDisplayTotal;
import com.ixrirel.hosts.services.printing.DefaultPrinterStatus;
import com.ixrirel.hosts.services.printing.PrintDestination;
import com.ixrirel.hosts.services.printing.ReceiptType;
import com.ixrirel.hosts.ui.FilterComposables;
import com.ixrirel.hosts.ui.SalesComposables;
import com.ixrirel.hosts.ui.components.SellComponents;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import sales.SaleState;

public final class r_2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and any other value, including 6
     * from the sign-up constructor, reaches the default branch.
     */
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * Selects the default branch; the arguments are stored in c, b, d, e and f and handed to
     * SignUpScreenKt.p in that same order.
     */
    public r_2(f1_2 firstState, SignUpScreenState screenState, PhoneNumberController phoneController,
            f1_2 secondState, TextFieldController textController) {
        a = 6;
        this.c = firstState;
        this.b = screenState;
        this.d = phoneController;
        this.e = secondState;
        f = textController;
    }

    /**
     * Branch 0; the menu provider goes in e and the function in f, the pair used after content
     * runs.
     */
    public r_2(androidx.compose.ui.p_2 modifier, f1_2 state, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.foundation.text.contextmenu.provider.c_2 menuProvider, Function0 function) {
        a = 0;
        this.b = modifier;
        this.c = state;
        this.d = content;
        this.e = menuProvider;
        f = function;
    }

    /**
     * Branch 3; changed is not stored, and function lands in f and function1 in e, which invoke
     * passes back in constructor order.
     */
    public r_2(ReceiptType type, PrintDestination destination, DefaultPrinterStatus status, Function0 function,
            Function0 function1, int changed) {
        a = 3;
        this.b = type;
        this.c = destination;
        this.d = status;
        f = function;
        this.e = function1;
    }

    /**
     * index picks the branch, so the values must fit it: String, ArrayList, List, Function1 and
     * Function2 for 4, or SalesDisplayTotal, List, List, DonationSalesDisplay and Long for 5;
     * changed is not stored.
     */
    public r_2(Object first, List list, List list1, Object fourth, Object fifth, int changed, int index) {
        a = index;
        b = first;
        c = list;
        d = list1;
        e = fourth;
        f = fifth;
    }

    /**
     * Branch 1; modifier is kept in b while the lists, function and mode fill c to f.
     */
    public r_2(List list, List list1, Function1 function, CheckInMode mode, androidx.compose.ui.p_2 modifier,
            int changed) {
        a = 1;
        this.c = list;
        this.d = list1;
        this.e = function;
        f = mode;
        this.b = modifier;
    }

    /**
     * Branch 2; function sits in f and the two states in c and e.
     */
    public r_2(Function0 function, SaleState saleState, Function1 function1, f1_2 firstState, f1_2 secondState) {
        a = 2;
        f = function;
        this.b = saleState;
        this.d = function1;
        this.c = firstState;
        this.e = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All five fields are loaded into locals once, and each branch casts only the ones it
        // uses.
        int index = this.a;
        Object fieldF = f;
        Object fieldE = this.e;
        Object fieldD = this.d;
        Object fieldB = this.b;
        Object fieldC = this.c;
        switch (index) {
            case 0:
                {
                    androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) fieldB;
                    f1_2 state = (f1_2) fieldC;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) fieldD;
                    androidx.compose.foundation.text.contextmenu.provider.c_2 menuProvider = (androidx.compose.foundation.text.contextmenu.provider.c_2) fieldE;
                    Function0 function = (Function0) fieldF;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    int changed = (Integer) obj2;
                    // With mask 3 the body is skipped only when bit 1 is set and bit 0 is clear,
                    // that is when those bits read 2.
                    boolean shouldExecute = (changed & 3) != 2;
                    int forceSkip = changed & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(forceSkip, shouldExecute)) {
                        Object remembered = composerImpl.O();
                        // Built only when nothing is stored yet and with no key, so later
                        // compositions reuse the object made from the first state.
                        if (remembered == androidx.compose.runtime.l.a) {
                            remembered = new androidx.compose.foundation.text.q_2(state, 4);
                            composerImpl.l0(remembered);
                        }
                        // The stored Function1 is applied to modifier through b0_2.n before the
                        // node work below.
                        androidx.compose.ui.p_2 layoutModifier = b0_2.n(modifier, (Function1) remembered);
                        u0_2 measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.a, true);
                        // The measure policy, key hash, local map and materialized modifier are
                        // all gathered before e0 and passed afterward to the j_2 calls with their
                        // f_2 keys.
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        v1_2 localMap = composerImpl.m();
                        androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, layoutModifier);
                        androidx.compose.ui.node.g_2.i1.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        androidx.compose.runtime.j_2.x(composerImpl, measurePolicy, androidx.compose.ui.node.f_2.f);
                        androidx.compose.runtime.j_2.x(composerImpl, localMap, androidx.compose.ui.node.f_2.e);
                        androidx.compose.runtime.j_2.m(composerImpl, compositeKeyHash, androidx.compose.ui.node.f_2.g);
                        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h);
                        androidx.compose.runtime.j_2.x(composerImpl, materializedModifier, androidx.compose.ui.node.f_2.d);
                        // content is composed first and menuProvider.b second, both after the node
                        // setup above and before q(true).
                        content.invoke(composerImpl, Integer.valueOf(0));
                        menuProvider.b(function, composerImpl, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) fieldC;
                    List list1 = (List) fieldD;
                    Function1 function = (Function1) fieldE;
                    CheckInMode mode = (CheckInMode) fieldF;
                    androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) fieldB;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only required to be a non-null Integer; the call uses the fixed
                    // j_2.C(24577) instead.
                    EventComposables.CheckInModeOptions(list, list1, function, mode, modifier, composer,
                            androidx.compose.runtime.j_2.C(24577));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 function = (Function0) fieldF;
                    SaleState saleState = (SaleState) fieldB;
                    Function1 function1 = (Function1) fieldD;
                    f1_2 firstState = (f1_2) fieldC;
                    f1_2 secondState = (f1_2) fieldE;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    int changed = (Integer) obj2;
                    boolean shouldExecute = (changed & 3) != 2;
                    int forceSkip = changed & 1;
                    androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                    if (composerImpl.R(forceSkip, shouldExecute)) {
                        // The list holds the lambda keyed -1319107020 around function first and
                        // the one keyed 233980341, capturing the sale state, function1 and both
                        // states, second.
                        SellComponents.ActionRow(null, null,
                                CollectionsKt.listOf(new Function2[]{ComposableLambdas.rememberLambda(-1319107020, true,
                                new SellContentLambda2(function, 0), composerImpl),
                                ComposableLambdas.rememberLambda(233980341, true,
                                new androidx.compose.foundation.text.contextmenu.provider.d_2(saleState, function1,
                                firstState, secondState, 3), composerImpl)}), composerImpl, 384, 3);
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ReceiptType type = (ReceiptType) fieldB;
                    PrintDestination destination = (PrintDestination) fieldC;
                    DefaultPrinterStatus status = (DefaultPrinterStatus) fieldD;
                    Function0 function = (Function0) fieldF;
                    Function0 function1 = (Function0) fieldE;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).getClass();
                    // Fields f and e are read back as function and function1, restoring the
                    // constructor's argument order.
                    PrintReceiptSheetKt.PrintReceiptSheet(type, destination, status, function, function1, composer,
                            androidx.compose.runtime.j_2.C(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String text = (String) fieldB;
                    // The cast to ArrayList means index 4 needs an ArrayList as its second
                    // argument; any other List type fails here.
                    ArrayList list = (ArrayList) fieldC;
                    List list1 = (List) fieldD;
                    Function1 function = (Function1) fieldE;
                    Function2 function1 = (Function2) fieldF;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).getClass();
                    FilterComposables.FilterBar(text, list, list1, function, function1, composer,
                            androidx.compose.runtime.j_2.C(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SalesDisplayTotal total = (SalesDisplayTotal) fieldB;
                    List list = (List) fieldC;
                    List list1 = (List) fieldD;
                    DonationSalesDisplay donations = (DonationSalesDisplay) fieldE;
                    Long value = (Long) fieldF;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                    ((Integer) obj2).getClass();
                    SalesComposables.SalesSummary(total, list, list1, donations, value, composer,
                            androidx.compose.runtime.j_2.C(1));
                    return Unit.INSTANCE;
                }
            default:
                // Any index other than 0 to 5 lands here and the fields are cast to the sign-up
                // types, so only the sign-up constructor's values fit.
                return SignUpScreenKt.p((f1_2) fieldC, (SignUpScreenState) fieldB, (PhoneNumberController) fieldD,
                        (f1_2) fieldE, (TextFieldController) fieldF, (androidx.compose.runtime.m) obj, (Integer) obj2);
        }
    }
}
