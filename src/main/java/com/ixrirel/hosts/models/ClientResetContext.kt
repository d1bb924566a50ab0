package com.ixrirel.hosts.models

/** Why a client reset is asked for (ClientResetCoordinator.resetAndReload). */
enum class ClientResetContext {
    /** The settings screen's "clear all data": every table is wiped, then the user is signed out. */
    DELETE_ALL_DATA_AND_LOGOUT,
}
