package com.talrolio.mpos.sdk.transaction.processing

import kotlin.reflect.KProperty

/**
 * A value slot of ProcessingData, the delegate behind one of its properties: [a] holds the value
 * and [b] tells whether a step has set it (a value of null that was set counts as set).
 */
class b_2<T> {
    @JvmField
    var a: T? = null

    @JvmField
    var b = false

    /** The slot's value (the property's getter). */
    fun a(owner: Any?, property: KProperty<*>?): T? = a

    /** Sets the value and marks the slot as set (the property's setter). */
    fun b(owner: Any?, property: KProperty<*>?, value: T?) {
        a = value
        b = true
    }

    /** True once a step has set the slot. */
    fun isAvailable(): Boolean = b

    operator fun getValue(owner: Any?, property: KProperty<*>): T? = a(owner, property)

    operator fun setValue(owner: Any?, property: KProperty<*>, value: T?) = b(owner, property, value)
}
