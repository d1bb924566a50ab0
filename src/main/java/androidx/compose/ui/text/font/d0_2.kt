/*
 * Dispatches on the integer passed at construction. Each call to invoke casts its argument to the
 * type that branch expects and returns that branch's result, so one class serves many unrelated
 * callbacks. The branches format font variation settings and preference entries, and rebuild a
 * TextFieldValue from a saved two-element list. Others build a datastore coordinator from a file
 * path, create a view model from creation extras, supply 700 ms fade transitions, empty whole
 * tables, and map printer preference and discovered-printer rows to entities. No state is kept
 * between calls; only the branch number is fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text.font

import android.content.Context
import androidx.compose.ui.layout.j1_2
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.ixrirel.hosts.db.DiscoveredPrinterEntity
import com.ixrirel.hosts.db.PrinterPreferencesEntity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import com.stripe.android.model.parsers.ConsumerSessionLookupJsonParser
import com.stripe.android.model.parsers.ConsumerSessionRefreshJsonParser
import factory.FunctionFactory
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.runtime.StaticValueHolder
import s7.D
import s7.R
import s7.S
import java.io.File

/**
 * The value of name picks the branch of invoke. Any value outside 0 to 28, negative ones included,
 * falls to the else branch, which reads the discovered printers.
 */
class d0_2(val name: Int) : Function1<Any?, Any?> {

    /**
     * The factory argument is ignored, and this constructor always selects branch 0.
     */
    constructor(factory: FunctionFactory) : this(0)

