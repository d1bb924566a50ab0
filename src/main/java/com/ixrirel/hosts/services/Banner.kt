package com.ixrirel.hosts.services

import status.HttpStatusUtils

/** The banner shown above the content (an app update notice); NetworkStatusHolder holds it. */
data class Banner(val message: String?)

/** Version check result: a newer version is advised, shown as a banner, and start-up carries on. */
data class BannerUpdate(val message: String?) : HttpStatusUtils()
