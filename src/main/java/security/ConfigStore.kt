package security

import android.content.Context
import com.ixrirel.hosts.configs.ConfigKey

/**
 * The app's small settings store (environment, branch PR, assumed identity, Stripe simulation
 * switches), kept in private shared preferences so it outlives logouts and module reloads.
 */
class ConfigStore(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun get(key: ConfigKey): String? = preferences.getString(key.name, null)

    fun getString(key: ConfigKey): String? = get(key)

    /** A null value removes the key. */
    fun put(key: ConfigKey, value: String?) {
        preferences.edit().apply {
            if (value == null) remove(key.name) else putString(key.name, value)
        }.commit()
    }

    companion object {
        const val PREFERENCES_NAME = "hosts_config"
    }
}
