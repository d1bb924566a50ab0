package com.ixrirel.hosts.models

/** Why connecting a till terminal failed (the error dialog picks its text by this). */
enum class TillTerminalErrorType { NETWORK, NETWORK_ERROR, INVALID_TERMINAL, INVALID_QR_CODE, API_ERROR }
