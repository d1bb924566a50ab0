/*
 * Shows the redeem event access screen: a scan result dialog driven by the model's error text and
 * visibility, and a scaffold with a centered title bar over content that gets the same
 * Koin-provided model. Both the dialog and the content share that single model instance. The error
 * values are read at the top of Content, before anything is drawn.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.RedeemEventAccessModel
import com.ixrirel.hosts.ui.EventComposables.ScanResultDialog

class RedeemEventAccessScreen : Screen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {

        val model = koinScreenModel<RedeemEventAccessModel>()
        // The error text and its visibility are taken as two separate values, and the dialog
        // receives both.
        val textFieldError = model.errorState.value
        val showError: Boolean = model.errorVisible.value

        // The same model callback is passed for both dialog actions, so either action runs
        // onDismissEventAccessSheet. The dialog sits outside the Scaffold rather than in one of
        // its slots.
        ScanResultDialog(
            textFieldError,
            showError,
            model::onDismissEventAccessSheet,
            model::onDismissEventAccessSheet,
        )


        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.onPrimary,
                        titleContentColor = MaterialTheme.colorScheme.onBackground,
                    ),
                    title = {
                        Text("Redeem Event Access")
                    }
                )
            }
        ) { paddingValues ->
            RedeemEventAccessContent(paddingValues, model)
        }
    }
}
