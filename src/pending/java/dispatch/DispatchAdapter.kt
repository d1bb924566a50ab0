/*
 * A single class that implements several one-method interfaces, with the constructor's kind
 * choosing which branch each method runs, so one instance stands in for one specific callback.
 * Most methods compare kind against their own set of values and fall back to an else branch, so an
 * instance made for one interface still answers the others through their defaults. apply either
 * returns its input or reads transport contexts from a SQLite database, and provideService hands
 * out executors or transport services. The remaining methods forward to helpers elsewhere, and the
 * companion's decodeBitmap turns decoding failures into ImageDecoderException.
 */
package dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import components.ComponentsProvider
import components.ServiceProvider
import functions.ValueFunction
import imaging.BitmapDecoding
import io.github.alexzhirkevich.fentevia.internal.animation.d3_2
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.activities.IntercomNoteActivity
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import mediautil.ListenerEvent
import priority.PriorityCodes
import retry.RetryPolicy
import storage.DatabaseFunction
import transport.TransportContext

/**
 * kind is fixed at construction and read by every branching method; one value can select different
 * branches in different methods, for example 19 makes apply the identity but falls to the
 * TransportRegistrar.a branch in provideService.
 */
public class DispatchAdapter(@JvmField public val kind: Int) :
    ListenerEvent,
    ComponentsProvider,
    DatabaseFunction,
    ServiceProvider,
    ValueFunction,
    OnApplyWindowInsetsListener,
    RetryPolicy

{
    // Ignores kind and returns whatever the registrar itself reports.
    public override fun getComponents(registrar: ComponentRegistrar): List<Component<*>> = registrar.getComponents()

    // Listener events that only require a non-null listener.
    public override fun `invoke`(`value`: Any?): Unit {
        // The cast is the only work here: every branch, including else, just reads javaClass, so
        // all kinds behave alike, and a null or non-MetricsListener value throws.
        val listener: MetricsListener = (`value` as MetricsListener)
        when(kind) {
        0 -> {
            listener.javaClass
        }
        1 -> {
            listener.javaClass
        }
        2 -> {
            listener.javaClass
        }
        3 -> {
            listener.javaClass
        }
        4 -> {
            listener.javaClass
        }
        5 -> {
            listener.javaClass
        }
        6 -> {
            listener.javaClass
        }
        7 -> {
            listener.javaClass
        }
        8 -> {
            listener.javaClass
        }
        9 -> {
            listener.javaClass
        }
        10 -> {
            listener.javaClass
        }
        else -> {
            listener.javaClass
        }
        }
    }

    // Kind 19 returns param as is; every other kind expects param to be a SQLiteDatabase and
    // returns a List of TransportContext.
    public override fun apply(param: Any?): Any? {
        when(kind) {
        19 -> {
            return param
        }
        else -> {
            // The join keeps only contexts that have at least one row in events, and distinct
            // collapses a context with many events into one row; the empty array matches the query
            // having no placeholders.
            val rows: Cursor = SQLiteInstrumentation.rawQuery(param as SQLiteDatabase, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOfNulls<String>(0))
            val contexts: MutableList<TransportContext> = mutableListOf<TransportContext>()
            try {
                while (rows.moveToNext()) {
                    val builder = TransportContext.builder()
                    // Column 0 (_id) is selected but never read; columns 1 to 3 are backend_name,
                    // priority and extras.
                    builder.setBackendName(rows.getString(1))
                    // The stored integer is mapped back through PriorityCodes.fromValue, so it
                    // must be a value that method accepts.
                    builder.priority = PriorityCodes.fromValue(rows.getInt(2))
                    val encodedExtra: String? = rows.getString(3)
                    // Extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a
                    // NULL column stays null rather than becoming an empty array.
                    builder.extras = (if (encodedExtra == null) null else Base64.decode(encodedExtra, 0))
                    contexts.add(builder.build())
                }
            } finally {
                // Closing in finally releases the cursor even when a decode or build() throws
                // partway through the rows.
                rows.close()
            }
            // When no context has events, the loop never runs and an empty list is returned.
            return contexts
        }
        }
    }

    // Always declines a retry, whatever the attempt count or timings.
    public override fun shouldRetry(occurredAttempts: Int, connectionTimeout: Int, socketTimeout: Int, responseMillis: Int, reuseThreshold: Int): Boolean = false

    // Kinds 15, 16 and 17 read ExecutorsRegistrar.a, c and b respectively and cast the result of
    // get() to ScheduledExecutorService; 18 returns UiExecutor.INSTANCE; 20, 21 and every other
    // kind pass container to TransportRegistrar.c, b and a.
    public override fun provideService(container: androidx.camera.core.impl.i_2): Any? {
        when(kind) {
        15 -> {
            return (ExecutorsRegistrar.a.get() as ScheduledExecutorService)
        }
        16 -> {
            return (ExecutorsRegistrar.c.get() as ScheduledExecutorService)
        }
        17 -> {
            return (ExecutorsRegistrar.b.get() as ScheduledExecutorService)
        }
        18 -> {
            val backgroundExecutor = ExecutorsRegistrar.a
            return UiExecutor.INSTANCE
        }
        20 -> {
            return TransportRegistrar.c(container)
        }
        21 -> {
            return TransportRegistrar.b(container)
        }
        else -> {
            return TransportRegistrar.a(container)
        }
        }
    }

    // Both branches compute the same value from the first element of start and end and from
    // fraction passed through animation.a.e.d; any further elements are ignored, and an empty
    // array throws ArrayIndexOutOfBoundsException.
    public fun interpolate(animation: d3_2, start: FloatArray, end: FloatArray, fraction: Float): Float {
        when(kind) {
        23 -> {
            return org.slf4j.helpers.h_2.A(start[0], end[0], animation.a.e.d(fraction))
        }
        else -> {
            return org.slf4j.helpers.h_2.A(start[0], end[0], animation.a.e.d(fraction))
        }
        }
    }

    // Kinds 25 and 26 route to the carousel and note activities' helpers; any other kind, not only
    // 27, routes to the sheet activity's helper.
    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when(kind) {
        25 -> {
            return IntercomCarouselActivity.i(view, insets)
        }
        26 -> {
            return IntercomNoteActivity.g(view, insets)
        }
        else -> {
            return IntercomSheetActivity.g(view, insets)
        }
        }
    }

    public companion object {
        @JvmStatic
        @Throws(ImageDecoderException::class)
        public fun decodeBitmap(code: Int, bytes: ByteArray): Bitmap? {
            try {
                return BitmapDecoding.decode(code, bytes)
            } catch (exception: ParserException) {
                throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = ${bytes.size}, input length = ${code})", exception)
            } catch (exception: IOException) {
                throw ImageDecoderException(exception)
            }
        }
    }
}
