package com.ixrirel.hosts.services

import com.ixrirel.hosts.configs.Environment

/** Where the app finds the backend it talks to (implemented by EnvironmentService). */
interface EnvironmentProvider {
    fun getEnvironment(): Environment

    fun getBranchPrNumber(): String?
}
