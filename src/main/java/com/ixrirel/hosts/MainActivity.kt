package com.ixrirel.hosts

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.screens.InitScreen
import org.koin.core.component.KoinComponent

/**
 * The only activity: hosts the root composition, a Voyager Navigator starting on InitScreen. The
 * app's theme, the bottom-sheet host and the composition locals the screens read join the root as
 * their parts come in (see README).
 */
class MainActivity : ComponentActivity(), KoinComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getKoin().getOrNull<com.ixrirel.hosts.services.printing.PrintService>()?.setActivity(this)
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    Navigator(InitScreen())
                }
            }
        }
    }
}
