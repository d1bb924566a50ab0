/*
 * Shows one attendee's details by getting an AttendeeDetailsModel from Koin for the given ticket
 * id and passing it to AttendeeDetailsComposable.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.AttendeeDetailsModel
import org.koin.core.parameter.parametersOf

data class AttendeeDetailsScreen(private val ticketId: String): Screen{

    /**
     * The key comes from the ticket id, so screens for different tickets get different keys and
     * one ticket always maps to the same key.
     */
    override val key: ScreenKey = "AttendeeDetailsScreen-$ticketId"

    @Composable
    override fun Content() {
        val model = koinScreenModel<AttendeeDetailsModel> { parametersOf(ticketId) }

        AttendeeDetailsComposable(model)
    }
}
