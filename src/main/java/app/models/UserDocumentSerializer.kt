/*
 * Converts UserDocument values to and from kotlinx.serialization formats as eleven elements: eight
 * strings from _id to role, then the optional verified, permissions and deleted. deserialize
 * collects each element into a local, sets one mask bit per index, and passes the mask first, with
 * all locals, to a UserDocument constructor. It makes no presence check of its own. serialize
 * writes the eight strings every time and leaves out each optional element while it holds its
 * default (false, an empty list, false), unless the format requests defaults. The descriptor,
 * childSerializers and both methods must keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization
@file:OptIn(InternalSerializationApi::class)

package app.models

import java.util.ArrayList

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

class UserDocumentSerializer : GeneratedSerializer<UserDocument> {
    /**
     * _id and id are separate elements. serialize writes _id from documentId and id from userId.
     */
    public final override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.UserDocument", this@UserDocumentSerializer, 11) {

        init {
            this.addElement("_id", false)
            this.addElement("id", false)
            this.addElement("email", false)
            this.addElement("firstName", false)
            this.addElement("lastName", false)
            this.addElement("location", false)
            this.addElement("mobile", false)
            this.addElement("role", false)
            // Only the last three elements are marked optional, and their bits 256, 512 and 1024
            // belong to the elements that serialize may omit.
            this.addElement("verified", true)
            this.addElement("permissions", true)
            this.addElement("deleted", true)
        }

    }

    /**
     * Only permissions at index 9 takes a serializer from UserDocument.fieldSerializers. Every
     * other element uses the primitive string or boolean serializer.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // cache field serializers
        val fieldSerializers = UserDocument.fieldSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            fieldSerializers[9].value,
            BooleanSerializer,
        )
    }

    public override fun deserialize(decoder: Decoder): UserDocument {
        val serialDescriptor = this.descriptor
        val rcv = decoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = UserDocument.fieldSerializers
        var bitMask0 = 0
        var id: String? = null
        var userId: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var location: String? = null
        var mobile: String? = null
        var role: String? = null
        var verified = false
        var permissions: List<Permissions>? = null
        var deleted = false
        // Sequential formats send all eleven elements, so the mask is 2047: 2 to the 11th minus 1,
        // bits 0 through 10.
        if (rcv.decodeSequentially()) {
            id = rcv.decodeStringElement(serialDescriptor, 0)
            userId = rcv.decodeStringElement(serialDescriptor, 1)
            email = rcv.decodeStringElement(serialDescriptor, 2)
            firstName = rcv.decodeStringElement(serialDescriptor, 3)
            lastName = rcv.decodeStringElement(serialDescriptor, 4)
            location = rcv.decodeStringElement(serialDescriptor, 5)
            mobile = rcv.decodeStringElement(serialDescriptor, 6)
            role = rcv.decodeStringElement(serialDescriptor, 7)
            verified = rcv.decodeBooleanElement(serialDescriptor, 8)
            permissions = rcv.decodeSerializableElement(serialDescriptor, 9, fieldSerializers[9].value as DeserializationStrategy<List<Permissions>>, null)
            deleted = rcv.decodeBooleanElement(serialDescriptor, 10)
            bitMask0 = 2047
        } else {
            var done = false
            while (!done) {
                // -1 stops the loop, and any index above 10 throws UnknownFieldException.
                val index = rcv.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> {
                        done = true
                    }

                    0 -> {
                        id = rcv.decodeStringElement(serialDescriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        userId = rcv.decodeStringElement(serialDescriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        email = rcv.decodeStringElement(serialDescriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        firstName = rcv.decodeStringElement(serialDescriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }

                    4 -> {
                        lastName = rcv.decodeStringElement(serialDescriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }

                    5 -> {
                        location = rcv.decodeStringElement(serialDescriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }

                    6 -> {
                        mobile = rcv.decodeStringElement(serialDescriptor, 6)
                        bitMask0 = bitMask0 or 64
                    }

                    7 -> {
                        role = rcv.decodeStringElement(serialDescriptor, 7)
                        bitMask0 = bitMask0 or 128
                    }

                    8 -> {
                        verified = rcv.decodeBooleanElement(serialDescriptor, 8)
                        bitMask0 = bitMask0 or 256
                    }

                    9 -> {
                        // The permissions list read so far is passed as the previous value, in
                        // case the element appears again.
                        permissions = rcv.decodeSerializableElement(serialDescriptor, 9, fieldSerializers[9].value as DeserializationStrategy<List<Permissions>>, permissions)
                        bitMask0 = bitMask0 or 512
                    }

                    10 -> {
                        deleted = rcv.decodeBooleanElement(serialDescriptor, 10)
                        bitMask0 = bitMask0 or 1024
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        rcv.endStructure(serialDescriptor)

        // The mask is passed alongside the values, and it is the only way to tell an absent
        // element from one decoded as false or null. For example, input lacking verified,
        // permissions and deleted gives mask 255, with verified and deleted still false and
        // permissions still null.
        return UserDocument(bitMask0, id, userId, email, firstName, lastName, location, mobile, role, verified, permissions, deleted)
    }

    public override fun serialize(encoder: Encoder, value: UserDocument) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)
        // cache field serializers
        val fieldSerializers = UserDocument.fieldSerializers

        val localId = value.documentId

        val localVerified = value.verified

        val localPermissions = value.permissions

        val localDeleted = value.deleted

        // The eight string elements carry no default and are written on every call, in descriptor
        // order.
        output.encodeStringElement(serialDescriptor, 0, localId)

        output.encodeStringElement(serialDescriptor, 1, value.userId)

        output.encodeStringElement(serialDescriptor, 2, value.email)

        output.encodeStringElement(serialDescriptor, 3, value.firstName)

        output.encodeStringElement(serialDescriptor, 4, value.lastName)

        output.encodeStringElement(serialDescriptor, 5, value.location)

        output.encodeStringElement(serialDescriptor, 6, value.mobile)

        output.encodeStringElement(serialDescriptor, 7, value.role)

        // False is treated as verified's default, so verified is written only when true or when
        // defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || localVerified != false) {
            output.encodeBooleanElement(serialDescriptor, 8, localVerified)
        }

        // List equality compares contents, so any empty list counts as the default and is skipped,
        // not only an ArrayList. A list with one entry is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || localPermissions != ArrayList<Permissions>()) {
            output.encodeSerializableElement(serialDescriptor, 9, fieldSerializers[9].value as SerializationStrategy<List<Permissions>>, localPermissions)
        }

        // deleted is omitted while false, under the same rule. For example, a user with verified
        // true, no permissions and deleted false produces elements 0 to 8 only when defaults are
        // off.
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || localDeleted != false) {
            output.encodeBooleanElement(serialDescriptor, 10, localDeleted)
        }

        output.endStructure(serialDescriptor)
    }

    /**
     * Single shared instance; the serializer keeps no state besides its descriptor, so it can be
     * reused freely.
     */
    public companion object {
        public val instance: UserDocumentSerializer = UserDocumentSerializer()
    }

}
