package com.ixrirel.hosts.models

/**
 * Why an order's confirmation email is sent again (screens/event EmailEntryField): a test order, an
 * abandoned one, a failed or an unsupported delivery, or [Sent], a delivered email resent to the
 * order's own address.
 */
enum class OrderEmailEntryType { Sent, Test, Abandoned, Failed, Unsupported }
