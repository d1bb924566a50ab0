/*
 * A function object that returns one value chosen by the integer selector: enum, list and
 * sealed-class serializers, reflective lookups on SQLiteDatabase, a parsed Java version, a colour
 * filter and some other objects. Most branches build a new object on each call, while cases 2, 6
 * and 28 return what other code supplies. Selectors outside 0 to 28 yield null, and 26 and 27
 * throw UnknownKoinContext instead of returning. Case 20 reads SQLiteMethods.threadSessionMethod
 * and gives null whenever that holds no Method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalSerializationApi::class)

package app.models

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.graphics.PathMeasure
import android.os.CancellationSignal
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import composition.LocalDefaults
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import org.koin.compose.error.UnknownKoinContext
import androidx.compose.ui.graphics.AndroidPathMeasure
import sqlite.SQLiteMethods
import text.serializers.TextRangeSerializer
import java.lang.reflect.Method
import kotlin.reflect.KClass
import version.Version

// Creates the value selected by [selector]: mostly serializers, plus a few lazily built helpers.
class SerializerFactory2(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // The serial names are matched to ScanningMessageAppliesToType.values() by position, so
        // reordering the enum constants changes which string each one encodes to, and both arrays
        // must have one entry per constant.
        0 -> createAnnotatedEnumSerializer(
            "com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType",
            ScanningMessageAppliesToType.values(),
            arrayOf<String?>(
                "all",
                "ticketType",
                "custom"
            ),
            arrayOf<Array<Annotation>?>(
                null,
                null,
                null
            ),
            null,
        )
        1 -> ArrayListSerializer(
            StringSerializer
        )
        // This returns the enum's own serializer, while case 5 builds one with explicit serial
        // names for the same type.
        2 -> TicketStatus.serializer()
        3 -> ArrayListSerializer(
            TicketSwapHistorySerializer
        )
        4 -> ArrayListSerializer(
            AdditionalFieldSerializer
        )
        // By position, the first constant encodes as "pending" and the fifth as "resold"; a sixth
        // constant would leave these arrays too short.
        5 -> createAnnotatedEnumSerializer(
            "com.ixrirel.hosts.sync.schemas.TicketStatus",
            TicketStatus.values(),
            arrayOf<String?>(
                "pending",
                "incomplete",
                "complete",
                "cancelled",
                "resold"
            ),
            arrayOf<Array<Annotation>?>(
                null,
                null,
                null,
                null,
                null
            ),
            null,
        )
        6 -> TicketSwapHistoryType.serializer()
        7 -> createAnnotatedEnumSerializer(
            "com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType",
            TicketSwapHistoryType.values(),
            arrayOf<String?>(
                "swappedFrom",
                "swappedTo"
            ),
            arrayOf<Array<Annotation>?>(
                null,
                null
            ),
            null,
        )
        8 -> ArrayListSerializer(
            TransactionHistoryTillTerminalSerializer
        )
        9 -> ArrayListSerializer(
            PermissionsSerializer
        )
        // The subclass and serializer arrays are paired by index, so EventDeletedDocument is
        // written with EventDeletedDocumentSerializer and so on, and the decoded class name
        // chooses which pair to use.
        10 -> SealedClassSerializer(
            "com.ixrirel.hosts.sync.schemas.UserEventDocument",
            SerializerLazyHolder::class,
            arrayOf<KClass<out SerializerLazyHolder>>(
                EventDeletedDocument::class,
                EventDocument::class,
                UserDeletedDocument::class,
                UserDocument::class
            ),
            arrayOf<KSerializer<out SerializerLazyHolder>>(
                EventDeletedDocumentSerializer,
                EventDocumentSerializer,
                UserDeletedDocumentSerializer,
                UserDocumentSerializer.instance
            ),
            arrayOf<Annotation>(),
        )
        11 -> com.stripe.android.link.theme.f()
        12 -> com.stripe.android.link.theme.b()
        13 -> com.stripe.android.link.theme.c()
        14 -> com.stripe.android.link.theme.a()
        // Selectors 15, 16 and 17 each return a separate list-of-FloatArray serializer with the
        // same shape.
        15 -> ArrayListSerializer(
            FloatArraySerializer
        )
        16 -> ArrayListSerializer(
            FloatArraySerializer
        )
        17 -> ArrayListSerializer(
            FloatArraySerializer
        )
        // Wraps a fresh framework PathMeasure, so each call gets its own measuring state.
        18 -> AndroidPathMeasure(PathMeasure())
        // Looks up a declared method by name and makes it accessible for later invoke calls; any
        // throwable, such as the method being absent on this platform, yields null.
        19 -> try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
        // Searches the return type of the thread-session method for a beginTransaction overload
        // taking (int, SQLiteTransactionListener, int, CancellationSignal); a missing overload
        // throws and is turned into null.
        20 -> try {
            (SQLiteMethods.threadSessionMethod.value as Method?)?.let { method ->
                method.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.java,
                    SQLiteTransactionListener::class.java,
                    Int::class.java,
                    CancellationSignal::class.java,
                )
            }
        } catch (e: Throwable) {
            null
        }
        21 -> com.stripe.android.link.ui.image.a()
        22 -> ArrayListSerializer(
            TextRangeSerializer
        )
        23 -> {
            val rawVersion: String = System.getProperty("java.version")
            // Splits the Java version at '-' or '_' into a name and a number.
            try {
                val parts = rawVersion.split('-', '_')
                // For example, "1.8.0_292" splits into two parts and gives Version("1.8.0", 292),
                // while "17.0.2" stays whole and gives Version("17.0.2", -1), as does any string
                // with three or more parts.
                if (parts.size == 2) {
                    // A non-numeric second part throws NumberFormatException here, which falls
                    // through to Version.current.
                    Version(parts[0], parts[1].toInt())
                } else {
                    Version(rawVersion, -1)
                }
            } catch (e: Throwable) {
                Version.current
            }
        }
        24 -> com.stripe.hcaptcha.a()
        25 -> {
            // In this row-major 4x5 matrix, only the alpha row is non-zero, so red, green and blue
            // come out 0 and alpha becomes 0.2126R + 0.7152G + 0.0722B. A white pixel gets alpha
            // 1.0, pure red gets 0.2126, and the source alpha is ignored.
            val matrix = floatArrayOf(
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f
            )
            // The same array is kept as the filter's colour matrix, so the values stay readable
            // next to the framework filter built from it.
            androidx.compose.ui.graphics.ColorFilter.colorMatrix(
                androidx.compose.ui.graphics.ColorMatrix(matrix)
            )
        }
        // Selectors 26 and 27 never return a value; calling invoke with them always throws.
        26 -> throw UnknownKoinContext()
        27 -> throw UnknownKoinContext()
        // Returns the existing default held by LocalDefaults rather than building a new object.
        28 -> LocalDefaults.defaultValue
        else -> null
    }
}
