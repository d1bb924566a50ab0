package com.sdk.logging

/** The logger a configuration gets when none is given. */
class DefaultLogger : Logger
