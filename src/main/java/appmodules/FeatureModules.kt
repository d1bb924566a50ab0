package appmodules

import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInTransactionDao
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.services.stripe.StripePermissionChecker
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The feature definitions HostsApp loads after AppModules.appModule: data (databases, DAOs, API
 * clients), domain (services and state) and presentation (screen models). Each holds the definitions
 * of the parts that are built and grows as the others come in.
 */
object FeatureModules {
    val dataModule = module {
        // The database of the signed-in user, from the builder of di/FilterQueryFunction.kt code 26, and its DAOs.
        single { getRoomDatabase(get()) }
        single { get<AppDatabase>().userDao() }
        single { get<AppDatabase>().eventDao() }
        single<EventDao> { get<EventDateInserter>() }
        single { get<AppDatabase>().syncTimestampDao() }
        single { get<AppDatabase>().ticketDao() }
        single { get<AppDatabase>().ticketDao2() }
        single { get<AppDatabase>().checkInTransactionDao() }
        single<CheckInTransactionDao> { get<TicketDao>() }
        single { get<AppDatabase>().checkInFilterDao() }
        single { get<AppDatabase>().scanningMessageDao() }
        single { get<AppDatabase>().settingsDao() }
        single { get<AppDatabase>().defaultPaymentMethodDao() }
        // di/FilterQueryFunction.kt code 9: the host/app API client (HttpClient and SelectedEventState come from their parts).
        single { HostApiClient(get(), get(), get()) }
    }
    val domainModule = module {
        single { StripeSimulationConfig(get(), get()) }
        single { StripePermissionChecker(androidApplication()) }
    }
    val presentationModule = module { }
}
