package sinks

import io.ktor.util.reflect.TypeInfo

/**
 * Receives the reflected types handed to it one by one.
 */
interface Sink {
    fun emit(type: TypeInfo)
}
