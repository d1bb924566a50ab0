/*
 * A printer status for an error that holds no state: every instance equals every other, with one
 * fixed hash and one fixed message.
 */
package com.ixrirel.hosts.services.printing


class PrintError : PrinterStatus() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is PrintError
    }

    override fun hashCode(): Int {
        return -564502307
    }

    override fun toString(): String {
        return "Error(message=Printer error condition)"
    }
}
