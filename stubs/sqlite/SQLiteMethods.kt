// Stands in for the private reflection lookups of androidx.sqlite's framework driver
// (FrameworkSQLiteDatabase: SQLiteDatabase.getThreadSession and the session's
// beginTransaction), which the served sqlite-framework keeps private. Their initialisers are
// the merged lambda app.models.SerializerFactory2, selectors 19 and 20.
package sqlite

import app.models.SerializerFactory2

object SQLiteMethods {
    /** SQLiteDatabase.getThreadSession, made accessible, or null where the platform lacks it. */
    val threadSessionMethod: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SerializerFactory2(19))
}
