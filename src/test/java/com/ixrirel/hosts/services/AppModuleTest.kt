package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.DefaultNetworkModel
import com.ixrirel.hosts.networking.Selectable
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

/** The composition root: every single of the first commit's appModule is built from the graph the app loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppModuleTest {
    private val server = BackendServer.start()
    private val koin = appKoin(RuntimeEnvironment.getApplication(), "host-root")

    @After
    fun tearDown() {
        koin.closeWithDatabase()
        server.stop()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everySingleOfAppModuleResolves() {
        val singles = app.di.appModule.mappings.values.map { it.beanDefinition }.filter { it.kind == Kind.Singleton }
        assertTrue(singles.size > 70)
        singles.forEach { koin.get<Any>(it.primaryType, it.qualifier, null) }
        // Aliases are the same instance, not a second one.
        assertSame(koin.get<DefaultNetworkModel>(), koin.get<Selectable>())
        assertSame(koin.get<EventService>(), koin.get<TicketCheckInProcessor>())
        assertSame(koin.get<DeleteService>(), koin.get<MarkerInterface08>())
    }
}
