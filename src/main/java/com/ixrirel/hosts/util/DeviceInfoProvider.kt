package com.ixrirel.hosts.util

/** The device's id and name as services ask for them (DeviceInfo2 answers from Android). */
typealias DeviceInfoProvider = DeviceInfo
