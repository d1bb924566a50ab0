/*
 * Builds one dependency object per call, choosing which by the integer `delegateArity` fixed when
 * the instance is created. Each `invoke` switches on that value, asks the `TypeSource` scope for
 * every collaborator by type through `get`, and passes them into the constructor. The `TypeSpec`
 * argument is never read. Case 26 is the involved one: it loads or creates an encrypted database
 * passphrase through the keystore wrapper and returns a Room builder set up for SQLCipher. Any
 * value outside 0 to 28 falls through to a `ContextHolder`.
 */
package di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.room.Room
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.AttendeeDao
import com.ixrirel.hosts.db.DefaultConfigHolder
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.EventDateDao
import com.ixrirel.hosts.db.OrderDao
import com.ixrirel.hosts.db.PrinterPreferencesDao
import com.ixrirel.hosts.db.ScanningMessageDao
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.networking.CheckInApi
import com.ixrirel.hosts.networking.EventsSyncClient
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.NetworkStatus
import com.ixrirel.hosts.networking.OrdersSyncingClient
import com.ixrirel.hosts.networking.PushCheckInClient
import com.ixrirel.hosts.networking.SyncApiClient
import com.ixrirel.hosts.networking.SyncStateHolder
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.CheckInSyncListener
import com.ixrirel.hosts.services.ConnectivityMonitor
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventSyncListener
import com.ixrirel.hosts.services.OrderSyncListener
import com.ixrirel.hosts.services.ServiceController
import com.ixrirel.hosts.services.SyncErrorHandler
import com.ixrirel.hosts.services.SyncScheduler
import com.ixrirel.hosts.services.TokenProvider
import com.ixrirel.hosts.services.printing.PrintFormatter
import com.ixrirel.hosts.services.printing.PrinterRepository
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.SystemPrintHelper
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import com.ixrirel.hosts.services.printing.SystemPrinterService
import com.ixrirel.hosts.services.printing.ThermalPrinterService
import com.ixrirel.hosts.services.printing.UsbPrinterConnection
import com.ixrirel.hosts.services.stripe.StripeConnectionTokenProvider
import com.ixrirel.hosts.services.stripe.StripeLocationHandler
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.ixrirel.hosts.services.stripe.StripePermissionChecker
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.state.AppSettingsState
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.AppLifecycleMonitor
import com.ixrirel.hosts.util.ContextHolder
import com.ixrirel.hosts.util.IntercomManager
import com.ixrirel.hosts.util.PreferenceHelper
import com.ixrirel.hosts.util.SessionManager
import com.ixrirel.hosts.util.SoundEffects
import config.ConfigStore
import device.DeviceInfoProvider
import di2.TypeSource
import io.ktor.client.HttpClient
import logging.AppLogger
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import parameters.TypeSpec
import security.SecureKeyStoreWrapper

/**
 * Implementing the function type `(TypeSource, TypeSpec) -> Any` lets an instance be stored and
 * called like a plain factory lambda, with one instance per selector value.
 */
