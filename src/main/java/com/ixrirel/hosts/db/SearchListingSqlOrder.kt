package com.ixrirel.hosts.db

/** Sort order of attendee and order listings; passed to the queries under the constant name. */
enum class SearchListingSqlOrder {
    FirstNameAsc,
    FirstNameDesc,
    LastNameAsc,
    LastNameDesc,
}
