/*
 * Holds sample additional questions and two screen functions for the event sell flow.
 * DrawEventScreen draws a scaffold whose content is NavigatorContent for the current navigator.
 * DrawAddInfoSheet reads the event, questions, loading flag and form state from a SellScreenModel.
 * It shows a ConfirmDialog while a stored boolean state is true, and lays out a top bar, a bottom
 * bar and a body that share the model, form state and dialog flag. Both functions end by assigning
 * a restart object built from their own arguments.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.SellScreenModel
import com.ixrirel.hosts.models.SellUiState
import com.ixrirel.hosts.screens.ScreenRestart
import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import com.ixrirel.hosts.ui.components.ConfirmDialog
import com.ixrirel.hosts.ui.components.ScaffoldWithTopBar
import app.models.AdditionalField
import resources.DialogStrings
import app.resources.StringResourcesExtra
import v1.ComposableLambdas

/**
 * Two sample fields, one of type TEXT and one of type OPTIONS, built from fixed strings with null
 * as the last argument.
 */
@JvmField
val sampleQuestions: List<AdditionalField> = listOf(
    AdditionalField("field-1", "q1", "Dietary requirements",
        AdditionalQuestionType.TEXT, "Vegetarian, no nuts", null),
    AdditionalField("field-2", "q2", "T-shirt size", AdditionalQuestionType.OPTIONS, "Large", null),
)

fun DrawEventScreen(composer: androidx.compose.runtime.m?, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-63814276)
    // With no parameters, only changed feeds this check, and changed = 0 makes the second argument
    // to R false.
    if (composerImpl.R(changed and 1, changed != 0)) {
        val navigator = cafe.adriel.voyager.navigator.d_2.e(cafe.adriel.voyager.navigator.d_2.a,
            composerImpl) as cafe.adriel.voyager.navigator.b_2
        ScaffoldWithTopBar(EventScreenSlots.eventScreenTitleSlot, null,
            ComposableLambdas.rememberLambda(848020088, true, NavigatorContent(navigator, 0), composerImpl), null,
            0.0f, null, null, composerImpl, 390, 250)
    } else {
        composerImpl.U()
    }
    // Re-runs this composable when its scope is invalidated.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ScreenRestart(changed)
    }
}

fun DrawAddInfoSheet(model: SellScreenModel, composer: androidx.compose.runtime.m?, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-632322883)
    // Unlike AddInfoSheet.Content, this ORs in the 4-or-2 value from g(model) without first
    // testing the bits of changed.
    val changedFlags = (if (composerImpl.g(model)) 4 else 2) or changed
    if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
        val navigator = cafe.adriel.voyager.navigator.d_2.e(cafe.adriel.voyager.navigator.d_2.a,
            composerImpl) as cafe.adriel.voyager.navigator.b_2
        val event = ((model.uiState() as androidx.compose.runtime.o1_2).value as SellUiState).event
        val questions = ((model.uiState() as androidx.compose.runtime.o1_2).value as SellUiState).questions
        val isLoading = model.isLoading.value as Boolean
        val formState = androidx.compose.runtime.j_2.f(model.formFlow, composerImpl, 0)
        // The dialog flag starts as false and is rebuilt only when O returns empty, never because
        // the model changed.
        var remembered = composerImpl.O()
        val empty = androidx.compose.runtime.l.a
        if (remembered === empty) {
            remembered = androidx.compose.runtime.j_2.n(false)
            composerImpl.l0(remembered)
        }
        val showDialog = remembered as androidx.compose.runtime.f1_2
        // While showDialog is true, the four dialog strings are loaded and a ConfirmDialog is
        // built; otherwise only an a0 call with another number and q(false) run.
        if (showDialog.value as Boolean) {
            composerImpl.a0(196006583)
            val message = org.jetbrains.compose.resources.t_2.i(
                StringResourcesExtra.confirmDialogMessage.value as org.jetbrains.compose.resources.a0_2, composerImpl, 0)
            val title = org.jetbrains.compose.resources.t_2.i(
                StringResourcesExtra.confirmDialogTitle.value as org.jetbrains.compose.resources.a0_2, composerImpl, 0)
            val confirmLabel = org.jetbrains.compose.resources.t_2.i(
                StringResourcesExtra.confirmDialogConfirm.value as org.jetbrains.compose.resources.a0_2, composerImpl, 0)
            val dismissLabel = org.jetbrains.compose.resources.t_2.i(DialogStrings.dismissLabel(), composerImpl, 0)
            var onDismiss = composerImpl.O()
            if (onDismiss === empty) {
                // The dismiss callback depends only on showDialog, so it is built once and then
                // reused.
                onDismiss = StateResetCallback(showDialog, 0)
                composerImpl.l0(onDismiss)
            }
            val dismiss = onDismiss as Function0<Unit>
            // The bits masked by 0xe must equal exactly 4. With g(model) true, changed = 0 gives
            // flags 4 and rebuilds the confirm callback, but changed = 8 gives 12 and does not.
            val modelChanged = (changedFlags and 0xe) == 4
            var onConfirm = composerImpl.O()
            if (modelChanged || onConfirm === empty) {
                onConfirm = ModelStateCallback(2, model, showDialog)
                composerImpl.l0(onConfirm)
            }
            ConfirmDialog(title, message, confirmLabel, dismissLabel, false, dismiss, onConfirm as Function0<Unit>,
                composerImpl, 6, 192)
            composerImpl.q(false)
        } else {
            composerImpl.a0(196518021)
            composerImpl.q(false)
        }
        // The top bar, bottom bar and body share event and formState. BottomBarContent also gets
        // model, isLoading and showDialog, and the body gets the navigator and questions.
        androidx.compose.material3.x8_2.a(null, EventScreenSlots.addInfoTopBarSlot,
            ComposableLambdas.rememberLambda(-1107280766, true,
                BottomBarContent(event, formState, model, isLoading, showDialog), composerImpl), null, null,
            0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(-887310516, true,
                ScreenBodyContent(event, navigator, questions, model, formState, 0), composerImpl), composerImpl, 805306800,
            505)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object is built from the same model and the original changed, not from
        // changedFlags.
        scope.d = SellScreenRestart(model, changed, 0)
    }
}
