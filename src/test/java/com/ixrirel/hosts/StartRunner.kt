package com.ixrirel.hosts

import android.provider.Settings
import com.ixrirel.hosts.configs.ConfigKey
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.serialization.json.Json
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.NetworkPrinter
import security.ConfigStore
import server.BackendServer
import java.io.File

/**
 * The start command: runs MainActivity (through HostsApp) with the stand-in backend up on localhost
 * and follows a plain-text steps file, one step a line ('#' starts a comment; quote arguments that
 * hold spaces):
 *
 *     tap TEXT                 click what shows TEXT, or the icon whose content description is TEXT
 *     type FIELD TEXT          type TEXT into the field labelled FIELD
 *     scroll TEXT              scroll the list holding the item that shows TEXT until it is in view
 *     back                     press the system back (the activity's OnBackPressedDispatcher)
 *     open URL                 deliver an ACTION_VIEW intent for URL to the running MainActivity
 *                              (a deep link, e.g. ticketing-app://signup-complete?email=...)
 *     scan FILE                show the image FILE to the QR scanner stand-in's camera, which decodes it
 *     browser [EMAIL]          the sign-in page the app opened (Google, Microsoft) signs in the hinted
 *                              account (or EMAIL) and returns to the app
 *     wait MS                  let MS milliseconds pass
 *     grant PERMISSION...      allow the app's runtime permissions, as the user answers the system dialog
 *     setting KEY VALUE        store a device setting (security.ConfigStore, ConfigKey KEY), as the admin
 *                              tools' toggles do (e.g. STRIPE_TERMINAL_SIMULATED true: simulated readers)
 *     card ANSWER [MESSAGE]    what the customer does on the payment sheet stand-in from now on:
 *                              paid, cancelled (its default) or failed with MESSAGE
 *     screenshot NAME          write NAME.png and NAME.txt (the visible texts) into the output dir
 *
 * A step naming a text that is not shown fails the run and prints the visible texts.
 *
 *     mvn -o -q test -Dtest=StartRunner -Dsteps=steps.txt -Dout=target/run [-Dseed=partial-seed.json]
 *
 * -Dseed names a partial seed merged over the server's data file (e.g. {"appConfig":{...}}).
 * Without -Dsteps this class does nothing, so the normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-hdpi")
class StartRunner {
    @Test
    fun run() {
        val stepsPath = System.getProperty("steps")
        assumeTrue("no -Dsteps given", !stepsPath.isNullOrBlank())
        val out = File(System.getProperty("out") ?: "target/run")
        val overlay = System.getProperty("seed")?.takeIf { it.isNotBlank() }
            ?.let { Json.parseToJsonElement(File(it).readText()) }
        val server = BackendServer.start(overlay)
        val printer = NetworkPrinter.start(RuntimeEnvironment.getApplication())
        try {
            // A device has an ANDROID_ID (the till terminal and the device reports name the device by it).
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "door-tablet")
            val driver = AppDriver(server).start()
            for ((number, raw) in File(stepsPath).readLines().withIndex()) {
                val words = split(raw.substringBefore('#').trim())
                if (words.isEmpty()) continue
                println("step ${number + 1}: $raw")
                when (words[0]) {
                    "tap" -> driver.tap(words[1])
                    "type" -> driver.type(words[1], words[2])
                    "scroll" -> driver.scroll(words[1])
                    "back" -> driver.back()
                    "open" -> driver.open(words[1])
                    "scan" -> driver.scan(File(words[1]))
                    "browser" -> driver.browser(words.getOrNull(1))
                    "wait" -> driver.waitFor(words[1].toLong())
                    "grant" -> shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*words.drop(1).toTypedArray())
                    "card" -> PaymentSheet.customerAnswer = when (words[1]) {
                        "paid" -> PaymentSheetResult.Completed
                        "failed" -> PaymentSheetResult.Failed(IllegalStateException(words.getOrElse(2) { "Your card was declined." }))
                        else -> PaymentSheetResult.Canceled
                    }
                    "setting" -> ConfigStore(RuntimeEnvironment.getApplication()).put(ConfigKey.valueOf(words[1]), words[2])
                    "screenshot" -> {
                        val texts = driver.screenshot(out, words[1])
                        println("screenshot ${File(out, words[1] + ".png")}: $texts")
                    }
                    else -> error("line ${number + 1}: unknown step '${words[0]}'")
                }
            }
            driver.finish()
        } finally {
            printer.stop()
            server.requests.forEach { println("backend: $it") }
            server.stop()
        }
    }

    private fun split(line: String): List<String> =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groups[1]?.value ?: it.value }.toList()
}
