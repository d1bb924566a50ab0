package com.ixrirel.hosts.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.models.EnvironmentPickerModel

/** The environment-row click of the merged picker lambda (gestures/i1_2 case 3): RetryAction. */
typealias EnvironmentOptionClick = RetryAction

/**
 * The hidden environment picker, opened by the developer options (tapping the sign-in screen's
 * version label). One radio row per environment, a PR-number field for BRANCH, and a button that
 * saves the choice (EnvironmentPickerModel.saveEnvironment reloads the modules and restarts at
 * InitScreen). The first commit's body of this content is gestures/i1_2 case 3, which waits with
 * that merged class; this content follows it row for row.
 */
class EnvironmentPickerScreen : Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        val model = koinScreenModel<EnvironmentPickerModel>()
        val state = model.state.value
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (environment in Environment.entries) {
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = click(model, environment, 0)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(
                        selected = environment == state.selectedEnvironment,
                        onClick = click(model, environment, 1),
                    )
                    Text(environment.prettyName())
                }
            }
            if (state.selectedEnvironment == Environment.BRANCH) {
                OutlinedTextField(
                    value = state.branchPrNumber,
                    onValueChange = { model.state.value = model.state.value.copy(branchPrNumber = it) },
                    modifier = Modifier.padding(top = 16.dp),
                    label = { Text("PR Number") },
                    placeholder = { Text("e.g. 10000") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            // BRANCH needs a PR number before it can be applied.
            val enabled = state.selectedEnvironment != Environment.BRANCH || state.branchPrNumber.text.isNotBlank()
            Button(
                onClick = model::saveEnvironment,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = enabled && !state.loading,
            ) { Text("Save") }
        }
    }
}

/** The row and radio clicks of one environment (RetryAction is a raw Java Function0). */
@Suppress("UNCHECKED_CAST")
private fun click(model: EnvironmentPickerModel, environment: Environment, variant: Int): () -> Unit =
    EnvironmentOptionClick(model, environment, variant) as () -> Unit
