/*
 * Schedules and cancels exact wake-up alarms that send an "ACTION_DELAY_MET" intent to
 * SystemAlarmService, keyed by a system id stored for each generational work id in the
 * WorkDatabase. scheduleAlarm looks up the stored id and either reuses it after cancelling the old
 * alarm or allocates and saves a new one, then uses that id as the PendingIntent request code.
 * cancelAlarm rebuilds the same component, action and request code, because Android matches
 * PendingIntents on these, not on extras.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.Logger
import androidx.work.impl.model.SystemIdInfo as SystemIdRecord
import androidx.work.impl.model.SystemIdInfoDao as SystemIdDao
import androidx.work.impl.model.WorkGenerationalId as PaymentCompletedResult
import androidx.work.impl.utils.IdGenerator
import java.util.concurrent.Callable

/**
 * Contains tooling functions for scheduling and cancelling alarms.
 */
abstract class AlarmScheduler {

    companion object {

        /**
         * Log tag used by the debug message in cancelAlarm.
         */
        @JvmField
        val TAG: String = Logger.tagWithPrefix("Alarms")

        /**
         * Schedule an alarm that will interact with the [SystemAlarmService].
         */
        @JvmStatic
        fun scheduleAlarm(
            context: Context,
            database: WorkDatabase,
            generationalId: PaymentCompletedResult,
            triggerAt: Long,
        ) {
            val alarmInfoDao: SystemIdDao = database.systemIdInfoDao()
            val alarmInfo: SystemIdRecord? =
                alarmInfoDao.getSystemIdInfo(generationalId)

            // Reusing the stored id keeps one request code per generational id, so rescheduling
            // replaces that work's alarm rather than adding a second one.
            val alarmId: Int =
                if (alarmInfo != null) {
                    val alarmId: Int = alarmInfo.systemId

                    cancelAlarm(context, generationalId, alarmId)

                    alarmId
                } else {
                    val nextAlarmManagerId = IdGenerator(database)

                    // Allocation runs inside a database transaction; the Callable's result comes
                    // back boxed and is narrowed to Int through Number.
                    val newAlarmId: Int = (
                        database.runInTransaction(
                            Callable { nextAlarmManagerId.nextAlarmManagerId() },
                        ) as Number
                        ).toInt()

                    // Saving the mapping makes the next call for the same generational id take the
                    // reuse branch above.
                    alarmInfoDao.insertSystemIdInfo(
                        SystemIdRecord(generationalId.workSpecId, generationalId.generation, newAlarmId),
                    )

                    newAlarmId
                }

            // If the AlarmManager service is unavailable, no alarm is set, although a newly
            // allocated id has already been saved.
            val alarmManager: AlarmManager? =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SystemAlarmService::class.java)
            intent.setAction("ACTION_DELAY_MET")
            CoverOpenState.putGenerationalId(intent, generationalId)
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras instead of creating a separate one.
            val pendingIntent: PendingIntent? = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE,
            )

            if (alarmManager != null) {
                // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes
                // the device when it fires.
                ReaderConnectRequest.setExact(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent,
                )
            }
        }

        /**
         * Cancels an alarm.
         */
        @JvmStatic
        fun cancelAlarm(
            context: Context,
            generationalId: PaymentCompletedResult,
            alarmId: Int,
        ) {
            val alarmManager: AlarmManager? =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val intent = Intent(context, SystemAlarmService::class.java)
            intent.setAction("ACTION_DELAY_MET")
            CoverOpenState.putGenerationalId(intent, generationalId)
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing new is
            // registered just to cancel it.
            val pendingIntent: PendingIntent? =
                PendingIntent.getService(
                    context,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_NO_CREATE or
                        PendingIntent.FLAG_IMMUTABLE,
                )

            // Cancellation only happens when both a live PendingIntent and the service exist;
            // otherwise the call does nothing.
            if (pendingIntent != null && alarmManager != null) {
                Logger.get().debug(
                    TAG,
                    "Cancelling existing alarm with (workSpecId, systemId) " +
                        "($generationalId, $alarmId)",
                )

                alarmManager.cancel(pendingIntent)
            }
        }
    }
}
