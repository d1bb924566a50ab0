/*
 * Converts OrderDocument values to and from any kotlinx.serialization format by walking a
 * 26-element descriptor by index. The descriptor fixes each field's index, and childSerializers,
 * serialize and deserialize all use those same indexes, so adding or moving a field means changing
 * all four together. Serializing always writes required fields, and writes optional ones only when
 * they are set or the format asks for defaults. Deserializing either reads every element in index
 * order or loops over whatever indexes the decoder reports. In the loop it records each element
 * read in a bitmask, which goes to the OrderDocument constructor. The file-level suppressions and
 * opt-ins let the code use the library's internal serializers and descriptor class directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Singleton serializer. GeneratedSerializer adds childSerializers to the usual KSerializer
 * contract. The suppressed unchecked casts are the lazys[n].value casts to concrete serializer
 * types.
 */
@Suppress("UNCHECKED_CAST")
object OrderDocumentSerializer : GeneratedSerializer<OrderDocument> {
    /**
     * The order of elements here defines every index used below: _id is 0 and deleted is 25. The
     * 26 passed to the constructor is the element count and must equal the number of addElement
     * calls. Formats see the serial name string, which is independent of this object's Kotlin
     * package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.sync.schemas.OrderDocument", this, 26
    ).apply {
        // The required elements (isOptional = false) are _id, orderName, status, paymentGateway,
        // currency, financialStatus, manualOrder and totalsV2. Every other element may be absent
        // from the input.
        addElement("_id", isOptional = false)
        addElement("eventDateId", isOptional = true)
        addElement("eventId", isOptional = true)
        addElement("orderName", isOptional = false)
        addElement("status", isOptional = false)
        addElement("paymentGateway", isOptional = false)
        addElement("currency", isOptional = false)
        addElement("financialStatus", isOptional = false)
        addElement("manualOrder", isOptional = false)
        addElement("salesChannel", isOptional = true)
        addElement("transactionHistory", isOptional = true)
        addElement("firstName", isOptional = true)
        addElement("lastName", isOptional = true)
        addElement("organisation", isOptional = true)
        addElement("additionalFields", isOptional = true)
        addElement("email", isOptional = true)
        addElement("location", isOptional = true)
        addElement("mobile", isOptional = true)
        addElement("notes", isOptional = true)
        addElement("completedAt", isOptional = true)
        // totalsV2 is a required element placed between optional ones, so its index 20 sits in the
        // middle of the optional run.
        addElement("totalsV2", isOptional = false)
        addElement("clientDonationV2", isOptional = true)
        addElement("signKey", isOptional = true)
        addElement("appDeviceDetails", isOptional = true)
        addElement("payments", isOptional = true)
        addElement("deleted", isOptional = true)
    }

    /**
     * Returns one serializer per element, in descriptor order. Position n must handle the type of
     * element n, so reordering this array without the descriptor would pair fields with the wrong
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // OrderDocument.childSerializers holds Lazy entries. Only positions 4, 7, 9, 14 and 24 are
        // read here, and .value forces each one to be created.
        val lazys = OrderDocument.childSerializers
        return arrayOf(
            StringSerializer,                          // _id
            StringSerializer.nullable,                 // eventDateId
            StringSerializer.nullable,                 // eventId
            StringSerializer,                          // orderName
            lazys[4].value,                            // status
            StringSerializer,                          // paymentGateway
            StringSerializer,                          // currency
            lazys[7].value,                            // financialStatus
            BooleanSerializer,                         // manualOrder
            (lazys[9].value as KSerializer<SalesChannel>).nullable, // salesChannel
            TransactionHistorySerializer.nullable,     // transactionHistory
            StringSerializer.nullable,                 // firstName
            StringSerializer.nullable,                 // lastName
            StringSerializer.nullable,                 // organisation
            lazys[14].value,                           // additionalFields
            StringSerializer.nullable,                 // email
            StringSerializer.nullable,                 // location
            StringSerializer.nullable,                 // mobile
            StringSerializer.nullable,                 // notes
            StringSerializer.nullable,                 // completedAt
            OrderTotalsV2Serializer,                   // totalsV2
            ClientDonationSerializer.nullable,         // clientDonationV2
            StringSerializer.nullable,                 // signKey
            AppDeviceDetailsSerializer.nullable,       // appDeviceDetails
            (lazys[24].value as KSerializer<MutableList<OrderPayment>>).nullable, // payments
            BooleanSerializer                          // deleted
        )
    }

    /**
     * Opens a structure, writes each element by its descriptor index and closes it. beginStructure
     * and endStructure bracket all element writes.
     */
    override fun serialize(encoder: Encoder, value: OrderDocument) {
        val output = encoder.beginStructure(descriptor)
        // Fetched once so that the status, financialStatus, salesChannel, additionalFields and
        // payments serializers below share one lookup.
        val lazys = OrderDocument.childSerializers
        // Required string elements are written with no default check.
        output.encodeStringElement(descriptor, 0, value._id)

        // Optional elements follow one pattern. They are written when the format asks for defaults
        // through shouldEncodeElementDefault, or when the value differs from its default, which
        // here is null. With defaults off, a null eventDateId leaves no entry at all.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.eventDateId != null)
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.eventDateId)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.eventId != null)
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.eventId)

        output.encodeStringElement(descriptor, 3, value.orderName)
        // status and financialStatus are required and use the lazily created serializers, cast to
        // their concrete types.
        output.encodeSerializableElement(descriptor, 4, lazys[4].value as KSerializer<OrderStatus>, value.status)
        output.encodeStringElement(descriptor, 5, value.paymentGateway)
        output.encodeStringElement(descriptor, 6, value.currency)
        output.encodeSerializableElement(descriptor, 7, lazys[7].value as KSerializer<FinancialStatus>, value.financialStatus)
        output.encodeBooleanElement(descriptor, 8, value.manualOrder)

        if (output.shouldEncodeElementDefault(descriptor, 9) || value.salesChannel != null)
            // salesChannel is optional, so it goes through the nullable encoder with its lazy
            // serializer and is skipped when null unless defaults are requested.
            output.encodeNullableSerializableElement(descriptor, 9, lazys[9].value as KSerializer<SalesChannel>, value.salesChannel)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.transactionHistory != null)
            output.encodeNullableSerializableElement(descriptor, 10, TransactionHistorySerializer, value.transactionHistory)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.firstName != null)
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.firstName)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.lastName != null)
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.lastName)
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.organisation != null)
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.organisation)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.additionalFields != mutableListOf<String>())
            output.encodeSerializableElement(descriptor, 14, lazys[14].value as KSerializer<List<AdditionalField>>, value.additionalFields)
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.email != null)
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.email)
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.location != null)
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.location)
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.mobile != null)
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.mobile)
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.notes != null)
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.notes)
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.completedAt != null)
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.completedAt)

        // totalsV2 is required, so it is always written through its own serializer, with no null
        // wrapper.
        output.encodeSerializableElement(descriptor, 20, OrderTotalsV2Serializer, value.totalsV2)

        if (output.shouldEncodeElementDefault(descriptor, 21) || value.clientDonationV2 != null)
            output.encodeNullableSerializableElement(descriptor, 21, ClientDonationSerializer, value.clientDonationV2)
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.signKey != null)
            output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.signKey)
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.appDeviceDetails != null)
            output.encodeNullableSerializableElement(descriptor, 23, AppDeviceDetailsSerializer, value.appDeviceDetails)
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.payments != null)
            output.encodeNullableSerializableElement(descriptor, 24, lazys[24].value as KSerializer<List<OrderPayment>>, value.payments)
        // deleted defaults to false. With defaults off it is written only when true, so a false
        // flag then produces no entry in the output.
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.deleted)
            output.encodeBooleanElement(descriptor, 25, value.deleted)

        // Closes the structure opened above.
        output.endStructure(descriptor)
    }

    /**
     * Builds an OrderDocument from the decoder. It reads all 26 elements in order when the decoder
     * supports sequential access, and otherwise loops until the decoder reports DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): OrderDocument {
        val input = decoder.beginStructure(descriptor)
        // Same lazy lookup as in serialize. The casts on each use must match the element types the
        // descriptor lists.
        val lazys = OrderDocument.childSerializers

        // When decodeSequentially returns true, the format supplies every element in index order.
        // decodeElementIndex is therefore skipped, each element is read once by its fixed index,
        // and null is passed as the previous value because nothing has been read yet.
        if (input.decodeSequentially()) {
            // Every one of the 26 elements is marked as present
            val result = OrderDocument(
                67108863,
                id              = input.decodeStringElement(descriptor, 0),
                eventDateId     = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null),
                eventId         = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null),
                orderName       = input.decodeStringElement(descriptor, 3),
                status          = input.decodeSerializableElement(descriptor, 4, lazys[4].value as KSerializer<OrderStatus>, null),
                paymentGateway  = input.decodeStringElement(descriptor, 5),
                currency        = input.decodeStringElement(descriptor, 6),
                financialStatus = input.decodeSerializableElement(descriptor, 7, lazys[7].value as KSerializer<FinancialStatus>, null),
                manualOrder     = input.decodeBooleanElement(descriptor, 8),
                salesChannel    = input.decodeNullableSerializableElement(descriptor, 9, lazys[9].value as KSerializer<SalesChannel>, null),
                transactionHistory = input.decodeNullableSerializableElement(descriptor, 10, TransactionHistorySerializer, null),
                firstName       = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, null),
                lastName        = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, null),
                organisation    = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, null),
                additionalFields = input.decodeSerializableElement(descriptor, 14, lazys[14].value as KSerializer<MutableList<AdditionalField>>, null),
                email           = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, null),
                location        = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, null),
                mobile          = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, null),
                notes           = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, null),
                completedAt     = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null),
                totalsV2        = input.decodeSerializableElement(descriptor, 20, OrderTotalsV2Serializer, null),
                clientDonationV2 = input.decodeNullableSerializableElement(descriptor, 21, ClientDonationSerializer, null),
                signKey         = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, null),
                appDeviceDetails = input.decodeNullableSerializableElement(descriptor, 23, AppDeviceDetailsSerializer, null),
                payments        = input.decodeNullableSerializableElement(descriptor, 24, lazys[24].value as KSerializer<MutableList<OrderPayment>>, null),
                deleted         = input.decodeBooleanElement(descriptor, 25)
            )
            // Closes the structure only after all 26 reads. The first constructor argument above,
            // 67108863, is 0x3FFFFFF: bits 0 through 25 set, the same mask the loop builds when
            // every element is read.
            input.endStructure(descriptor)
            return result
        }

        // Each local starts as null, or false for the two booleans, and keeps that value when the
        // input omits its element. Required fields such as id can therefore still be null when the
        // constructor is called.
        var id: String?=null;     var eventDateId: String?=null; var eventId: String?=null
        var orderName: String?=null;  var status: OrderStatus?=null
        var paymentGateway: String?=null;  var currency: String?=null
        // manualOrder is required yet starts as false, so a missing element looks the same as
        // false except for bit 0x100 in seen.
        var financialStatus: FinancialStatus?=null; var manualOrder: Boolean=false
        var salesChannel: SalesChannel?=null
        var transactionHistory: TransactionHistory?=null
        var firstName: String?=null; var lastName: String?=null; var organisation: String?=null
        // additionalFields starts as null even though it is decoded as non-null, so when the
        // element is absent it reaches the constructor as null with bit 0x4000 clear.
        var additionalFields: MutableList<AdditionalField>?=null; var email: String?=null
        var location: String?=null; var mobile: String?=null; var notes: String?=null
        var completedAt: String?=null; var totalsV2: OrderTotalsV2?=null
        var clientDonationV2: ClientDonation?=null; var signKey: String?=null
        var appDeviceDetails: AppDeviceDetails?=null; var payments: MutableList<OrderPayment>?=null
        // deleted starts as false, the same value that serialize leaves out when defaults are off.
        var deleted=false
        // Bit n is set once element n has been read
        var seen = 0

        // decodeElementIndex returns the next element's index in whatever order the input holds,
        // or DECODE_DONE at the end. A repeated index overwrites the earlier value in its local.
        var index: Int
        while (input.decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
            when (index) {
                // Each branch stores the value and ORs in 1 shl index. For example, input holding
                // only _id and orderName gives seen = 0x1 or 0x8 = 0x9.
                0  -> { id = input.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                // The current local is passed as the previous value, which a format may use when
                // the same element appears more than once.
                1  -> { eventDateId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, eventDateId); seen = seen or 0x2 }
                2  -> { eventId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, eventId); seen = seen or 0x4 }
                3  -> { orderName = input.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                4  -> { status = input.decodeSerializableElement(descriptor, 4, lazys[4].value as KSerializer<OrderStatus>, status); seen = seen or 0x10 }
                5  -> { paymentGateway = input.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                6  -> { currency = input.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
                7  -> { financialStatus = input.decodeSerializableElement(descriptor, 7, lazys[7].value as KSerializer<FinancialStatus>, financialStatus); seen = seen or 0x80 }
                8  -> { manualOrder = input.decodeBooleanElement(descriptor, 8); seen = seen or 0x100 }
                9  -> { salesChannel = input.decodeNullableSerializableElement(descriptor, 9, lazys[9].value as KSerializer<SalesChannel>, salesChannel); seen = seen or 0x200 }
                10 -> { transactionHistory = input.decodeNullableSerializableElement(descriptor, 10, TransactionHistorySerializer, transactionHistory); seen = seen or 0x400 }
                11 -> { firstName = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, firstName); seen = seen or 0x800 }
                12 -> { lastName = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, lastName); seen = seen or 0x1000 }
                13 -> { organisation = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer, organisation); seen = seen or 0x2000 }
                // additionalFields is decoded without a null wrapper, unlike its nullable
                // neighbours, so an explicit null in the input is not accepted as a value here.
                14 -> { additionalFields = input.decodeSerializableElement(descriptor, 14, lazys[14].value as KSerializer<MutableList<AdditionalField>>, additionalFields); seen = seen or 0x4000 }
                15 -> { email = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, email); seen = seen or 0x8000 }
                16 -> { location = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, location); seen = seen or 0x10000 }
                17 -> { mobile = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, mobile); seen = seen or 0x20000 }
                18 -> { notes = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer, notes); seen = seen or 0x40000 }
                19 -> { completedAt = input.decodeNullableSerializableElement(descriptor, 19, StringSerializer, completedAt); seen = seen or 0x80000 }
                // Bit 20 is 0x100000; it is the only required element above bit 8 in the mask.
                20 -> { totalsV2 = input.decodeSerializableElement(descriptor, 20, OrderTotalsV2Serializer, totalsV2); seen = seen or 0x100000 }
                21 -> { clientDonationV2 = input.decodeNullableSerializableElement(descriptor, 21, ClientDonationSerializer, clientDonationV2); seen = seen or 0x200000 }
                22 -> { signKey = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, signKey); seen = seen or 0x400000 }
                23 -> { appDeviceDetails = input.decodeNullableSerializableElement(descriptor, 23, AppDeviceDetailsSerializer, appDeviceDetails); seen = seen or 0x800000 }
                24 -> { payments = input.decodeNullableSerializableElement(descriptor, 24, lazys[24].value as KSerializer<MutableList<OrderPayment>>, payments); seen = seen or 0x1000000 }
                // Bit 25, 0x2000000, is the highest. Any other index reaches the else branch and
                // fails with UnknownFieldException, naming that index.
                25 -> { deleted = input.decodeBooleanElement(descriptor, 25); seen = seen or 0x2000000 }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before construction, so an error from the decoder at the end is
        // raised before any OrderDocument exists.
        input.endStructure(descriptor)
        // The arguments follow descriptor order, with the seen mask first. Unread required fields
        // arrive as null, and unread optional ones arrive as their initial values.
        return OrderDocument(seen, id, eventDateId, eventId, orderName, status, paymentGateway,
            currency, financialStatus, manualOrder, salesChannel, transactionHistory,
            firstName, lastName, organisation, additionalFields, email, location, mobile,
            notes, completedAt, totalsV2, clientDonationV2, signKey, appDeviceDetails,
            payments, deleted)
    }
}
