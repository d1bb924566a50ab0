/*
 * Replays one composable call from seventeen numbered cases or a default, chosen by variant, using
 * five stored object slots plus the changed and defaults integers. Constructors lay arguments into
 * slots in different orders, and each case casts the slots back in the order its constructor used,
 * so a slot's name does not give its parameter position. Variants 0 to 3 call this app's screens
 * and components with changed having bit 0 set through j_2.C, then fall through to a Unit return.
 * Variants 4 to 16 and the default pass changed, defaults, the composer and the raw invoke
 * argument to a library function and return its result.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.ShareEventAccessState;
import com.ixrirel.hosts.ui.components.TagComponents;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomButton;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import navigation.NavigationHandler;

/* Restart lambda: each variant re-invokes one composable with the captured arguments. */
public final class EventComposableDispatchLambda implements Function2 {
    /**
     * Selects the case in invoke; values outside 0 to 16 reach the default FormUIKt.c call.
     */
    public final int variant;
    /**
     * The five slots hold untyped arguments that each case casts, so a wrong type fails only when
     * invoke runs, with ClassCastException.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final Object third;
    /**
     * Variants 0 to 3 set bit 0 before use, so 6 becomes 7 going into j_2.C; later variants pass
     * the value on as stored.
     */
    public final int changed;
    /**
     * Passed unchanged by every case.
     */
    public final int defaults;

