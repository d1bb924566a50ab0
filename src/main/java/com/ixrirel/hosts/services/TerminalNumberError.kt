package com.ixrirel.hosts.services

data class TerminalNumberError(
    override val message: String = "An unexpected error occurred while validating the terminal number"
) : TerminalNumberValidationResult {
    override fun toString(): String = "ApiError(message=$message)"
}
