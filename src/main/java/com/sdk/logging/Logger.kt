package com.sdk.logging

/** The SDK's logger; the configuration hands it on. */
interface Logger
