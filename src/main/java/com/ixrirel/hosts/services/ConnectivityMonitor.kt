package com.ixrirel.hosts.services

import android.content.Context
import app.firebase.FirebaseApp
import app.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth

/**
 * Initializes a named Firebase app and its auth instance for the current environment.
 */
class ConnectivityMonitor(
    context: Context,
    environmentService: EnvironmentService,
) {
    /**
     * The Firebase app associated with the monitor.
     *
     * This instance is initialized with the API key from the current environment.
     */
    val app: FirebaseApp
    val auth: dev.gitlive.firebase.auth.FirebaseAuth

    init {

        val environment = environmentService.environment
        println("FirebaseAuth connecting to environment: ${environment.name}")

        val apiKey = environment.FIREBASE_API_KEY
        val options =
            FirebaseOptions(
                apiKey,
            )
        val environmentName = environment.name

        // Synchronously initialize
        val applicationId = com.google.android.gms.common.internal.Preconditions.checkNotEmpty("YOUR_APPLICATION_ID", "ApplicationId must be set.")
        // Fails fast with this message when the environment has no API key.
        val apiKey2 = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
        val fbOptions = ac.i_2(applicationId, apiKey2, null, null, null, null, null)
        // Registers the app under the environment name, so each environment gets its own Firebase
        // app and auth state.
        // An app of this name left by an earlier graph (the modules are rebuilt on logout) is reused.
        val nativeApp = com.google.firebase.FirebaseApp.getApps(context).firstOrNull { it.name == environmentName }
            ?: ac.g_2.h(fbOptions, context, environmentName)
        app = FirebaseApp(nativeApp)

        // Auth comes from this named app rather than the default one, which ties sign-in to the
        // selected environment.
        val fa = FirebaseAuth.getInstance(nativeApp)
        auth = dev.gitlive.firebase.auth.FirebaseAuth(fa)

        println("FirebaseAuth connected successfully to environment: ${environment.name}")
    }

}
