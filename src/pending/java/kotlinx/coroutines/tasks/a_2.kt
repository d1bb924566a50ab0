/*
 * Turns one captured value and a branch number into a one-argument function, so that many small
 * callbacks share a single class. Each call casts the fixed target and the incoming argument to
 * the types its branch expects and runs that branch. Most branches hand both values to a helper.
 * The rest act directly: loading dependency modules into a container, formatting a header
 * parameter, replacing a numbered placeholder, filling missing endpoints, passing scanned barcode
 * text on, trimming date-keyed preferences, writing a cipher IV, and saving snapshot state. Branch
 * 11 calls another instance of this class before loading its own modules, so declarations can be
 * chained.
 */
package kotlinx.coroutines.tasks

import android.content.Context

import androidx.activity.compose.d_2
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.o1_2
import androidx.navigation.compose.q_2

import appmodules.AppModules
import appmodules.FeatureModules

import app.http.auth.ParameterizedAuthHeader

import barcode.DetectedBarcode

import bytes.ByteWriter

import camera.CameraPreviewView

import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.tasks.CancellationTokenSource
import com.ixrirel.hosts.HostsApp
import com.stripe.android.common.spms.DefaultCvcFormHelper
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper
import com.stripe.android.core.model.parsers.StripeErrorJsonParser
import com.stripe.android.link.ui.inline.InlineSignupViewState
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.HCaptchaException

import container.AppContainerBuilder

import crypto.EncryptionStream

import dsl.ModuleDsl

import effects.DisposeTarget

import http.HeaderParam
import http.HeaderQuoting
import http.UrlEncoding

import io.ktor.http.auth.HeaderValueEncoding

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import kotlin.time.TimeSource

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UnicodeFormat
import kotlinx.datetime.format.UnicodeKt
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.io.Sink
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

import oidcconfig.OidcEndpointConfig

import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

import org.json.JSONObject
import org.koin.core.logger.Level
import org.publicvalue.multiplatform.oidc.f_2

import prefs.DateKeyedPreferences

import saveable.SaveableHolder
import saveable.ValueSaver

class a_2(val target: Any?, val branch: Int) : Function1<Any?, Any?> {

    /**
     * Builds the branch 12 header formatter, with the encoding as the target.
     */
    constructor(header: ParameterizedAuthHeader, encoding: HeaderValueEncoding) : this(encoding, 12)

