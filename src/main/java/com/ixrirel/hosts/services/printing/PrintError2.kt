/*
 * Carries a print failure message, printed as Error(message=...).
 */
package com.ixrirel.hosts.services.printing

data class PrintError2(val message: String) : PrintResult() {
    override fun toString(): String = "Error(message=$message)"
}
