package com.lorlatec.config

/** What a signed data recovery was set up with; its callers read nothing of it yet. */
class ConnectConfig
