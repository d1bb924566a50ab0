/*
 * Creates a new object bound to the given AppDatabase_Impl on each invoke call, choosing its class
 * by the index fixed at construction. One provider per index serves as a lazy factory; a provider
 * holds no cache, so every call builds a fresh instance.
 */
package com.ixrirel.hosts.db;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int index;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 are handled here; all others fall through to the nested switch.
        switch (this.index) {
            case 0:
                return new UserDao(this.database);
            case 1:
                return new ReportFilterDaoImpl(this.database);
            case 2:
                return new ScanningMessageDao(this.database);
            case 3:
                return new CheckInModeConverter(this.database);
            default:
                // Indexes 4 to 11 each map to one class; there is no range check.
                switch (this.index) {
                    case 4:
                        return new BoxOfficePaymentMethodConverters(this.database);
                    case 5:
                        return new EntityDaoImpl(this.database);
                    case 6:
                        return new PrinterPreferencesDao(this.database);
                    case 7:
                        return new EventDaoImpl(this.database);
                    case 8:
                        return new SyncTimestampDao(this.database);
                    case 9:
                        return new TicketDaoImpl(this.database);
                    case 10:
                        return new TicketDao2(this.database);
                    case 11:
                        return new TicketDao(this.database);
                    // Any index outside 0 to 11, including negatives and 12 or more, yields a
                    // CheckInFilterDaoImpl.
                    default:
                        return new CheckInFilterDaoImpl(this.database);
                }
        }
    }
}
