package com.stripe.offlinemode.storage

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offline database's v4 to v6 migrations on a real SQLite database. */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    private val logged = mutableListOf<String>()
    private val logger = object : Logger<Any, Any> {
        override fun i(message: String) { logged += message }
        override fun e(message: String, throwable: Throwable?) { logged += message }
    }
    private val health = object : HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> {}
    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase

    @Before
    fun openVersion4() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(4) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE offline_api_request (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, body TEXT NOT NULL)")
                    db.execSQL("CREATE TABLE reader (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, serial_number TEXT NOT NULL)")
                    db.execSQL("INSERT INTO reader (serial_number) VALUES ('STRM2-1')")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        helper = FrameworkSQLiteOpenHelperFactory().create(config)
        db = helper.writableDatabase
    }

    @After
    fun close() = helper.close()

    @Test
    fun version5AddsColumnsWithDefaultsAndCanRunTwice() {
        val migration = DatabaseMigrationV4ToV5(logger, health)
        migration.migrate(db)
        migration.migrate(db)

        assertTrue(db.columnExists("offline_api_request", "is_simulated_spos"))
        db.query("SELECT device_type FROM reader").use {
            it.moveToFirst()
            assertEquals("", it.getString(0))
        }
        assertEquals(2, logged.count { it.contains("migrated from 4 to 5") })
    }

    @Test
    fun version6AllowsOneSessionTokenPerReaderAccountAndDeviceType() {
        DatabaseMigrationV5ToV6(logger, health).migrate(db)
        val insert = "INSERT INTO local_session_token (account_id, serial_number, device_type, data_blob, iv_blob, created_timestamp) VALUES (?, ?, ?, x'01', x'02', 0)"
        db.execSQL(insert, arrayOf("acct_1", "STRM2-1", "STRIPE_M2"))
        db.execSQL(insert, arrayOf("acct_2", "STRM2-1", "STRIPE_M2"))
        try {
            db.execSQL(insert, arrayOf("acct_1", "STRM2-1", "STRIPE_M2"))
            throw AssertionError("a second token of the same reader, account and device type is refused")
        } catch (expected: SQLiteConstraintException) {
        }
        db.query("SELECT COUNT(*) FROM local_session_token").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
    }
}
