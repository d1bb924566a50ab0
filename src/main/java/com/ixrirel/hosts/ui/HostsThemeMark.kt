package com.ixrirel.hosts.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.ixrirel_icon
import org.jetbrains.compose.resources.painterResource
import theme.runComposable

/** Theme pieces that post-compiler code calls by their class name. */
object HostsThemeKt {
    /** Draws the app's mark (its icon) at its own size. */
    @JvmStatic
    fun renderMark(composer: Composer, changed: Int) {
        runComposable(composer) {
            Image(painterResource(Res.drawable.ixrirel_icon), contentDescription = null)
        }
    }
}
