package com.ixrirel.hosts.models

/**
 * The two tabs of the event list: events with a date still to come, and events whose dates are all over.
 */
enum class EventTabValue { Upcoming, Past }
