// Stands in for Firebase Messaging's TopicsSyncTask (this app's renamed messaging.MessagingHost):
// the topic-sync task whose connectivity receiver (merged into PrinterEventReceiver, mode 1) waits
// for a network and then has FirebaseMessaging reschedule it.
package messaging

import android.content.Context
import android.net.ConnectivityManager

class MessagingHost(@JvmField val messaging: MessagingContext, private val sync: Runnable) : Runnable {

    /** Whether the device has a connected network now. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    override fun run() = sync.run()
}

/** The messaging instance's application context (field b in the renamed code). */
class MessagingContext(@JvmField val b: Context)