    /**
     * If the target or the argument is not of the type a branch casts to, the call throws
     * ClassCastException. Any branch number without its own case falls through to the saveability
     * check at the end.
     */
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            0 -> TasksKt.c(target as CancellationTokenSource, arg as Throwable)
            1 -> UnicodeKt.b(target as UnicodeFormat.OptionalGroup, arg as DateTimeFormatBuilder)
            2 -> OptionalFormatStructure.a(target as OptionalFormatStructure, arg)
            3 -> ObjectSerializer.b(target as ObjectSerializer, arg as ClassSerialDescriptorBuilder)
            4 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, arg as Int)
            5 -> TripleSerializer.a(target as TripleSerializer, arg as ClassSerialDescriptorBuilder)
            6 -> SerializersModuleCollector.a(target as KSerializer<*>, arg as List<*>)
            7 -> DefaultCvcFormHelper.a(target as DefaultCvcFormHelper, arg as FormFieldEntry)
            8 -> DefaultSavedPaymentMethodLinkFormHelper.a(
                target as DefaultSavedPaymentMethodLinkFormHelper,
                arg as InlineSignupViewState
            )
            9 -> StripeErrorJsonParser.a(target as JSONObject, arg as String)
            10 -> {
                // Registers the application instance as the Android context definition.
                val app = target as HostsApp
                val builder = arg as AppContainerBuilder
                val container = builder.container
                val level = Level.INFO
                // Level is an ordered enum, so the message is logged only when the configured
                // level does not rank above INFO.
                if ((container.logger.level as Level) <= level) {
                    container.logger.log(level, "[init] declare Android Context")
                }
                // A single module built from the application is loaded with override allowed. This
                // lets the Android context definition replace one that is already registered.
                container.loadModules(listOf(ModuleDsl.module(q_2(app, 3))), true, false)
                Unit
            }
            11 -> {
                // The nested instance runs first, so whatever it declares is loaded before the
                // four module lists below.
                val appDeclaration = target as a_2
                val builder = arg as AppContainerBuilder
                appDeclaration.invoke(builder)
                val modules = arrayOf(
                    AppModules.appModule,
                    FeatureModules.dataModule,
                    FeatureModules.domainModule,
                    FeatureModules.presentationModule
                )
                val allowOverride = builder.allowOverride
                val moduleList = modules.toList()
                val container = builder.container
                val level = Level.INFO
                // Module loading is only timed when the logger would print the result.
                if ((container.logger.level as Level) <= level) {
                    val mark = TimeSource.Monotonic.markNow()
                    container.loadModules(moduleList, allowOverride, false)
                    val elapsed = mark.elapsedNow()
                    // The count is read after loading, so it includes every registered instance.
                    // For example, 2500 µs elapsed is reported as 2.5 ms.
                    val size = (container.registry.instances as ConcurrentHashMap<*, *>).size
                    val message = kotlin.text.g_2.w(size, "Started ", " definitions in ")
                        .append(elapsed.inWholeMicroseconds / 1000.0)
                        .append(" ms").toString()
                    container.logger.display(level, message)
                } else {
                    // This path loads the same modules with the same override flag, only without
                    // timing or a message.
                    container.loadModules(moduleList, allowOverride, false)
                }
                Unit
            }
            12 -> {
                val encoding = target as HeaderValueEncoding
                val param = arg as HeaderParam
                // The result has the form name=value. The value is quoted only if the helper says
                // it is needed, always quoted, or URL-encoded. The when is exhaustive over the
                // three encodings, so adding another encoding constant makes this fail to compile
                // until it gets a case.
                val builder = StringBuilder().append(param.name).append('=')
                var value = param.value
                value = when (encoding) {
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED ->
                        if (HeaderQuoting.needsQuoting(value)) HeaderQuoting.quote(value) else value
                    HeaderValueEncoding.QUOTED_ALWAYS -> HeaderQuoting.quote(value)
                    HeaderValueEncoding.URI_ENCODE -> UrlEncoding.encodeUrlParameter(value, false)
                }
                builder.append(value).toString()
            }
            13 -> DiskLruCache.b(target as DiskLruCache, arg as IOException)
            14 -> ForwardingFileSystem.b(target as ForwardingFileSystem, arg as Path)
            15 -> {
                // Replaces a 1-based placeholder index with the matching list entry.
                val values = target as List<*>
                val result = arg as MatchResult
                // Group 1 must be a decimal number starting at 1. For example, "2" selects
                // values[1]. A "0" or a number past the list size throws
                // IndexOutOfBoundsException, text that is not a number throws
                // NumberFormatException, and the selected entry must be a CharSequence.
                values.get(result.groupValues.get(1).toInt() - 1) as CharSequence
            }
            16 -> {
                // Fills endpoints that are not set yet from the configuration.
                val config = target as OidcEndpointConfig
                val endpoints = arg as f_2
                // The elvis operator keeps any endpoint that is already set. Only null fields take
                // the configured value.
                endpoints.b = endpoints.b ?: config.authorizationEndpoint
                endpoints.a = endpoints.a ?: config.tokenEndpoint
                endpoints.d = endpoints.d ?: config.endSessionEndpoint
                endpoints.c = endpoints.c ?: config.userInfoEndpoint
                endpoints.e = endpoints.e ?: config.revocationEndpoint
                Unit
            }
            17 -> {
                val scanner = target as org.publicvalue.multiplatform.qrcode.b_2
                // A null or empty list does nothing. Entries with tag 0 read their text through
                // zzm(); all other tags read field zzb; null texts are dropped.
                val barcodes = arg as List<*>?
                if (barcodes != null && barcodes.isNotEmpty()) {
                    val texts = ArrayList<String>()
                    for (item in barcodes) {
                        val source = (item as DetectedBarcode).source
                        val text: String? = when (source.tag) {
                            0 -> (source.value as zzyb).zzm()
                            else -> (source.value as zzu).zzb
                        }
                        if (text != null) {
                            texts.add(text)
                        }
                    }
                    // All texts are collected before the callback runs. b.close() is called once
                    // for each text the callback accepts, so several matching codes in one frame
                    // lead to several calls.
                    for (text in texts) {
                        if (scanner.a.invoke(text) as Boolean) {
                            scanner.b.close()
                        }
                    }
                }
                Unit
            }
            18 -> {
                val disposeTarget = target as DisposeTarget
                d_2(disposeTarget, 11)
            }
            19 -> {
                val preview = target as androidx.camera.core.c_2
                val context = arg as Context
                // The new view supplies its surface provider to the target, and the view itself is
                // returned as the function result.
                val view = CameraPreviewView(context)
                preview.E(view.surfaceProvider)
                view
            }
            20 -> {
                // Keeps only today's value in every set entry and stores how many sets still hold it.
                val store = target as DateKeyedPreferences
                val preferences = arg as androidx.datastore.preferences.core.b_2
                val countKey = DateKeyedPreferences.countKey
                var count = 0L
                // Entries that are not sets are left alone. For example, three set entries of
                // which two contain today's key become two sets holding only today's key, the
                // third is removed, and the count key is set to 2.
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as androidx.datastore.preferences.core.d_2
                        val value = entry.value as Set<*>
                        // The date key is worked out from the current time for each entry.
                        val today = store.dateKey(System.currentTimeMillis())
                        if (value.contains(today)) {
                            preferences.h(key, java.util.Set.of(today))
                            count += 1L
                            continue
                        }
                        preferences.g(key)
                    }
                }
                // If no set holds today's key, the count key is removed rather than stored as
                // zero. The branch returns null.
                if (count == 0L) {
                    preferences.g(countKey)
                } else {
                    preferences.h(countKey, count)
                }
                null
            }
            21 -> {
                val stream = target as EncryptionStream
                val sink = arg as Sink
                // Only the cipher's IV bytes are written to the sink here.
                ByteWriter.writeBytes(sink, stream.cipher.iv)
                Unit
            }
            // The argument is unused; the result is field m of the target.
            22 -> (target as androidx.camera.core.b_2).m
            23 -> HCaptcha.c(target as HCaptcha, arg as HCaptchaException)
            24 -> {
                val saver = target as ValueSaver
                val state = arg as f1_2
                // require throws IllegalArgumentException if the state is not the expected
                // snapshot type.
                require(state is androidx.compose.runtime.snapshots.q_2)
                var saved: Any? = null
                // A null value stays null without calling the saver, and a non-null value is
                // converted by the saver.
                if (state.value != null) {
                    saved = saver.save(state.value!!)
                }
                // The state's own mutation policy is passed along with the saved value.
                val policy = state.h() as SnapshotMutationPolicy<Any?>
                o1_2(saved, policy)
            }
            else -> {
                val registry = (target as SaveableHolder).registry
                // Without a registry every value counts as saveable. Otherwise the registry
                // decides for the argument.
                if (registry != null) registry.canBeSaved(arg) else true
            }
        }
    }
}
