package com.ixrirel.hosts

import org.junit.After
import server.BackendServer

/**
 * A test that drives the app through MainActivity (with [driver]) against the stand-in backend
 * ([server]); after each test the app is closed and the server stopped, also when the test fails.
 */
abstract class AppTest {
    protected val server: BackendServer = BackendServer.start()
    protected val driver = AppDriver(server)

    @After
    fun finishApp() {
        driver.finish()
        server.stop()
    }
}
