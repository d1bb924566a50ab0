/*
 * Acts as one two-argument function whose integer kind, fixed at construction, picks which body
 * invoke runs. Kinds 0 to 10 are dependency factories that read a TypeSource and a TypeSpec, and
 * most of them resolve objects from that source. Kind 11 runs composable content, and kind 12
 * builds a WebView. The remaining kinds are state savers that take a PrintError encoder and a
 * value, and return either a raw wrapped value or a list. Those lists route nested parts back
 * through SerializerRegistry with the same encoder.
 */
package app.di

import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.runtime.j_2
import androidx.compose.runtime.m
import androidx.compose.ui.graphics.w0_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.text.font.u_2
import androidx.compose.ui.text.font.z_2
import androidx.room.e0_2

import app.compose.support.PackedUnit
import app.compose.support.UnitType
import app.dispatch4.EventDateSnapshot
import app.dispatch4.RangeItem
import app.dispatch4.ReplacementResolver
import app.dispatch4.SerializerRegistry
import app.dispatch4.StyledEntry
import app.dispatch4.StyledItem

import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.services.printing.CompositePrinterService
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import com.ixrirel.hosts.services.printing.SystemPrinterService
import com.ixrirel.hosts.services.printing.ThermalPrinterService
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.Marker3

import di2.TypeSource

import diparams.TypeSpec

import geometry.PackedOffset

import kotlin.jvm.functions.Function2
import kotlin.text.g_2

import kotlinx.coroutines.Dispatchers

import logging.AppLogger

import org.jetbrains.compose.resources.t_2
import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity
import org.publicvalue.multiplatform.oidc.appsupport.d_2
import org.publicvalue.multiplatform.oidc.appsupport.f_2

import saving.PrintError

import styling.AlignStyle
import styling.AnimatedGradientValue
import styling.Animator
import styling.Destination
import styling.DragListener
import styling.FillStyle
import styling.StyleResolver

/**
 * The marker byte is ignored. Any kind outside 0 to 28, including a negative one, reaches the else
 * branch and is treated as a StyledItem save.
 */