    /**
     * Fixes variant 16 and stores modifier, text, onClick, style and icon in slots first to fifth,
     * the order in which case 16 reads them.
     */
    public EventComposableDispatchLambda(Modifier modifier, IntercomButton.Style style, String text, Integer icon, Function0 onClick, int changed, int defaults) {
        this.variant = 16;
        this.first = modifier;
        this.fourth = style;
        this.second = text;
        this.fifth = icon;
        this.third = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 6; modifier goes to fourth and onDismissed to third, so the slot order differs
     * from the parameter order, matching what case 6 reads.
     */
    public EventComposableDispatchLambda(StripeBottomSheetState sheetState, StripeBottomSheetLayoutInfo layoutInfo, Modifier modifier, Function0 onDismissed, Function2 content, int changed, int defaults) {
        this.variant = 6;
        this.first = sheetState;
        this.second = layoutInfo;
        this.fourth = modifier;
        this.third = onDismissed;
        this.fifth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores arguments in slot order for any variant; the caller must pick objects that match that
     * variant's casts.
     */
    public EventComposableDispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes its second and third parameters swapped relative to the slots: the second goes to
     * third and the String third goes to second. This fits cases such as 2, 4 and 12, which read a
     * String from second and another object from third.
     */
    public EventComposableDispatchLambda(Object first, Object third, String second, Object fourth, Object fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 9; title is stored in second and modifier in first, the reverse of their
     * parameter order, as case 9 expects.
     */
    public EventComposableDispatchLambda(String title, Modifier modifier, String description, Integer icon, Function2 action, int changed, int defaults) {
        this.variant = 9;
        this.second = title;
        this.first = modifier;
        this.third = description;
        this.fourth = icon;
        this.fifth = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cases 0 to 3 leave by break and reach the Unit return at the end; every other case
        // returns its callee's result directly.
        switch (this.variant) {
            case 0: {
                ShareEventAccessState shareEventAccessState = (ShareEventAccessState) this.first;
                String text = (String) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // With changed 0 the callee gets j_2.C(1); the invoke argument is only unboxed
                // above, not passed on.
                EventScreenKt.ConsolePermissionsScreen(shareEventAccessState, text, firstAction, secondAction, thirdAction, composer, androidx.compose.runtime.j_2.C(this.changed | 1), this.defaults);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                Function2 icon = (Function2) this.second;
                org.jetbrains.compose.resources.a0_2 titleResource = (org.jetbrains.compose.resources.a0_2) this.third;
                org.jetbrains.compose.resources.a0_2 subtitleResource = (org.jetbrains.compose.resources.a0_2) this.fourth;
                Function2 trailing = (Function2) this.fifth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Needs a0_2 resource objects in third and fourth, where case 2 takes plain
                // Strings from second and fourth.
                TagComponents.IconHeadingResource(modifier, icon, titleResource, subtitleResource, trailing, composer, androidx.compose.runtime.j_2.C(this.changed | 1), this.defaults);
                break;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                // icon is read from third and title from second, matching the constructor that
                // takes a String as its third parameter.
                Function2 icon = (Function2) this.third;
                String title = (String) this.second;
                String subtitle = (String) this.fourth;
                Function2 trailing = (Function2) this.fifth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                TagComponents.IconHeadingSection(modifier, icon, title, subtitle, trailing, composer, androidx.compose.runtime.j_2.C(this.changed | 1), this.defaults);
                break;
            }
            case 3: {
                List list = (List) this.first;
                Function1 onSelected = (Function1) this.second;
                Modifier modifier = (Modifier) this.fourth;
                androidx.compose.ui.graphics.w_2 color = (androidx.compose.ui.graphics.w_2) this.fifth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedFlags = androidx.compose.runtime.j_2.C(this.changed | 1);
                // third is passed with no cast, so this slot accepts any object; updatedFlags is
                // computed first, as in cases 0 to 2.
                TagComponents.SegmentedControl(list, onSelected, this.third, modifier, color, composer, updatedFlags, this.defaults);
                break;
            }
            case 4: {
                androidx.compose.foundation.layout.r2_2 layoutScope = (androidx.compose.foundation.layout.r2_2) this.first;
                Function2 content = (Function2) this.third;
                String firstText = (String) this.second;
                String secondText = (String) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // From here on changed is passed without setting bit 0, and the composer and
                // invoke argument go to the callee, whose result is returned.
                return PaymentDetailsKt.d(layoutScope, content, firstText, secondText, modifier, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 5: {
                Modifier modifier = (Modifier) this.first;
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                return WalletPaymentMethodMenuKt.a(modifier, paymentDetails, firstAction, secondAction, thirdAction, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 6: {
                StripeBottomSheetState stripeBottomSheetState = (StripeBottomSheetState) this.first;
                StripeBottomSheetLayoutInfo stripeBottomSheetLayoutInfo = (StripeBottomSheetLayoutInfo) this.second;
                Function0 onDismissed = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Function2 content = (Function2) this.fifth;
                // modifier comes from fourth and is passed before onDismissed, matching the layout
                // the variant 6 constructor writes.
                return StripeBottomSheetLayoutKt.a(stripeBottomSheetState, stripeBottomSheetLayoutInfo, modifier, onDismissed, content, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 7: {
                SharedFlow sharedFlow = (SharedFlow) this.first;
                NavigationHandler navigationHandler = (NavigationHandler) this.second;
                KeyboardController keyboardController = (KeyboardController) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                // Expects a SharedFlow in first and Function1 callbacks in fourth and fifth; a
                // Function0 in those slots would fail the cast.
                return NavigationEffectsKt.b(sharedFlow, navigationHandler, keyboardController, firstCallback, secondCallback, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 8: {
                Modifier modifier = (Modifier) this.first;
                ArticleViewState.ReactionState reactionState = (ArticleViewState.ReactionState) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                return ReactionsComponentKt.a(modifier, reactionState, firstAction, secondAction, thirdAction, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 9: {
                String title = (String) this.second;
                Modifier modifier = (Modifier) this.first;
                String description = (String) this.third;
                Integer icon = (Integer) this.fourth;
                Function2 action = (Function2) this.fifth;
                // Reads the slots in the layout the variant 9 constructor writes: title from
                // second, modifier from first, description from third.
                return EmptyStateKt.b(title, modifier, description, icon, action, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 10: {
                Modifier modifier = (Modifier) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                InputTypeState inputTypeState = (InputTypeState) this.fifth;
                // third must be a Function0 while second and fourth are Function1, so the argument
                // order given to the general constructor matters here.
                return MediaInputSheetContentKt.j(modifier, firstCallback, action, secondCallback, inputTypeState, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 11: {
                List list = (List) this.first;
                String firstText = (String) this.second;
                Modifier modifier = (Modifier) this.third;
                String secondText = (String) this.fourth;
                Long timestamp = (Long) this.fifth;
                // fifth is cast to Long, so a boxed Integer stored there fails the cast instead of
                // widening.
                return MessageMetadataKt.c(list, firstText, modifier, secondText, timestamp, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 12: {
                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.first;
                NavigationHandler navigationHandler = (NavigationHandler) this.third;
                String text = (String) this.second;
                List list = (List) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // navigationHandler comes from third and text from second, the layout of the
                // String-second constructor.
                return HelpCenterScreenKt.b(helpCenterViewModel, navigationHandler, text, list, modifier, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 13: {
                SurveyState.Content content = (SurveyState.Content) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // Takes content, three callbacks and a modifier; case 14 calls the same
                // SurveyComponentKt class with a whole SurveyState and a Function0 in third.
                return SurveyComponentKt.f(content, firstCallback, secondCallback, thirdCallback, modifier, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 14: {
                SurveyState surveyState = (SurveyState) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Function1 thirdCallback = (Function1) this.fifth;
                return SurveyComponentKt.c(surveyState, firstCallback, action, secondCallback, thirdCallback, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 15: {
                Modifier modifier = (Modifier) this.first;
                SurveyData.Step.Question.DatePickerQuestionModel datePickerQuestionModel = (SurveyData.Step.Question.DatePickerQuestionModel) this.second;
                Answer answer = (Answer) this.third;
                Function1 onAnswer = (Function1) this.fourth;
                Function2 content = (Function2) this.fifth;
                // answer in third and onAnswer in fourth must line up with these casts, or invoke
                // fails.
                return DatePickerQuestionKt.d(modifier, datePickerQuestionModel, answer, onAnswer, content, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            case 16: {
                Modifier modifier = (Modifier) this.first;
                IntercomButton.Style style = (IntercomButton.Style) this.fourth;
                String text = (String) this.second;
                Integer icon = (Integer) this.fifth;
                Function0 onClick = (Function0) this.third;
                // Reads the layout written by the variant 16 constructor: style from fourth, text
                // from second and onClick from third.
                return IntercomButtonKt.b(modifier, style, text, icon, onClick, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
            default: {
                StateFlow firstFlow = (StateFlow) this.first;
                StateFlow secondFlow = (StateFlow) this.second;
                StateFlow thirdFlow = (StateFlow) this.third;
                StateFlow fourthFlow = (StateFlow) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                // Reached by any variant above 16 or below 0; first to fourth must be StateFlows
                // and fifth a Modifier.
                return FormUIKt.c(firstFlow, secondFlow, thirdFlow, fourthFlow, modifier, this.changed, this.defaults, (Composer) composerObject, (Integer) changedObject);
            }
        }
        // Only cases 0 to 3 get here.
        return Unit.INSTANCE;
    }
}
