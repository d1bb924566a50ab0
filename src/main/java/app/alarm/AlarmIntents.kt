package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import androidx.work.impl.model.WorkGenerationalId

/**
 * Writes the work id and generation into an alarm intent, under the keys the system alarm service
 * reads them back from.
 */
object CoverOpenState {
    @JvmStatic
    fun putGenerationalId(intent: Intent, id: WorkGenerationalId): Intent =
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId)
            .putExtra("KEY_WORKSPEC_GENERATION", id.generation)
}

/**
 * Sets an exact alarm for [triggerAt] of the given [type].
 */
object ReaderConnectRequest {
    @JvmStatic
    fun setExact(alarmManager: AlarmManager, type: Int, triggerAt: Long, operation: PendingIntent?) {
        alarmManager.setExact(type, triggerAt, operation!!)
    }
}
