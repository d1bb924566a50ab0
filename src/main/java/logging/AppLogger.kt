/*
 * Writes tagged log lines to Logcat and, at or above a remote threshold, to New Relic. Every level
 * method, companion helper and short name funnels into log. log looks up the environment, user,
 * selected event and device through Koin, merges them with the caller's map, and formats one line.
 * For the remote copy it builds an attribute map and sends it under a lock shared with other
 * senders. Caller context is merged last, so a caller key replaces the looked-up value with the
 * same name.
 */
package logging

import android.util.Log
import com.google.firebase.FirebaseNetworkException
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.logger.LogLevel
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.DeviceInfo2
import com.newrelic.agent.android.NewRelic
import di.context.GlobalKoin

class AppLogger(val tag: String) {
    /**
     * Only a FirebaseNetworkException can be attached here; d and warn accept any Throwable.
     */
    fun debug(message: String, context: Map<String, Any?> = emptyMap(), e: FirebaseNetworkException? = null) {
        log(LogLevel.DEBUG, message, context, e)
    }

    /**
     * No throwable can be passed here; the companion info(logger, message, e) calls log directly
     * to attach one.
     */
    fun info(message: String, context: Map<String, Any?> = emptyMap()) {
        log(LogLevel.INFO, message, context, null)
    }

    fun warn(message: String, context: Map<String, Any?> = emptyMap(), e: Throwable? = null) {
        log(LogLevel.WARN, message, context, e)
    }

    fun error(message: String, e: Throwable? = null, context: Map<String, Any?> = emptyMap()) {
        log(LogLevel.ERROR, message, context, e)
    }
    /**
     * Forwards with a named argument, so the context stays the empty default.
     */
    fun error(message: String, throwable: Throwable) = error(message, e = throwable)

    fun verbose(message: String, context: Map<String, Any?> = emptyMap()) {
        log(LogLevel.VERBOSE, message, context, null)
    }

    // Static-style calls (AppLogger.warn(logger, message)) some services use.
    companion object {
        fun warn(logger: AppLogger, message: String) = logger.warn(message)
        fun error(logger: AppLogger, message: String, e: Throwable? = null) = logger.error(message, e)
        fun debug(logger: AppLogger, message: String) = logger.debug(message)
        /**
         * Goes straight to log because the instance info has no throwable parameter.
         */
        fun info(logger: AppLogger, message: String, e: Throwable? = null) = logger.log(LogLevel.INFO, message, emptyMap(), e)
        fun warn(logger: AppLogger, message: String, e: Throwable?) = logger.warn(message, e = e)
        fun info(message: String, properties: Map<String, Any?>, logger: AppLogger) = logger.info(message, properties)
        fun warn(message: String, properties: Map<String, Any?>, logger: AppLogger) = logger.warn(message, properties)
        /**
         * The context argument is named because the instance error takes the throwable as its
         * second parameter.
         */
        fun error(message: String, properties: Map<String, Any?>, logger: AppLogger) = logger.error(message, context = properties)
    }

    // The short names some callers use; a throwable, when given, comes second.
    fun d(message: String, e: Throwable? = null) = log(LogLevel.DEBUG, message, emptyMap(), e)
    fun i(message: String, context: Map<String, Any?> = emptyMap()) = log(LogLevel.INFO, message, context, null)
    fun w(message: String, e: Throwable? = null) = log(LogLevel.WARN, message, emptyMap(), e)
    /**
     * Inside this method, e names the Throwable parameter, not the method.
     */
    fun e(message: String, e: Throwable? = null) = log(LogLevel.ERROR, message, emptyMap(), e)

