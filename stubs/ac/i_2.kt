// Adapter: ac.i_2(...) is the shipped (renamed) constructor of com.google.firebase.FirebaseOptions
// (applicationId, apiKey, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId), whose
// real constructor is private; hands on to FirebaseOptions.Builder (firebase-common, served).
package ac

import com.google.firebase.FirebaseOptions

fun i_2(
    applicationId: String,
    apiKey: String,
    databaseUrl: String?,
    gaTrackingId: String?,
    gcmSenderId: String?,
    storageBucket: String?,
    projectId: String?,
): FirebaseOptions = FirebaseOptions.Builder()
    .setApplicationId(applicationId)
    .setApiKey(apiKey)
    .setDatabaseUrl(databaseUrl)
    .setGaTrackingId(gaTrackingId)
    .setGcmSenderId(gcmSenderId)
    .setStorageBucket(storageBucket)
    .setProjectId(projectId)
    .build()
