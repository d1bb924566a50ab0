package app.firebase

import ac.AndroidSettings

/**
 * As a data class, equality and hashing depend only on android.
 */
data class FirebaseApp(val android : AndroidSettings)
