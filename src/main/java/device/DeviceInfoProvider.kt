package device

/** The device's id and name as app/di/AppModule.kt builds them: DeviceInfo2 answers from Android. */
typealias DeviceInfoProvider = com.ixrirel.hosts.util.DeviceInfo2
