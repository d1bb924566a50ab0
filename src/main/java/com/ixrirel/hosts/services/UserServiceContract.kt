package com.ixrirel.hosts.services

/** The type under which UserService is known beside its own class. */
interface UserServiceContract
