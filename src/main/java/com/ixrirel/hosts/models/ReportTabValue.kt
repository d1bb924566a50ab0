package com.ixrirel.hosts.models

/** The tabs of the event's reports: sales, check-ins, and this device's check-ins. */
enum class ReportTabValue { Sales, CheckIns, Device }
