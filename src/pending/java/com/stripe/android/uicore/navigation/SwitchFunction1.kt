/*
 * Packs many small callbacks into one Function1. Each instance captures two values and a kind, and
 * invoke casts those values and its argument to the types that kind expects before running the
 * matching body. Most kinds forward straight to a helper. The rest carry their logic inline:
 * filling navigation options with animations and a pop-up target, passing header values to a
 * builder, setting a bearer Authorization value, configuring TLS settings, reading from a byte
 * channel, and updating launcher or preference state. Whoever builds an instance must pair each
 * kind with values of the matching types.
 */
package com.stripe.android.uicore.navigation

import activityresult.LaunchOutcome
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.d_2
import androidx.activity.compose.j_2
import androidx.activity.compose.r_2
import androidx.compose.foundation.layout.a1_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.f1_2
import androidx.datastore.preferences.core.b_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import app.animation.serialization.AnimationContext
import com.stripe.android.core.model.Country
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.cardscan.CardScanStripeLauncher
import com.stripe.android.uicore.elements.d0_2
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig
import dagger.Lazy
import httpcontent.OutgoingBody
import httpheaders.HeaderValues
import httpheaders.HeaderValuesBuilder
import io.github.alexzhirkevich.compottie.internal.animation.expressions.e_2
import io.github.alexzhirkevich.compottie.internal.animation.u2_2
import io.github.alexzhirkevich.keight.s
import io.intercom.android.sdk.m5.conversation.utils.audio.b
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.f
import io.ktor.client.engine.cio.f_2
import io.ktor.client.plugins.auth.providers.g_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.b as futureB
import launch.LauncherState
import navgraph.AnimationIds
import navgraph.Destination
import navgraph.DestinationGraph
import navgraph.DestinationStep
import navgraph.Destinations
import navgraph.NavigatorHost
import navgraph.OptionsBuilder
import navgraph.PopUpOptions
import okhttp3.internal.cache.DiskLruCache
import okhttp3.tls.internal.der.`Adapters$ANY_VALUE$1`
import okhttp3.tls.internal.der.AnyValue
import okhttp3.tls.internal.der.DerWriter
import okio.BufferedSink
import preferences.PreferenceRepository
import request.RequestContext
import dispatch.TaskRunnable
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlin.Pair

