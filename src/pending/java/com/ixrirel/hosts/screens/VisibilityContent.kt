/*
 * Builds one of two login input fields inside an animated visibility block, chosen by kind: 0
 * gives the password field, and any other value gives the email field. Each branch reads its value
 * and field state from state, wraps callbacks in LoginFieldCallback objects with a branch-specific
 * code, and hands everything to InputFields.InputField. These callback objects are cached in the
 * composition and rebuilt only when callbacks changes.
 */
package com.ixrirel.hosts.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import com.ixrirel.hosts.models.EmailEntry
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.ui.components.InputFields
import com.ixrirel.hosts.ui.components.KeyboardOptionSets

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import org.jetbrains.compose.resources.t_2

import app.resources.ButtonStrings
import app.resources.StringResourcesExtra

class VisibilityContent(
    @JvmField val state: LoginState,
    @JvmField val callbacks: ScreenMarker,
    @JvmField val kind: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pv: AnimatedVisibilityScope, composer: Composer, int: Int) {
        // A remembered value identical to empty counts as unset. As a result, each callback is
        // built on the first composition as well as whenever callbacks changes.
        val empty = androidx.compose.runtime.l.a
        val callbacks = this.callbacks
        val state = this.state
        when (kind) {
            0 -> {
                // Only the password field gets a modifier, built from Modifier with 16.0f as its
                // second float. The email branch passes null instead.
                val modifier = androidx.compose.foundation.layout.g_2.D(Modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val label = t_2.i(ButtonStrings.fieldLabel.value, composer, 0)
                val value = state.passwordField
                val placeholder = t_2.i(ButtonStrings.fieldLabel.value, composer, 0)
                val fieldState = state.passwordFieldState
                val keyboardOptions = KeyboardOptionSets.doneKeyboardOptions
                val runtimeComposer = composer as ComposerImpl
                // changed and rememberedValue each advance through the composer's slots. This
                // changed, remember, update sequence must therefore run in the same order on every
                // composition, or later reads would pair with the wrong slots.
                val callbacksChanged = runtimeComposer.changed(callbacks)
                var onDone = runtimeComposer.rememberedValue()
                if (callbacksChanged || onDone === empty) {
                    // Code 0 feeds keyboardActions and code 1 feeds the value-change callback. The
                    // email branch uses codes 3 and 4.
                    onDone = LoginFieldCallback(callbacks, 0)
                    runtimeComposer.updateRememberedValue(onDone)
                }
                // The done callback goes in first position here, with 62 as the final argument.
                // The email branch instead places its callback second, with 59.
                val keyboardActions = b1_2(onDone as Function1<Any?, Unit>, null, null, 62)
                // changed is called again rather than reusing callbacksChanged, because each call
                // takes its own slot and the slot layout must stay fixed.
                val callbacksChangedAgain = runtimeComposer.changed(callbacks)
                var onValueChange = runtimeComposer.rememberedValue()
                if (callbacksChangedAgain || onValueChange === empty) {
                    onValueChange = LoginFieldCallback(callbacks, 1)
                    runtimeComposer.updateRememberedValue(onValueChange)
                }
                InputFields.InputField(
                    modifier, label, value, onValueChange as Function1<Any?, Unit>, false, placeholder, null,
                    fieldState, keyboardOptions, keyboardActions, false, false, false, runtimeComposer, 100663302,
                    0, 15440
                )
            }

            else -> {
                val label = t_2.i(StringResourcesExtra.inputLabel(), composer, 0)
                val value = state.emailField
                val placeholder = t_2.i(StringResourcesExtra.inputHint.value, composer, 0)
                val fieldState = state.emailFieldState
                val keyboardOptions = InputFields.nextKeyboardOptions
                val runtimeComposer = composer as ComposerImpl
                val callbacksChanged = runtimeComposer.changed(callbacks)
                var onNext = runtimeComposer.rememberedValue()
                if (callbacksChanged || onNext === empty) {
                    onNext = LoginFieldCallback(callbacks, 3)
                    runtimeComposer.updateRememberedValue(onNext)
                }
                val keyboardActions = b1_2(null, onNext as Function1<Any?, Unit>, null, 59)
                // The email field gets true as the twelfth argument unless emailEntry equals
                // EmailEntry.locked. The password branch always passes false there.
                val isUnlocked = state.emailEntry != EmailEntry.locked
                val callbacksChangedAgain = runtimeComposer.changed(callbacks)
                var onValueChange = runtimeComposer.rememberedValue()
                if (callbacksChangedAgain || onValueChange === empty) {
                    onValueChange = LoginFieldCallback(callbacks, 4)
                    runtimeComposer.updateRememberedValue(onValueChange)
                }
                InputFields.InputField(
                    null, label, value, onValueChange as Function1<Any?, Unit>, false, placeholder, null,
                    fieldState, keyboardOptions, keyboardActions, false, isUnlocked, false, runtimeComposer,
                    100663296, 0, 13393
                )
            }
        }
    }
}
