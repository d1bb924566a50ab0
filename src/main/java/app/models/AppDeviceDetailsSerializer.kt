/*
 * Lets the serialization plugin generate the AppDeviceDetails serializer as this named object.
 */
package app.models

import kotlinx.serialization.Serializer

@Serializer(forClass = AppDeviceDetails::class)
object AppDeviceDetailsSerializer