    /**
     * A wrong argument type for the selected branch fails with ClassCastException at the cast,
     * before any work is done.
     */
    override fun invoke(value: Any?): Any? {
        return when (name) {
            0 -> {
                // The result is the axis name in single quotes, a space, then the float value
                // resolved with no density. For example, an axis wght that resolves to 700f gives
                // 'wght' 700.0.
                val setting = value as FontVariation.Setting
                "'" + setting.axisName + "' " + setting.toVariationValue(null)
            }
            1 -> {
                // Index 0 holds the saved text and index 1 the saved range. A stored false or null
                // marks an absent entry, and such an entry is not passed to its saver.
                val list = value as List<Any>
                val first = list[0]
                val text = if (first == false || first == null) {
                    null
                } else {
                    AnnotatedStringSaver.restore(first)
                }
                val second = list[1]
                val range = if (second == false || second == null) {
                    null
                } else {
                    TextRange.Saver.restore(second)
                }
                // Both !! operators throw NullPointerException when either saved entry was absent,
                // so a list such as [null, range] cannot be restored. The composition is always
                // null.
                androidx.compose.ui.text.input.TextFieldValue(text!!, range!!, null)
            }
            2 -> {
                // This branch only checks the argument's type and returns Unit.
                value as ViewBinding
                Unit
            }
            3 -> {
                val file = value as File
                // canonicalFile resolves dot segments and symbolic links, so two spellings of the
                // same path give the coordinator the same string. It can throw IOException when
                // resolution fails.
                val absolutePath = file.canonicalFile.absolutePath
                androidx.datastore.core.SingleProcessCoordinator(absolutePath)
            }
            4 -> {
                value as Context
                // The context is only type-checked, and an empty list is returned for every input.
                emptyList<Any>()
            }
            5 -> {
                val entry = value as Map.Entry<*, *>
                val entryValue = entry.value
                // Byte arrays print element by element, so bytes 1 and 2 give [1, 2]. Other values
                // use toString, which gives null for a null value.
                val text = if (entryValue is ByteArray) {
                    entryValue.joinToString(", ", "[", "]")
                } else {
                    entry.value.toString()
                }
                "  " + (entry.key as androidx.datastore.preferences.core.Preferences.Key<*>).name + " = " + text
            }
            // createSavedStateHandle throws IllegalArgumentException when the extras lack the
            // saved-state registry owner or the view model store owner it needs.
            6 -> {
                val handle = (value as CreationExtras).createSavedStateHandle()
                androidx.navigation.compose.BackStackEntryIdViewModel(handle)
            }
            7 -> {
                value as androidx.compose.animation.AnimatedContentTransitionScope<*>
                // The transition scope is only type-checked. This branch and branch 8 both use a
                // fixed 700 ms tween, so entering and leaving content fade over the same time.
                androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700))
            }
            8 -> {
                value as androidx.compose.animation.AnimatedContentTransitionScope<*>
                androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700))
            }
            // Returns the held value without computing anything.
            9 -> (value as StaticValueHolder<*>).value
            10 -> {
                val function = value as Function0<*>
                // The function runs for its side effects only; its return value is discarded.
                function.invoke()
                Unit
            }
            11 -> (value as s7.c_2).R()
            12 -> {
                val statement = value as s7.c_2
                buildSet {
                    // The loop goes on for as long as R() returns true. Each pass truncates column
                    // 0 to an Int, so 4294967297 becomes 1. The set drops repeated values.
                    while (statement.R()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            13 -> ConsumerSessionLookupJsonParser.a(value as JsonBuilder)
            14 -> ConsumerSessionRefreshJsonParser.a(value as JsonBuilder)
            15 -> {
                value as j1_2
                Unit
            }
            16 -> value as coil3.compose.AsyncImagePainter.State
            17 -> {
                value as j1_2
                Unit
            }
            18 -> value as coil3.compose.AsyncImagePainter.State
            19 -> {
                val connection = value as s7.a_2
                // A DELETE without WHERE removes every row of the table. The finally block closes
                // the statement even when R() throws. Branches 20 to 22 and 24 to 27 follow the
                // same pattern for their own tables.
                val statement = connection.S("DELETE FROM checkInFilterMode")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            20 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM checkInGroupFilters")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            21 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM checkInTicketTypeFilters")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            22 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM checkInTransactions")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            23 -> {
                val builder = value as JsonBuilder
                // With this set, decoding skips JSON properties that have no matching field in the
                // target class instead of throwing.
                builder.ignoreUnknownKeys = true
                Unit
            }
            24 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM defaultPaymentMethod")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            25 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM events")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            26 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM orders")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            27 -> {
                val connection = value as s7.a_2
                val statement = connection.S("DELETE FROM discoveredPrinters")
                try {
                    statement.R()
                } finally {
                    statement.close()
                }
                Unit
            }
            28 -> {
                val connection = value as s7.a_2
                // Only the row whose id is 0 is read. It is the single preferences row this branch
                // ever returns.
                val statement = connection.S("SELECT * FROM printerPreferences WHERE id = 0")
                var preferences: PrinterPreferencesEntity? = null
                try {
                    // Each value from h is used below as the column position for that name, so the
                    // lookups stay correct whatever column order the table has.
                    val idIndex = androidx.room.util.a_2.h(statement, "id")
                    val receiptTypeIndex = androidx.room.util.a_2.h(statement, "defaultReceiptType")
                    val destinationIdIndex = androidx.room.util.a_2.h(statement, "defaultDestinationId")
                    val hideDesktopPrintersIndex = androidx.room.util.a_2.h(statement, "hideDesktopPrinters")
                    val quickPrintIndex = androidx.room.util.a_2.h(statement, "quickPrint")
                    // Only the first row is read. When there is none, preferences stays null and
                    // null is returned.
                    if (statement.R()) {
                        val id = statement.getLong(idIndex).toInt()
                        // Both text columns may be null, so isNull is checked before reading them
                        // with D.
                        val receiptType = if (statement.isNull(receiptTypeIndex)) null else statement.D(receiptTypeIndex)
                        val destinationId = if (statement.isNull(destinationIdIndex)) null else statement.D(destinationIdIndex)
                        // The flags are stored as integers, and any nonzero value counts as true:
                        // 2 gives true and 0 gives false. Because of toInt truncation, a stored
                        // 4294967296 gives false.
                        val hideDesktopPrinters = statement.getLong(hideDesktopPrintersIndex).toInt() != 0
                        val quickPrint = statement.getLong(quickPrintIndex).toInt() != 0
                        preferences = PrinterPreferencesEntity(id, receiptType, destinationId, hideDesktopPrinters, quickPrint)
                    }
                } finally {
                    statement.close()
                }
                preferences
            }
            else -> {
                // This branch is reached for every name not matched above.
                val connection = value as s7.a_2
                // The newest printers come first, because rows are sorted by lastSeenMs
                // descending.
                val statement = connection.S("SELECT * FROM discoveredPrinters ORDER BY lastSeenMs DESC")
                val list: ArrayList<DiscoveredPrinterEntity>
                try {
                    val identifierIndex = androidx.room.util.a_2.h(statement, "identifier")
                    val modelNameIndex = androidx.room.util.a_2.h(statement, "modelName")
                    val interfaceTypeIndex = androidx.room.util.a_2.h(statement, "interfaceType")
                    val lastSeenMsIndex = androidx.room.util.a_2.h(statement, "lastSeenMs")
                    // The list is assigned inside try. If any column lookup throws, the exception
                    // propagates after close, so the return below never sees an unassigned list.
                    list = ArrayList()
                    while (statement.R()) {
                        val identifier = statement.D(identifierIndex)
                        val modelName = statement.D(modelNameIndex)
                        val interfaceType = statement.D(interfaceTypeIndex)
                        val lastSeenMs = statement.getLong(lastSeenMsIndex)
                        list.add(DiscoveredPrinterEntity(identifier, modelName, interfaceType, lastSeenMs))
                    }
                } finally {
                    statement.close()
                }
                list
            }
        }
    }
}
