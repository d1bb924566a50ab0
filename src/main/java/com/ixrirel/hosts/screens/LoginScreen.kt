/*
 * Shows the login screen: it gets a LoginModel from Koin and passes it to LoginContent to draw.
 */
package com.ixrirel.hosts.screens

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.LoginModel

class LoginScreen: Screen {
    /**
     * uniqueScreenKey gives every instance its own key, so separate LoginScreens stay distinct.
     */
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        val model = koinScreenModel<LoginModel>()
        LoginContent(model = model)
    }


}
