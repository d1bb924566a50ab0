package com.ixrirel.hosts.state

/** The signed-in (or assumed) user, as the sync handlers ask for it. */
typealias UserStateProvider = LoggedInUserState