    /**
     * Formats the message once for Logcat, then builds a separate attribute map for New Relic when
     * the level passes RemoteLogConfig.minimumLevel.
     */
    @Suppress("CyclomaticComplexMethod")
    fun log(
        level: LogLevel,
        message: String,
        context: Map<String, Any?>,
        throwable: Throwable?,
    ) {
        // Koin may be absent, as early in startup; every lookup is then null and those keys are
        // dropped from the output. A definition that cannot be built yet also reads as null.
        val koin = GlobalKoin.koin
        val selectedEventState = runCatching { koin?.getOrNull<SelectedEventState>() }.getOrNull()
        val environmentService = runCatching { koin?.getOrNull<EnvironmentService>() }.getOrNull()
        val loggedInUserState = runCatching { koin?.getOrNull<LoggedInUserState>() }.getOrNull()
        val deviceInfoProvider = runCatching { koin?.getOrNull<DeviceInfo2>() }.getOrNull()

        // The looked-up keys are written first so that the caller's context, added afterwards, can
        // replace any of them.
        val augmentedContext = mutableMapOf<String, Any?>()

        augmentedContext["env"] = environmentService?.environment?.name
        augmentedContext["userId"] = loggedInUserState?.getFirebaseUserIdOrNull()
        augmentedContext["assumedUserId"] = loggedInUserState?.configStore?.get(ConfigKey.ASSUMED_USER_ID)
        augmentedContext["eventId"] = selectedEventState?.selectedEvent?.value?.eventId
        augmentedContext["eventDateId"] = selectedEventState?.selectedEvent?.value?.eventDateId
        augmentedContext["deviceId"] = deviceInfoProvider?.getAndroidId()
        augmentedContext["deviceName"] = deviceInfoProvider?.getDeviceName()

        // On duplicate keys the right-hand map wins, and the looked-up keys keep their order. For
        // example, a caller userId of "u2" replaces the looked-up "u1".
        val finalContext = augmentedContext + context

        // Null values are dropped. With env "PROD" and a context of step=2 this gives "[env=PROD
        // step=2]". With nothing known and no context it gives "[]".
        val contextString = finalContext.filterValues { it != null }
            .entries
            .joinToString(" ", "[", "]") { "${it.key}=${it.value}" }

        // The stack trace goes on the lines after the context block.
        val fullMessage = if (throwable != null) {
            "$message $contextString\n${throwable.stackTraceToString()}"
        } else {
            "$message $contextString"
        }

        when (level) {
            LogLevel.VERBOSE -> Log.v(tag, fullMessage)
            LogLevel.DEBUG -> Log.d(tag, fullMessage)
            LogLevel.INFO -> Log.i(tag, fullMessage)
            LogLevel.WARN -> Log.w(tag, fullMessage)
            LogLevel.ERROR -> Log.e(tag, fullMessage)
        }

        // Entries at or above the remote threshold are also sent to New Relic.
        if (level >= RemoteLogConfig.minimumLevel) {
            // The remote message leaves out the bracketed context because each entry is sent as
            // its own attribute.
            val messageWithStacktrace = if (throwable != null) "$message\n${throwable.stackTraceToString()}"
            else message

            // This set must match the keys written to augmentedContext. A key left out would also
            // pass the extra-attributes filter below, and putAll would overwrite the handled
            // value; for env, that would undo the lowercasing.
            val knownKeys = setOf("env", "userId", "assumedUserId", "eventId", "eventDateId", "deviceId", "deviceName")

            val newRelicAttributes = mutableMapOf<String, Any>()

            // name, app, message and level are set first. A caller context key with one of these
            // names is not in knownKeys, so the putAll below overwrites it.
            newRelicAttributes["name"] = tag
            newRelicAttributes["app"] = "event-organizer-android"
            newRelicAttributes["message"] = messageWithStacktrace
            newRelicAttributes["level"] = level.name.lowercase()

            // Only env is lowercased, for example "PROD" becomes "prod". The other known keys are
            // sent as they are, and only when they are non-null.
            finalContext["env"]?.also { newRelicAttributes["env"] = it.toString().lowercase() }
            finalContext["userId"]?.also { newRelicAttributes["userId"] = it }
            finalContext["assumedUserId"]?.also { newRelicAttributes["assumedUserId"] = it }
            finalContext["eventId"]?.also { newRelicAttributes["eventId"] = it }
            finalContext["eventDateId"]?.also { newRelicAttributes["eventDateId"] = it }
            finalContext["deviceId"]?.also { newRelicAttributes["deviceId"] = it }
            finalContext["deviceName"]?.also { newRelicAttributes["deviceName"] = it }

            // Keeps the caller keys beyond the known set that have a value.
            val extraContextAttributes = finalContext.filterKeys { key -> key !in knownKeys }
                .filterValues { value -> value != null }

            // The filter above leaves only non-null values, which the Any-typed attribute map
            // requires.
            newRelicAttributes.putAll(extraContextAttributes.mapValues { it.value!! })

            // Concurrent log calls send their attributes one at a time under the shared lock.
            synchronized(RemoteLogLock.lock) {
                NewRelic.logAttributes(newRelicAttributes)
            }
        }
    }
}
