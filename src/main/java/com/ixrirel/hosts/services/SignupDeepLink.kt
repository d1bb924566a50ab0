package com.ixrirel.hosts.services

/** The return from the web sign-up (ticketing-app://signup-complete), with the email it was made for. */
data class SignupDeepLink(val email: String?)
