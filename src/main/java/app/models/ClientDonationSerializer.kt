/*
 * Lets the serialization plugin generate the ClientDonation serializer as this named object.
 */
package app.models

import kotlinx.serialization.Serializer

@Serializer(forClass = ClientDonation::class)
object ClientDonationSerializer
