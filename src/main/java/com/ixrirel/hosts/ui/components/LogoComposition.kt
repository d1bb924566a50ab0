/*
 * Builds a Lottie composition spec from the bundled logo_reveal.json animation resource.
 */
package com.ixrirel.hosts.ui.components

import com.ixrirel.hosts.resources.Res
import io.github.alexzhirkevich.compottie.JsonString
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
suspend fun loadLogoComposition(): LottieCompositionSpec {
    // Reading suspends; decodeToString treats the bytes as UTF-8.
    val json = Res.readBytes("files/logo_reveal.json").decodeToString()
    return LottieCompositionSpec.JsonString(json)
}
