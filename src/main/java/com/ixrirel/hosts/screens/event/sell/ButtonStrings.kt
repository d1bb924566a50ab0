package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.done
import org.jetbrains.compose.resources.stringResource

/** Button labels the sheets of this folder name (QrCodeSheet's Done). */
internal object ButtonStrings {
    @Composable
    fun done(): String = stringResource(Res.string.done)
}
