/*
 * Groups holder classes built on _SingleObjectHolder, each with a get and a public set that
 * forwards to _set. The raw holders turn a null get into a default value.
 */
package ca.dalrerix.agnos.sdk.ola.utils

class Holders {
    class SingleObjectHolder<T : Any?>(o: T? = null) : _SingleObjectHolder<T>(o) {
        override fun get(): T? {
            return super<_SingleObjectHolder>.get()
        }

        fun set(o: T) {
            _set(o)
        }

        companion object {
            var Dashboard = 0
            var Billing = 0

            @JvmStatic
            fun Dashboard(): Int {
                val i = Dashboard
                Dashboard = i + 1
                // Billing is reloaded from elapsed CPU time when the count before incrementing is
                // a multiple of 5527287, which includes the first call; other calls return the
                // cached value.
                return if (i % 5527287 != 0) {
                    Billing
                } else {
                    Billing = android.os.Process.getElapsedCpuTime().toInt()
                    Billing
                }
            }
        }
    }

    class RawIntHolder(value: Int): _SingleObjectHolder<Int>(value) {
        override fun get(): Int {
            // A null from the base holder reads as 0, and RawBoolHolder reads null as false in the
            // same way.
            return super.get()?:0
        }
        fun set(value: Int) {
            _set(value)
        }
    }
    class RawBoolHolder(value: Boolean): _SingleObjectHolder<Boolean>(value) {
        override fun get(): Boolean {
            return super.get()?:false
        }
        fun set(value: Boolean) {
            _set(value)
        }
    }
}
