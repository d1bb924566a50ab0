package com.ixrirel.hosts.configs

/**
 * Keys of the small on-device settings store (security.ConfigStore). The key's name is the stored
 * preference name.
 */
enum class ConfigKey {
    ENVIRONMENT,
    ENVIRONMENT_BRANCH_PR_NUMBER,
    ASSUMED_USER_ID,
    ASSUMED_USER_EMAIL,
    STRIPE_TERMINAL_SIMULATED,
    STRIPE_TERMINAL_SIMULATE_UPDATE,
}