@Suppress("UNCHECKED_CAST")
class FilterQueryFunction(
    val delegateArity: Int
) : (TypeSource, TypeSpec) -> Any {
    /**
     * The return type is `Any`, so the caller has to cast the result to the type it asked for.
     * Each branch calls a constructor or builder, so every call yields a fresh object and nothing
     * is cached here.
     */
    override fun invoke(scope: TypeSource, params: TypeSpec): Any {
        // A value with no case, such as -1 or 29, does not fail; it reaches the `else` branch and
        // produces a `ContextHolder`.
        return when (delegateArity) {
            0 -> PrinterRepository()

            1 -> DeviceInfoProvider()

            // Named arguments tie each resolved object to its constructor parameter, so reordering
            // these lines does not change the result.
            2 -> PrinterSettingsService(
                printerPreferencesDao = scope.get<PrinterPreferencesDao>(),
                systemPrinterApi = scope.get<SystemPrinterApi>()
            )

            3 -> {
                val currentEventState = scope.get<SelectedEventState>()
                val environmentService = scope.get<EnvironmentService>()
                StripeLocationHandler(currentEventState, environmentService)
            }

            4 -> CheckInApi(
                httpClient = scope.get<HttpClient>(),
                environmentService = scope.get<EnvironmentService>(),
                appLifecycleMonitor = scope.get<AppLifecycleMonitor>()
            )

            5 -> {
                val environmentService = scope.get<EnvironmentService>()
                val configStore = scope.get<ConfigStore>()
                StripeSimulationConfig(environmentService, configStore)
            }

            6 -> {
                val preferenceHelper = scope.get<PreferenceHelper>()
                val userDao = scope.get<UserDao>()
                val loggedInUserState = scope.get<LoggedInUserState>()
                val contextHolder = scope.get<ContextHolder>()
                SessionManager(preferenceHelper, userDao, loggedInUserState, contextHolder)
            }

            7 -> {
                val ticketDao = scope.get<TicketDao>()
                val soundEffects = scope.get<SoundEffects>()
                val appSettingsState = scope.get<AppSettingsState>()
                AutoCheckInSyncHandler(ticketDao, soundEffects, appSettingsState)
            }

            8 -> NetworkStatus()

            // Positional arguments: the order of these `get` calls must match the `HostApiClient`
            // constructor's parameter order.
            9 -> HostApiClient(
                scope.get<HttpClient>(),
                scope.get<TokenProvider>(),
                scope.get<SelectedEventState>()
            )

            // Nine positional collaborators. A type the scope cannot supply makes this whole case
            // fail, not just one field.
            10 -> EventsSyncClient(
                scope.get<SyncApiClient>(),
                scope.get<SyncTimestampDao>(),
                scope.get<EventDao>(),
                scope.get<EventDateDao>(),
                scope.get<ScanningMessageDao>(),
                scope.get<SyncScheduler>(),
                scope.get<EventSyncListener>(),
                scope.get<SyncStateHolder>(),
                scope.get<SyncErrorHandler>()
            )

            // Like case 10, but it reads orders and attendees and also takes `AppSettingsState`
            // and two listeners. The argument order must follow the constructor.
            11 -> OrdersSyncingClient(
                scope.get<SyncApiClient>(),
                scope.get<SyncTimestampDao>(),
                scope.get<OrderDao>(),
                scope.get<AttendeeDao>(),
                scope.get<SyncScheduler>(),
                scope.get<AppSettingsState>(),
                scope.get<OrderSyncListener>(),
                scope.get<CheckInSyncListener>(),
                scope.get<SyncStateHolder>(),
                scope.get<SyncErrorHandler>()
            )

            // `CheckInApi` is one of the types this same function builds, in case 4.
            12 -> {
                val ticketDao = scope.get<TicketDao>()
                val checkInApi = scope.get<CheckInApi>()
                val loggedInUserState = scope.get<LoggedInUserState>()
                PushCheckInClient(ticketDao, checkInApi, loggedInUserState)
            }

            // `LoggedInUserState` built here is what cases 6, 12 and 26 ask the scope for. Case 26
            // uses it to name the database file.
            13 -> LoggedInUserState(
                authService = scope.get<AuthService>(),
                configStore = scope.get<ConfigStore>()
            )

            14 -> {
                val context = scope.get<Context>()
                val environmentService = scope.get<EnvironmentService>()
                ConnectivityMonitor(context, environmentService)
            }

            15 -> IntercomManager()

            // The `Context` lookup runs and its result is not used; `PrintFormatter` is
            // constructed with no arguments.
            16 -> {
                scope.get<Context>()
                PrintFormatter()
            }

            17 -> {
                val context = scope.get<Context>()
                SystemPrintHelper(context)
            }

            // `SystemPrintHelper` is another type this function builds, in case 17.
            18 -> {
                val systemPrintHelper = scope.get<SystemPrintHelper>()
                SystemPrinterService(systemPrintHelper)
            }

            19 -> {
                val context = scope.get<Context>()
                UsbPrinterConnection(context)
            }

            // `UsbPrinterConnection` is another type this function builds, in case 19.
            20 -> {
                val context = scope.get<Context>()
                val usbPrinterConnection = scope.get<UsbPrinterConnection>()
                ThermalPrinterService(context, usbPrinterConnection)
            }

            21 -> StripeConnectionTokenProvider(
                hostApiClient = scope.get<HostApiClient>(),
                currentEventState = scope.get<SelectedEventState>()
            )

            22 -> {
                val application = scope.get<Application>()
                StripePermissionChecker(application)
            }

            // The four Stripe collaborators requested below all have their own cases in this
            // function: 21, 3, 5 and 22.
            23 -> {
                val application = scope.get<Application>()
                StripeTerminalService(
                    application = application,
                    connectionTokenProvider = scope.get<StripeConnectionTokenProvider>(),
                    locationHandler = scope.get<StripeLocationHandler>(),
                    simulationConfig = scope.get<StripeSimulationConfig>(),
                    permissionChecker = scope.get<StripePermissionChecker>()
                )
            }

            // `get()` has no type argument here; Kotlin infers it from the type of the `context`
            // parameter.
            24 -> StripePaymentSheetService(
                context = scope.get()
            )

            25 -> SecureKeyStoreWrapper(
                context = scope.get()
            )

            26 -> {
                val context = scope.get<Context>()
                val secureKeyStore = scope.get<SecureKeyStoreWrapper>()
                val loggedInUserState = scope.get<LoggedInUserState>()
                // Loads the native SQLCipher library before `SupportOpenHelperFactory` is used
                // below, because that factory relies on native code.
                System.loadLibrary("sqlcipher")
                // `!!` turns a null application context into a `NullPointerException` thrown out
                // of `invoke`.
                val appContext = context.applicationContext!!
                // The database file name is per user. With no signed-in user the id is null and
                // the name becomes "ixrirel-null-app.db".
                val userId = loggedInUserState.getFirebaseUserIdOrNull()
                val dbName = "ixrirel-${userId}-app.db"
                // `getDatabasePath` resolves the bare name inside the app's private database
                // directory. Its absolute path is what Room receives.
                val dbFile = appContext.getDatabasePath(dbName)
                val sp: SharedPreferences = secureKeyStore.sharedPreferences
                // Both stored strings must be present to reuse a passphrase. If only one of them
                // exists, the `else` branch makes a new passphrase and overwrites both.
                val encPassB64 = sp.getString("encrypted_passphrase", null)
                val ivB64 = sp.getString("passphrase_iv", null)
                // The database passphrase is stored encrypted with the keystore key; a new one is made on first use
                val passphrase: ByteArray = if (encPassB64 != null && ivB64 != null) {
                    // Decoded with `NO_WRAP` to match how the `else` branch encoded these values.
                    val encryptedPassphrase = Base64.decode(encPassB64, Base64.NO_WRAP)
                    val iv = Base64.decode(ivB64, Base64.NO_WRAP)
                    val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
                    // A 128-bit authentication tag, with the IV that was saved alongside the
                    // ciphertext. If the keystore key differs from the one used to encrypt, or the
                    // stored text has changed, `doFinal` throws and the exception leaves `invoke`.
                    val spec = javax.crypto.spec.GCMParameterSpec(128, iv)
                    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secureKeyStore.getSecretKey(), spec)
                    cipher.doFinal(encryptedPassphrase)
                } else {
                    // 32 random bytes give a 256-bit passphrase.
                    val random = ByteArray(32)
                    java.security.SecureRandom().nextBytes(random)
                    val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
                    // No parameter spec is passed, so the cipher picks its own IV. That IV is read
                    // back from `cipher.iv` after encryption and must be stored, or the passphrase
                    // could not be decrypted later.
                    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secureKeyStore.getSecretKey())
                    val enc = cipher.doFinal(random)
                    val iv = cipher.iv
                    // commit() writes synchronously, so the stored values reach disk before the
                    // raw bytes are returned for this open.
                    sp.edit()
                        .putString("encrypted_passphrase", Base64.encodeToString(enc, Base64.NO_WRAP))
                        .putString("passphrase_iv", Base64.encodeToString(iv, Base64.NO_WRAP))
                        .commit()
                    // The plaintext bytes open the database now. Only the ciphertext and IV are
                    // kept in preferences.
                    random
                }
                // The passphrase bytes are handed to the SQLCipher open-helper factory, so Room
                // opens the file encrypted with that key.
                val factory = SupportOpenHelperFactory(passphrase)
                AppLogger("getAppDatabaseBuilder").log("Database: ${dbFile.absolutePath}")
                // The branch's value is the builder itself; no database is built or opened inside
                // this case.
                Room.databaseBuilder<AppDatabase>(appContext, dbFile.absolutePath)
                    .openHelperFactory(factory)
                    .addMigrations(DefaultConfigHolder.defaultConfig)
                    .fallbackToDestructiveMigration(true)
            }

            // The parameter type of `context` decides what `get()` resolves, as in cases 24, 25
            // and 28.
            27 -> ConfigStore(
                context = scope.get()
            )

            // Case 28 is the last numbered one; the `else` below covers every other value,
            // including negative ones.
            28 -> ServiceController(
                context = scope.get()
            )

            else -> ContextHolder(
                context = scope.get()
            )
        }
    }
}
