package com.ixrirel.hosts.services

import android.content.Context

/**
 * The only state is the Android Context passed in at construction.
 */
class ServiceController(val context: Context)
