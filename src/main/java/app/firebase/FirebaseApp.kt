/*
 * Wraps a platform FirebaseApp instance and forwards delete calls to it.
 */
package app.firebase

import com.google.firebase.FirebaseApp as AndroidSettings

data class FirebaseApp(val android : AndroidSettings) {
    fun delete() = android.delete()
}