// Dispatches to one of several lambda bodies selected by [kind].
public class SwitchFunction1(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // A value of the wrong type, or null where a non-null type is expected, makes the cast
        // throw. The error therefore surfaces when invoke runs, not when the instance is built.
        when (kind) {
            // Kinds 0, 1, 2, 4 to 7, 12 to 18 and 20 return whatever their helper returns; the
            // switch adds nothing but the casts.
            0 -> return a(
                first as View,
                second as f1_2,
                argument as DisposableEffectScope,
            )
            1 -> return CountryTextInputLayout.v(first as Context, second as CountryTextInputLayout, argument as ViewGroup)
            2 -> return CountryTextInputLayout.w(first as CountryTextInputLayout, second as String, argument as Country)
            3 -> {
                val command = first as Destination
                val callback = (second as NavigatorHost).controller
                val result = argument as OptionsBuilder
                // The enter and exit ids start at -1 and keep that value unless the builder
                // invoked next assigns them. Whatever results is copied into result.values.
                val animBuilder = d0_2(28)
                val anims = AnimationIds()
                anims.enter = -1
                anims.exit = -1
                animBuilder.invoke(anims)
                val values = result.values
                values.enterAnim = anims.enter
                values.exitAnim = anims.exit
                if (command is DestinationGraph) {
                    // Pop up to the start destination unless the current destination's parent is in the target's hierarchy.
                    var inCurrentHierarchy = false
                    // The loop stops at the first hierarchy entry equal to the current
                    // destination's parent. With no current destination, the comparison is made
                    // against null.
                    for (candidate in Destinations.hierarchy(command)) {
                        if (candidate == callback.currentDestination()?.parent) {
                            inCurrentHierarchy = true
                            break
                        }
                    }
                    if (!inCurrentHierarchy) {
                        val graph = callback.graph()
                        // generateSequence begins at the graph and keeps applying the step until
                        // the step returns null. The id of the last element reached becomes the
                        // pop-up target.
                        val route = (generateSequence<Any>(graph, DestinationStep(4)).last() as Destination).descriptor.id
                        val builder = d0_2(29)
                        result.popUpToId = route
                        // Inclusive is first cleared, then overwritten with the PopUpOptions value
                        // after the builder runs, so the builder's result decides both inclusive
                        // and saveState.
                        result.popUpToInclusive = false
                        val poppedUpTo = PopUpOptions()
                        builder.invoke(poppedUpTo)
                        result.popUpToInclusive = poppedUpTo.inclusive
                        result.popUpToSaveState = poppedUpTo.saveState
                    }
                }
                // Kind 3 only changes result and returns Unit, including when command is not a
                // DestinationGraph.
                return Unit
            }
            4 -> return NextActionHandlerModule.b(first as Lazy<*>, second as DefaultReturnUrl, argument as AuthActivityStarterHost)
            5 -> {
                val property = first as u2_2
                val context = second as s
                return e_2.e(property.j(argument as AnimationContext), context)
            }
            6 -> return b(first as () -> Unit, second as () -> Unit, argument as Boolean)
            7 -> return f(first as Answer, second as (String) -> Unit, argument as String)
            8 -> {
                val right = first as HeaderValues
                val left = second as OutgoingBody
                val builder: a1_2 = argument as HeaderValuesBuilder
                builder.e(right)
                builder.e(left.headers())
                return Unit
            }
            9 -> {
                val tls = first as f_2
                val address = second as io.ktor.network.sockets.e_2
                val builder = argument as io.ktor.network.tls.t_2
                val client = tls.e
                builder.a.addAll(client.b.a)
                builder.b = client.b.b
                val serverNames = client.b.c
                // When serverNames is null, the host name of the address is used instead.
                builder.c = if (serverNames != null) serverNames else address.a.getHostName()
                return Unit
            }
            10 -> {
                val auth = first as g_2
                val context = second as RequestContext
                val request: a1_2 = argument as HeaderValuesBuilder
                // The value is "Bearer " followed by auth.a in its string form.
                val headerValue = buildString {
                    append("Bearer ")
                    append(auth.a)
                }
                // request.s is called only when the builder already contains Authorization, and
                // request.d is called only when the attributes lack the e_2.b key. The two checks
                // are independent of each other.
                if (request.contains("Authorization")) {
                    request.s("Authorization")
                }
                if (!context.attributes.contains(io.ktor.client.plugins.auth.e_2.b)) {
                    request.d("Authorization", headerValue)
                }
                return Unit
            }
            11 -> {
                val bytesReadRef = first as Ref.IntRef
                val channel = second as ReadableByteChannel
                val buffer = argument as ByteBuffer
                // channel.read returns the number of bytes read, which may be 0, or -1 at end of
                // stream. The caller gets that count from bytesReadRef, because the lambda itself
                // returns Unit.
                bytesReadRef.element = channel.read(buffer)
                return Unit
            }
            12 -> return `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, argument)
            13 -> return HandlerContext.e(first as HandlerContext, second as TaskRunnable, argument as Throwable)
            14 -> return futureB(first as CompletableFuture<*>, second as Deferred<*>, argument as Throwable)
            15 -> return CardScanGoogleLauncher.Companion.a(first as CardScanGoogleLauncher, second as (Any?) -> Unit, argument as LaunchOutcome)
            16 -> return CardScanStripeLauncher.Companion.a(first as CardScanStripeLauncher, second as (Any?) -> Unit, argument as Pair<*, *>)
            17 -> return DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, argument as IOException)
            18 -> {
                return `Adapters$ANY_VALUE$1`.a(first as DerWriter, second as AnyValue, argument as BufferedSink)
            }
            19 -> {
                val repository = first as PreferenceRepository
                val customAttributesAsString = second as String
                val preferenceMap = argument as b_2
                preferenceMap.h(PreferenceRepository.PREF_CUSTOM_ATTRIBUTES, customAttributesAsString)
                repository.updateCustomAttributes(preferenceMap, customAttributesAsString)
            }
            20 -> return HCaptcha.d(first as HCaptcha, second as HCaptchaConfig, argument as String)
            21 -> {
                val launcher = first as LauncherState
                val onCloseFormView = second as (Boolean) -> Unit
                val showMessageBar = argument as Boolean
                // The status is refreshed from currentStatus before onCloseFormView runs, so the
                // callback already sees the new value. showMessageBar is passed through unchanged.
                val value = launcher.currentStatus()
                launcher.status.setValue(value)
                onCloseFormView(showMessageBar)
                return Unit
            }
            22 -> {
                val facade = first as LauncherState
                val launcher = second as r_2<Any?>
                // The launcher is stored on the state before d_2 is built, so facade already holds
                // it when passed to d_2.
                facade.launcher = launcher
                return d_2(facade, 12)
            }
            else -> {
                // Any kind outside 0 to 22, including negative values, takes this branch. An
                // unexpected kind must therefore come with a Lifecycle and an a0_2, or the casts
                // throw.
                val lifecycleOwner = first as Lifecycle
                val lifecycle = second as a0_2
                lifecycleOwner.a(lifecycle)
                return j_2(16, lifecycleOwner, lifecycle)
            }
        }
        // Only kind 19 reaches this line, because every other branch returns, so that kind yields
        // null instead of Unit.
        return null
    }
}