class CoverOpenState(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function2<Any?, Any?, Any?> {

    // The single-argument form always selects the composable content variant.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(11, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1 and p2 to the types it expects, so arguments of the wrong type fail
        // with ClassCastException before any work is done.
        when (kind) {
            0 -> { // getAppDatabase
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                // The builder comes from the source rather than being created here, and b() then
                // produces the database from it.
                val builder = it.get(g_2.A(it, "\$this\$single", params, "it", e0_2::class.java), null) as e0_2<*>
                // Only Error subclasses are caught. They are logged at level 4 under a
                // getAppDatabase tag and rethrown unchanged, while ordinary Exceptions pass
                // through without being logged.
                try { return builder.b() as AppDatabase }
                catch (t: Error) { AppLogger.log(4, "getAppDatabase error", t, null, AppLogger("getAppDatabase")); throw t }
            }
            1 -> { // defaultPaymentMethodDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                // Kinds 1, 2, 4, 5, 6 and 7 follow one pattern: fetch AppDatabase from the same
                // source and return one of its DAOs. All of them therefore depend on the source
                // yielding an AppDatabase.
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).defaultPaymentMethodDao()
            }
            2 -> { // eventDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).eventDao()
            }
            3 -> { // ioDispatcher
                val it = p1 as TypeSource; @Suppress("UNUSED_VARIABLE") val params = p2 as TypeSpec
                // Neither argument is used beyond its cast. The result is the shared IO
                // dispatcher.
                return Dispatchers.IO
            }
            4 -> { // scanningMessageDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).scanningMessageDao()
            }
            5 -> { // discoveredPrinterDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).discoveredPrinterDao()
            }
            6 -> { // ticketDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).ticketDao()
            }
            7 -> { // userDao
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                return (it.get(g_2.A(it, "\$this\$single", params, "it", AppDatabase::class.java), null) as AppDatabase).userDao()
            }
            8 -> { // deviceInfo
                val it = p1 as TypeSource; val params = p2 as TypeSpec
                // The lookup is keyed by DeviceInfo2, but the result is cast to Marker3, so
                // whatever the source holds under that key must be a Marker3.
                return it.get(g_2.A(it, "\$this\$single", params, "it", DeviceInfo2::class.java), null) as Marker3
            }
            9 -> { // printerService
                val it = p1 as TypeSource; @Suppress("UNUSED_VARIABLE") val params = p2 as TypeSpec
                // The composite gets the thermal service first and the system service second. Each
                // is looked up by class and cast to SystemPrinterApi.
                return CompositePrinterService(listOf(
                    it.get(ThermalPrinterService::class, null) as SystemPrinterApi,
                    it.get(SystemPrinterService::class, null) as SystemPrinterApi,
                ))
            }
            10 -> {
                val it = p1 as TypeSource; @Suppress("UNUSED_VARIABLE") val params = p2 as TypeSpec
                return d_2()
            }
            11 -> { // composable content
                // p2 must be an Int but is not used after the cast.
                val it = p1 as m; p2 as Int
                t_2.b(it, j_2.C(1))
                return Unit
            }
            12 -> { // createWebView
                val (activity, url) = p1 as ComponentActivity to p2 as String
                // The activity serves as the WebView's context and is also handed to the client
                // below together with the url.
                val webView = WebView(activity)
                HandleRedirectActivity.d.invoke(webView)
                webView.webChromeClient = WebChromeClient()
                webView.webViewClient = f_2(url, activity, activity)
                return webView
            }
            13 -> { // saveAttrList
                val (encoder, styles) = p1 as PrintError to p2 as ReplacementResolver
                // The result has two elements: the label first, then the entries saved through
                // listSaver with the same encoder.
                return arrayListOf(styles.label, SerializerRegistry.save(styles.entries, SerializerRegistry.listSaver, encoder))
            }
            // Single-value savers like this one, and kinds 17, 19 and 23 to 27, ignore the encoder
            // and return the wrapped value itself.
            14 -> { return (p2 as Destination).value } // saveDestination
            15 -> { val (e, s) = p1 as PrintError to p2 as StyleResolver; return arrayListOf(s.first, s.second) } // saveStyles
            16 -> { // saveAnimatedGradientValue
                val (encoder, value) = p1 as PrintError to p2 as AnimatedGradientValue
                // Start and end are each wrapped in PackedUnit and saved with unitSaver, which
                // gives a two-element list in start, end order.
                return arrayListOf(
                    SerializerRegistry.save(PackedUnit(value.start), SerializerRegistry.unitSaver, encoder),
                    SerializerRegistry.save(PackedUnit(value.end), SerializerRegistry.unitSaver, encoder),
                )
            }
            17 -> { return (p2 as z_2).a }
            18 -> { // saveStyledEntry
                val (encoder, style) = p1 as PrintError to p2 as StyledEntry
                return arrayListOf(style.label, SerializerRegistry.save(style.style, SerializerRegistry.styleSaver, encoder))
            }
            19 -> { return (p2 as AlignStyle).value } // saveAlignStyle
            20 -> { // saveItemList
                val (encoder, items) = p1 as PrintError to p2 as List<*>
                // Every element must be a RangeItem. The output keeps the input's size and order,
                // so an empty list saves as an empty list.
                return items.map { SerializerRegistry.save(it as RangeItem, SerializerRegistry.itemSaver, encoder) }
            }
            // The long is split into its high and low 32-bit halves. For example, a packedValue of
            // 0x0000000500000003 saves as [5, 3], and a negative low half becomes a negative Int.
            21 -> { val (e, ts) = p1 as PrintError to p2 as EventDateSnapshot; return arrayListOf((ts.packedValue ushr 32).toInt(), (ts.packedValue and 0xFFFFFFFFL).toInt()) } // saveLongAsIntPair
            22 -> { // saveShadowStyle
                val (encoder, style) = p1 as PrintError to p2 as w0_2
                // The result has three elements: the first field saved with colorSaver, the second
                // with offsetSaver, and the third stored raw.
                return arrayListOf(
                    SerializerRegistry.save(w_2(style.a), SerializerRegistry.colorSaver, encoder),
                    SerializerRegistry.save(PackedOffset(style.b), SerializerRegistry.offsetSaver, encoder),
                    style.c,
                )
            }
            23 -> { return (p2 as FillStyle).value } // saveFillStyle
            24 -> { return (p2 as DragListener).value } // saveDragListener
            25 -> { return (p2 as Animator).value } // saveAnimator
            26 -> { return (p2 as androidx.compose.ui.text.font.t_2).a }
            27 -> { return (p2 as u_2).a }
            28 -> { // saveInlineValue
                val (encoder, inlineValue) = p1 as PrintError to p2 as PackedUnit?
                if (inlineValue != null && PackedUnit.isSame(inlineValue.packed, PackedUnit.unspecified))
                    // A value equal to PackedUnit.unspecified is saved as false instead of a list.
                    return false
                // Otherwise the result is a two-element list: the number from valueOf, then the
                // unit type saved through unitTypeSaver.
                return arrayListOf(
                    PackedUnit.valueOf(inlineValue!!.packed),
                    SerializerRegistry.save(UnitType(PackedUnit.typeOf(inlineValue.packed)), SerializerRegistry.unitTypeSaver, encoder),
                )
            }
            else -> { // saveStyledItem
                val (encoder, entry) = p1 as PrintError to p2 as StyledItem
                // The layout matches kind 18: the label first, then the style saved through
                // styleSaver with the same encoder.
                return arrayListOf(entry.label, SerializerRegistry.save(entry.style, SerializerRegistry.styleSaver, encoder))
            }
        }
    }
}
