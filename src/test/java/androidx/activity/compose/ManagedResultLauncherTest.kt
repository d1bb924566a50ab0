package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import contracts.ResultContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.RegisteredLauncher

@RunWith(RobolectricTestRunner::class)
class ManagedResultLauncherTest {
    /** Asks for a greeting; the "other activity" answers with the name upper-cased. */
    private val greet = object : ActivityResultContract<String, String?>() {
        override fun createIntent(context: Context, input: String) = Intent("greet").putExtra("name", input)
        override fun parseResult(resultCode: Int, intent: Intent?) =
            if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("reply") else null
    }

    /** A registry whose launched activity answers at once. */
    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            val intent = contract.createIntent(RuntimeEnvironment.getApplication(), input)
            dispatchResult(requestCode, Activity.RESULT_OK, Intent().putExtra("reply", intent.getStringExtra("name")!!.uppercase()))
        }
    }

    @Test
    fun launchIsRefusedUntilRegisteredThenDeliversTheResult() {
        val holder = a_2()
        val launcher = r_2(holder, f1_2(mutableStateOf(ResultContract(greet))))
        assertThrows(IllegalStateException::class.java) { launcher.launch("ada") }

        var result: String? = null
        holder.a = RegisteredLauncher.of(registry.register("greet", launcher.contract, ActivityResultCallback<Any?> { result = it as String? }))
        launcher.launch("ada")

        assertEquals("ADA", result)
        assertThrows(UnsupportedOperationException::class.java) { launcher.unregister() }
    }
}
