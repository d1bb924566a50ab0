package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.logger.LogLevel
import logging.AppLogger

// The static-style and named-argument logger calls of the Stripe service files, handed on to
// AppLogger's own members.

internal fun AppLogger.Companion.info(logger: AppLogger, message: String, e: Throwable? = null) =
    logger.log(LogLevel.INFO, message, emptyMap(), e)

internal fun AppLogger.Companion.error(logger: AppLogger, message: String, cause: Throwable?) =
    logger.error(message, cause)

internal fun AppLogger.Companion.warn(logger: AppLogger, message: String, e: Throwable?) =
    logger.warn(message, e = e)

internal fun AppLogger.error(message: String, throwable: Throwable?) = error(message, e = throwable)

internal fun AppLogger.warn(message: String, throwable: Throwable?) = warn(message, e = throwable)
