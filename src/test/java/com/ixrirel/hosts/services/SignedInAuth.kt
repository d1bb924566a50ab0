package com.ixrirel.hosts.services

import android.content.Context
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.SelectedEventState
import io.ktor.client.HttpClient
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory
import security.ConfigStore

/** Tests' helper: the app's AuthService, signed in through the stand-in sign-in service. */
suspend fun signedInAuth(
    context: Context,
    configStore: ConfigStore = ConfigStore(context),
    email: String = "host@example.com",
    password: String = "host-pass-1",
): AuthService {
    val environment = EnvironmentService(configStore)
    val flows = AndroidCodeAuthFlowFactory()
    val auth = AuthService(
        ConnectivityMonitor(context, environment),
        GoogleAuthService(environment, flows),
        UtsAuthService(environment, flows, HostApiClient(HttpClient(), environment, SelectedEventState())),
    )
    auth.signInWithEmailAndPassword(email, password)
    return auth
}
