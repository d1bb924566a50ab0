package lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity system print dialogs open over (PrintManager needs an Activity context). Set with
 * PrintService.setActivity from MainActivity.onCreate; weak, so a finished activity is not kept.
 */
object ActivityHolder {
    @JvmField
    var activityRef: WeakReference<Activity>? = null
}
