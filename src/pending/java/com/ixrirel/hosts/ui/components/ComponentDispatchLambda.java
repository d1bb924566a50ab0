/*
 * Replays one of twenty-seven composable call branches, chosen by variant, when invoked with a
 * Composer and an Integer. The three constructors store two values in the untyped data and extra
 * fields plus changed and defaultMask, and invoke casts data and extra to the types the chosen
 * branch needs. Variants 0 and 1 call SellComponents functions with bit 0 of changed set through
 * j_2.C, ignore the Integer and return Unit.INSTANCE. Every other variant forwards raw changed,
 * defaultMask, the Composer and the unboxed Integer to an imported library UI function and returns
 * its result.
 */
package com.ixrirel.hosts.ui.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.ixrirel.hosts.sync.schemas.FinancialStatus;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.LinkAppearance$State;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.uicore.SectionStyle;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentDispatchLambda implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int variant;
    /**
     * extra usually carries the Modifier, but for variants 1, 21, 24 and 25 it holds a composable
     * slot, a Function1 or a Function2 instead.
     */
    public final Object extra;
    /**
     * data holds the branch's main argument, such as a state, interactor, element or list; its
     * type must match what the chosen variant casts it to.
     */
    public final Object data;
    public final int changed;
    public final int defaultMask;

    /**
     * Stores modifier in extra, so it suits variants whose branch reads extra as a Modifier; the
     * caller picks variant, and a mismatched pairing surfaces only as a ClassCastException when
     * invoke runs.
     */
    public ComponentDispatchLambda(int changed, int defaultMask, int variant, Modifier modifier, Object data) {
        this.variant = variant;
        this.extra = modifier;
        this.data = data;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * General form for any variant, including 1, 24 and 25 whose extra is not a Modifier; as with
     * the first constructor, wrong types show up only at invoke as ClassCastException.
     */
    public ComponentDispatchLambda(int changed, Object data, Object extra, int defaultMask, int variant) {
        this.variant = variant;
        this.data = data;
        this.extra = extra;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes variant 21 and stores the list in data and the Function1 in extra, matching the casts
     * in case 21.
     */
    public ComponentDispatchLambda(List items, int changed, int defaultMask, Function1 onSelected) {
        this.variant = 21;
        this.data = items;
        this.changed = changed;
        this.extra = onSelected;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant above 25 or below 0 falls to the default branch, which expects a
        // LinkMenuItem in data.
        switch (variant) {
            case 0:
                {
                    FinancialStatus status = (FinancialStatus) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    // changed 2 is passed as 3 after setting bit 0 and running through j_2.C; the
                    // Integer argument is never read in this branch or in case 1.
                    SellComponents.FinancialStatusChip(status, modifier, composer,
                            androidx.compose.runtime.j_2.C(changed | 1), this.defaultMask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) data;
                    // Here extra is cast to a composable slot type rather than a Modifier, while
                    // the section title comes from data.
                    androidx.compose.runtime.internal.a_2 bodySlot = (androidx.compose.runtime.internal.a_2) extra;
                    Composer composer = (Composer) o;
                    SellComponents.Section(title, bodySlot, composer, androidx.compose.runtime.j_2.C(changed | 1),
                            this.defaultMask);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) extra;
                    a3.g_2 value = (a3.g_2) data;
                    Composer composer = (Composer) o;
                    // From this branch on o1 is unboxed, so a null second argument throws
                    // NullPointerException in every branch except 0 and 1.
                    int intValue = (Integer) o1;
                    // changed is forwarded without setting bit 0; the callee gets the modifier
                    // first, then the value, changed, defaultMask, composer and the unboxed
                    // Integer.
                    return LinkLoadingScreenKt.a(modifier, value, changed, this.defaultMask, composer, intValue);
                }
            case 3:
                {
                    Modifier modifier = (Modifier) extra;
                    Function3 content = (Function3) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Same argument order as case 2, with a Function3 content block in place of
                    // the value.
                    return ScrollableTopLevelColumnKt.a(modifier, content, changed, this.defaultMask, composer, intValue);
                }
            case 4:
                {
                    PollingViewModel viewModel = (PollingViewModel) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Order flips relative to cases 2 and 3: the view model from data comes before
                    // the modifier.
                    return PollingScreenKt.a(viewModel, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 5:
                {
                    AddPaymentMethodInteractor interactor = (AddPaymentMethodInteractor) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Interactor first, then the modifier, followed by the shared trailing
                    // arguments.
                    return AddPaymentMethodKt.b(interactor, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 6:
                {
                    Modifier modifier = (Modifier) extra;
                    PrimaryButton.State state = (PrimaryButton.State) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier first, then the button state, as in cases 2 and 3.
                    return GooglePayButtonKt.c(modifier, state, changed, this.defaultMask, composer, intValue);
                }
            case 7:
                {
                    PaymentMethodVerticalLayoutInteractor interactor = (PaymentMethodVerticalLayoutInteractor) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Interactor from data leads and the modifier follows.
                    return PaymentMethodVerticalLayoutUIKt.f(interactor, modifier, changed, this.defaultMask, composer,
                            intValue);
                }
            case 8:
                {
                    AuBecsDebitMandateTextElement element = (AuBecsDebitMandateTextElement) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The mandate element leads; this branch and case 9 differ only in element
                    // type and callee.
                    return AuBecsDebitMandateElementUIKt.a(element, modifier, changed, this.defaultMask, composer,
                            intValue);
                }
            case 9:
                {
                    MandateTextElement element = (MandateTextElement) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return MandateTextUIKt.a(element, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 10:
                {
                    Modifier modifier = (Modifier) extra;
                    TicketStatusHeaderArgs args = (TicketStatusHeaderArgs) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier leads here, then the header arguments taken from data.
                    return TicketHeaderKt.a(modifier, args, changed, this.defaultMask, composer, intValue);
                }
            case 11:
                {
                    Modifier modifier = (Modifier) extra;
                    Part part = (Part) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier leads, then the conversation Part.
                    return AskedAboutRowKt.a(modifier, part, changed, this.defaultMask, composer, intValue);
                }
            case 12:
                {
                    ExpandedTeamPresenceState state = (ExpandedTeamPresenceState) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Presence state leads and the modifier follows.
                    return ExpandedTeamPresenceLayoutKt.a(state, modifier, changed, this.defaultMask, composer,
                            intValue);
                }
            case 13:
                {
                    CollectionDetailsUiState.Content content = (CollectionDetailsUiState.Content) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Collection content state leads and the modifier follows.
                    return CollectionSummaryComponentKt.b(content, modifier, changed, this.defaultMask, composer,
                            intValue);
                }
            case 14:
                {
                    Modifier modifier = (Modifier) extra;
                    HomeUiState.Content.ContentHeader header = (HomeUiState.Content.ContentHeader) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier leads, then the content header from data.
                    return HomeHeaderKt.d(modifier, header, changed, this.defaultMask, composer, intValue);
                }
            case 15:
                {
                    Conversation conversation = (Conversation) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Conversation leads and the modifier follows.
                    return InAppNotificationCardKt.a(conversation, modifier, changed, this.defaultMask, composer,
                            intValue);
                }
            case 16:
                {
                    Modifier modifier = (Modifier) extra;
                    BlockAttachment attachment = (BlockAttachment) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier leads, then the attachment from data.
                    return AttachmentBlockKt.d(modifier, attachment, changed, this.defaultMask, composer, intValue);
                }
            case 17:
                {
                    SurveyState.Error error = (SurveyState.Error) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Error state leads; case 18 mirrors this for the loading state with a
                    // different callee.
                    return ErrorComponentKt.a(error, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 18:
                {
                    SurveyState.Loading loading = (SurveyState.Loading) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return LoadingComponentKt.a(loading, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 19:
                {
                    TicketTimelineCardState state = (TicketTimelineCardState) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Timeline card state leads and the modifier follows.
                    return TicketTimelineCardKt.a(state, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 20:
                {
                    EmptyState emptyState = (EmptyState) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Empty state leads and the modifier follows.
                    return TicketsEmptyScreenKt.b(emptyState, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 21:
                {
                    List items = (List) data;
                    Function1 onSelected = (Function1) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Argument order differs from every other branch: changed sits between the
                    // list and the Function1, and no Modifier is passed.
                    return PreviewBottomBarKt.b(items, changed, onSelected, this.defaultMask, composer, intValue);
                }
            case 22:
                {
                    Modifier modifier = (Modifier) extra;
                    Uri uri = (Uri) data;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Modifier leads, then the Uri taken from data.
                    return PreviewUriKt.g(modifier, uri, changed, this.defaultMask, composer, intValue);
                }
            case 23:
                {
                    CustomerSheetViewState.UpdatePaymentMethod viewState = (CustomerSheetViewState.UpdatePaymentMethod) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // View state leads and the modifier follows.
                    return CustomerSheetScreenKt.j(viewState, modifier, changed, this.defaultMask, composer, intValue);
                }
            case 24:
                {
                    SectionStyle style = (SectionStyle) data;
                    Function2 content = (Function2) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // No Modifier is involved: the style from data and a Function2 content block
                    // from extra come first, then the shared trailing arguments.
                    return ColorKt.a(style, content, changed, this.defaultMask, composer, intValue);
                }
            case 25:
                {
                    LinkAppearance$State state = (LinkAppearance$State) data;
                    Function2 content = (Function2) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Same shape as case 24, with a LinkAppearance$State from data in place of the
                    // style.
                    return ThemeKt.e(state, content, changed, this.defaultMask, composer, intValue);
                }
            default:
                {
                    LinkMenuItem item = (LinkMenuItem) data;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Reached for variant 26 and every other unlisted value; the menu item from
                    // data leads and the modifier follows.
                    return LinkMenuKt.c(item, modifier, changed, this.defaultMask, composer, intValue);
                }
        }
    }
}
