/*
 * Converts TicketDocument to and from kotlinx.serialization formats through a fixed table of 27
 * named elements. The descriptor fixes each element's index, name and optionality, and
 * childSerializers, deserialize and serialize all address elements by those same indices, so they
 * must change together. Reading takes one of two paths: a straight in-order read when the decoder
 * reads sequentially, or a loop over element indices that records each element seen in a bitmask
 * and then checks the required ones. Writing always emits required elements and skips optional
 * ones equal to their default unless the format asks for defaults. Status, swapHistory and
 * additionalFields use serializers taken from TicketDocument.lazySerializers at their element
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import com.ixrirel.hosts.sync.schemas.TicketStatus

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Holds no mutable state: its one property, the descriptor, is built once when the object
 * initialises, so the same instance can be shared by every encode and decode call.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TicketDocumentSerializer : GeneratedSerializer<TicketDocument> {
  /**
   * Declares 27 elements in index order; the second argument of each addElement is whether the
   * element is optional. That flag decides both which elements deserialize insists on and which
   * ones serialize may leave out, so changing it must be matched in both methods and in the
   * required-element mask.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.TicketDocument", this, 27)
        .apply {
          // Index 0 is named "_id" in the encoded form; deserialize stores it in documentId and
          // serialize reads it from value._id, so the name, the index and both property references
          // must move together.
          addElement("_id", false)
          addElement("eventId", false)
          addElement("eventDateId", false)
          addElement("firstName", true)
          addElement("lastName", true)
          addElement("email", true)
          addElement("mobile", true)
          addElement("checkIn", true)
          addElement("status", false)
          addElement("swappedFrom", true)
          addElement("swappedTo", true)
          addElement("swapHistory", true)
          addElement("orderName", false)
          addElement("ticketTypeId", false)
          addElement("ticketTypeName", false)
          addElement("additionalFields", true)
          addElement("orderId", false)
          // Although an Int, "number" is required: an indexed read that never sees it fails the
          // mask check instead of falling back to 0.
          addElement("number", false)
          addElement("seatingLocation", true)
          addElement("organisation", true)
          addElement("totalsV2", false)
          addElement("packageId", true)
          addElement("packageName", true)
          addElement("packageGroupId", true)
          addElement("packagePrice", true)
          addElement("customQrCodeData", true)
          // Optional: when absent, deserialize leaves deleted as false, and serialize omits it
          // while it is false unless the format encodes defaults.
          addElement("deleted", true)
        }

  /**
   * Returns one serializer per element in the same order as the descriptor, so entry i must
   * describe element i. Nullability and optionality are separate: deleted is optional yet uses a
   * non-null Boolean serializer, while required elements such as totalsV2 use non-null
   * serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Entries 8, 11 and 15 are taken from TicketDocument.lazySerializers at the matching element
    // index, so that list must stay aligned with the descriptor; the same lookups recur in
    // deserialize and serialize.
    val lazySerializers = TicketDocument.lazySerializers
    return arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        CheckIn.serializer().nullable,
        lazySerializers[8].value,
        TicketSwap.serializer().nullable,
        TicketSwap.serializer().nullable,
        lazySerializers[11].value,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        lazySerializers[15].value,
        String.serializer(),
        Int.serializer(),
        SeatingLocation.serializer().nullable,
        String.serializer().nullable,
        OrderTotalsV2.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        CustomQrCodeData.serializer().nullable,
        Boolean.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): TicketDocument {
    // Held in a local so every decode call in both branches passes the same descriptor instance.
    val descriptor = descriptor
    // Both branches return from inside this block, so the TicketDocument built in either branch is
    // the result of deserialize.
    return decoder.beginStructure(descriptor).run {
      val lazySerializers = TicketDocument.lazySerializers
      // When the decoder reads sequentially it supplies every element once and in descriptor
      // order, so each one is read by its fixed index with no index loop, no presence tracking and
      // no missing-field check.
      if (decodeSequentially()) {
        var documentId = decodeStringElement(descriptor, 0)

        var eventId = decodeStringElement(descriptor, 1)

        var eventDateId = decodeStringElement(descriptor, 2)

        var firstName =
            decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)

        var lastName =
            decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)

        var email =
            decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)

        var mobile =
            decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)

        var checkIn = decodeNullableSerializableElement(descriptor, 7, CheckIn.serializer(), null)

        // Status is read as a non-nullable element with the lazily held serializer cast to the
        // TicketStatus strategy; null is passed because a single ordered pass has no earlier
        // value.
        var status =
            decodeSerializableElement(
                descriptor,
                8,
                lazySerializers[8].value as DeserializationStrategy<TicketStatus>,
                null,
            )

        var swappedFrom =
            decodeNullableSerializableElement(descriptor, 9, TicketSwap.serializer(), null)

        var swappedTo =
            decodeNullableSerializableElement(descriptor, 10, TicketSwap.serializer(), null)

        // The list element types are fixed by the serializers in TicketDocument.lazySerializers.
        var swapHistory =
            decodeSerializableElement(
                descriptor,
                11,
                lazySerializers[11].value as DeserializationStrategy<List<Nothing>>,
                null,
            )

        var orderName = decodeStringElement(descriptor, 12)

        var ticketTypeId = decodeStringElement(descriptor, 13)

        var ticketTypeName = decodeStringElement(descriptor, 14)

        var additionalFields =
            decodeSerializableElement(
                descriptor,
                15,
                lazySerializers[15].value as DeserializationStrategy<List<Nothing>>,
                null,
            )

        var orderId = decodeStringElement(descriptor, 16)

        var number = decodeIntElement(descriptor, 17)

        var seatingLocation =
            decodeNullableSerializableElement(descriptor, 18, SeatingLocation.serializer(), null)

        var organisation =
            decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)

        var totalsV2 = decodeSerializableElement(descriptor, 20, OrderTotalsV2.serializer(), null)

        var packageId =
            decodeNullableSerializableElement(descriptor, 21, String.serializer(), null)

        var packageName =
            decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)

        var packageGroupId =
            decodeNullableSerializableElement(descriptor, 23, String.serializer(), null)

        var packagePrice =
            decodeNullableSerializableElement(descriptor, 24, Double.serializer(), null)

        var customQrCodeData =
            decodeNullableSerializableElement(
                descriptor,
                25,
                CustomQrCodeData.serializer(),
                null,
            )

        // In this path deleted is read directly, so the false default used by the indexed path
        // does not apply here.
        var deleted = decodeBooleanElement(descriptor, 26)

        endStructure(descriptor)
        // These bare !! expressions assert each required value is non-null so the vars are
        // smart-cast for the constructor; the two lists are asserted inline in the call instead.
        documentId!!
        eventId!!
        eventDateId!!
        status!!
        orderName!!
        ticketTypeId!!
        ticketTypeName!!
        orderId!!
        totalsV2!!
        // Arguments are positional and follow descriptor order, so they rely on TicketDocument's
        // constructor declaring its parameters in that same order.
        return TicketDocument(
            documentId,
            eventId,
            eventDateId,
            firstName,
            lastName,
            email,
            mobile,
            checkIn,
            status,
            swappedFrom,
            swappedTo,
            swapHistory!!,
            orderName,
            ticketTypeId,
            ticketTypeName,
            additionalFields!!,
            orderId,
            number,
            seatingLocation,
            organisation,
            totalsV2,
            packageId,
            packageName,
            packageGroupId,
            packagePrice,
            customQrCodeData,
            deleted,
        )
      } else {
        // Bitmask of the elements read so far: element i sets bit 1 shl i, so element 8 (status)
        // sets 0x100 and element 20 (totalsV2) sets 0x100000.
        var seen = 0
        var documentId: String? = null
        var eventId: String? = null
        var eventDateId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var mobile: String? = null
        var checkIn: CheckIn? = null
        var status: TicketStatus? = null
        var swappedFrom: TicketSwap? = null
        var swappedTo: TicketSwap? = null
        var swapHistory: List<Nothing>? = null
        var orderName: String? = null
        var ticketTypeId: String? = null
        var ticketTypeName: String? = null
        var additionalFields: List<Nothing>? = null
        var orderId: String? = null
        // 0 is only a placeholder; number is required, so the mask check below throws before this
        // value could be used if the element never appears.
        var number = 0
        var seatingLocation: SeatingLocation? = null
        var organisation: String? = null
        var totalsV2: OrderTotalsV2? = null
        var packageId: String? = null
        var packageName: String? = null
        var packageGroupId: String? = null
        var packagePrice: Double? = null
        var customQrCodeData: CustomQrCodeData? = null
        // false is the value a document gets when the optional deleted element is absent.
        var deleted = false
        var isDone = false
        while (!isDone) {
          // decodeElementIndex yields the index of the next element present in the input, in
          // whatever order the format has it; -1 ends the loop and any other index outside 0 to 26
          // is rejected as an unknown field.
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              documentId = decodeStringElement(descriptor, 0)
              seen = seen or 1
            }
            1 -> {
              eventId = decodeStringElement(descriptor, 1)
              seen = seen or 2
            }
            2 -> {
              eventDateId = decodeStringElement(descriptor, 2)
              seen = seen or 4
            }
            3 -> {
              // The current value is passed as the previous value, so if the same element occurs
              // twice the decoder reads the second occurrence with the first available to it; for
              // a plain string the later value replaces the earlier.
              firstName =
                  decodeNullableSerializableElement(
                      descriptor,
                      3,
                      String.serializer(),
                      firstName,
                  )
              seen = seen or 8
            }
            4 -> {
              lastName =
                  decodeNullableSerializableElement(
                      descriptor,
                      4,
                      String.serializer(),
                      lastName,
                  )
              // From here the bits are written in hex: index 4 sets 1 shl 4 = 0x10, and the value
              // doubles per index up to 0x4000000 for index 26.
              seen = seen or 0x10
            }
            5 -> {
              email =
                  decodeNullableSerializableElement(descriptor, 5, String.serializer(), email)
              seen = seen or 0x20
            }
            6 -> {
              mobile =
                  decodeNullableSerializableElement(
                      descriptor,
                      6,
                      String.serializer(),
                      mobile,
                  )
              seen = seen or 0x40
            }
            7 -> {
              checkIn = decodeNullableSerializableElement(descriptor, 7, CheckIn.serializer(), checkIn)
              seen = seen or 0x80
            }
            8 -> {
              status =
                  decodeSerializableElement(
                      descriptor,
                      8,
                      lazySerializers[8].value as DeserializationStrategy<TicketStatus>,
                      status,
                  )
              seen = seen or 0x100
            }
            9 -> {
              swappedFrom =
                  decodeNullableSerializableElement(
                      descriptor,
                      9,
                      TicketSwap.serializer(),
                      swappedFrom,
                  )
              seen = seen or 0x200
            }
            10 -> {
              swappedTo =
                  decodeNullableSerializableElement(
                      descriptor,
                      10,
                      TicketSwap.serializer(),
                      swappedTo,
                  )
              seen = seen or 0x400
            }
            11 -> {
              swapHistory =
                  decodeSerializableElement(
                      descriptor,
                      11,
                      lazySerializers[11].value as DeserializationStrategy<List<Nothing>>,
                      swapHistory,
                  )
              seen = seen or 0x800
            }
            12 -> {
              orderName = decodeStringElement(descriptor, 12)
              seen = seen or 0x1000
            }
            13 -> {
              ticketTypeId = decodeStringElement(descriptor, 13)
              seen = seen or 0x2000
            }
            14 -> {
              ticketTypeName = decodeStringElement(descriptor, 14)
              seen = seen or 0x4000
            }
            15 -> {
              additionalFields =
                  decodeSerializableElement(
                      descriptor,
                      15,
                      lazySerializers[15].value as DeserializationStrategy<List<Nothing>>,
                      additionalFields,
                  )
              seen = seen or 0x8000
            }
            16 -> {
              orderId = decodeStringElement(descriptor, 16)
              seen = seen or 0x10000
            }
            17 -> {
              // number has no null state, so its presence is known only through bit 0x20000 in
              // seen.
              number = decodeIntElement(descriptor, 17)
              seen = seen or 0x20000
            }
            18 -> {
              seatingLocation =
                  decodeNullableSerializableElement(
                      descriptor,
                      18,
                      SeatingLocation.serializer(),
                      seatingLocation,
                  )
              seen = seen or 0x40000
            }
            19 -> {
              organisation =
                  decodeNullableSerializableElement(
                      descriptor,
                      19,
                      String.serializer(),
                      organisation,
                  )
              seen = seen or 0x80000
            }
            20 -> {
              totalsV2 =
                  decodeSerializableElement(descriptor, 20, OrderTotalsV2.serializer(), totalsV2)
              seen = seen or 0x100000
            }
            21 -> {
              packageId =
                  decodeNullableSerializableElement(
                      descriptor,
                      21,
                      String.serializer(),
                      packageId,
                  )
              seen = seen or 0x200000
            }
            22 -> {
              packageName =
                  decodeNullableSerializableElement(
                      descriptor,
                      22,
                      String.serializer(),
                      packageName,
                  )
              seen = seen or 0x400000
            }
            23 -> {
              packageGroupId =
                  decodeNullableSerializableElement(
                      descriptor,
                      23,
                      String.serializer(),
                      packageGroupId,
                  )
              seen = seen or 0x800000
            }
            24 -> {
              packagePrice =
                  decodeNullableSerializableElement(
                      descriptor,
                      24,
                      Double.serializer(),
                      packagePrice,
                  )
              seen = seen or 0x1000000
            }
            25 -> {
              customQrCodeData =
                  decodeNullableSerializableElement(
                      descriptor,
                      25,
                      CustomQrCodeData.serializer(),
                      customQrCodeData,
                  )
              seen = seen or 0x2000000
            }
            26 -> {
              deleted = decodeBooleanElement(descriptor, 26)
              seen = seen or 0x4000000
            }
            -1 -> isDone = true
            else -> throw UnknownFieldException(index)
          }
        }
        // The structure is closed before the presence check, so the check runs only once all input
        // elements have been consumed.
        endStructure(descriptor)
        // 0x137107 marks the elements that are not optional in the descriptor.
        if (seen and 0x137107 != 0x137107) throwMissingFieldException(seen, 0x137107, descriptor)
        // Each required branch above assigns a non-null result, so once the mask check passes
        // these assertions cannot fail and serve to smart-cast the vars for the constructor.
        documentId!!
        eventId!!
        eventDateId!!
        status!!
        orderName!!
        ticketTypeId!!
        ticketTypeName!!
        orderId!!
        totalsV2!!
        // Absent optional lists become new empty ArrayLists, the same value serialize compares
        // against when deciding to omit them, so an omitted list reads back as empty.
        return TicketDocument(
            documentId,
            eventId,
            eventDateId,
            firstName,
            lastName,
            email,
            mobile,
            checkIn,
            status,
            swappedFrom,
            swappedTo,
            swapHistory ?: ArrayList(),
            orderName,
            ticketTypeId,
            ticketTypeName,
            additionalFields ?: ArrayList(),
            orderId,
            number,
            seatingLocation,
            organisation,
            totalsV2,
            packageId,
            packageName,
            packageGroupId,
            packagePrice,
            customQrCodeData,
            deleted,
        )
      }
    }
  }

  /**
   * Writes required elements unconditionally in index order and each optional element only if the
   * format asks for defaults or the value differs from its default: null for nullable fields, an
   * empty list for the lists, false for deleted.
   */
  override fun serialize(encoder: Encoder, value: TicketDocument) {
    val descriptor = descriptor
    val lazySerializers = TicketDocument.lazySerializers
    return encoder.beginStructure(descriptor).run {
      encodeStringElement(descriptor, 0, value._id)
      encodeStringElement(descriptor, 1, value.eventId)
      encodeStringElement(descriptor, 2, value.eventDateId)
      // shouldEncodeElementDefault is checked first, so a format configured to encode defaults
      // writes firstName even when it is null; otherwise a null firstName leaves the element out
      // entirely.
      if (shouldEncodeElementDefault(descriptor, 3) || value.firstName != null)
          encodeNullableSerializableElement(
              descriptor,
              3,
              String.serializer(),
              value.firstName,
          )
      if (shouldEncodeElementDefault(descriptor, 4) || value.lastName != null)
          encodeNullableSerializableElement(
              descriptor,
              4,
              String.serializer(),
              value.lastName,
          )
      if (shouldEncodeElementDefault(descriptor, 5) || value.email != null)
          encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.email)
      if (shouldEncodeElementDefault(descriptor, 6) || value.mobile != null)
          encodeNullableSerializableElement(
              descriptor,
              6,
              String.serializer(),
              value.mobile,
          )
      if (shouldEncodeElementDefault(descriptor, 7) || value.checkIn != null)
          encodeNullableSerializableElement(descriptor, 7, CheckIn.serializer(), value.checkIn)
      // status is required, so it is written with no default check, using the same lazily held
      // serializer that deserialize uses for index 8.
      encodeSerializableElement(
          descriptor,
          8,
          lazySerializers[8].value as SerializationStrategy<TicketStatus>,
          value.status,
      )
      if (shouldEncodeElementDefault(descriptor, 9) || value.swappedFrom != null)
          encodeNullableSerializableElement(descriptor, 9, TicketSwap.serializer(), value.swappedFrom)
      if (shouldEncodeElementDefault(descriptor, 10) || value.swappedTo != null)
          encodeNullableSerializableElement(descriptor, 10, TicketSwap.serializer(), value.swappedTo)
      // List equality compares contents, so any empty swapHistory equals the fresh ArrayList and
      // is skipped whatever List implementation holds it, while a list with one entry is written.
      if (shouldEncodeElementDefault(descriptor, 11) || value.swapHistory != ArrayList<Any?>())
          encodeSerializableElement(
              descriptor,
              11,
              lazySerializers[11].value as SerializationStrategy<List<*>>,
              value.swapHistory,
          )
      encodeStringElement(descriptor, 12, value.orderName)
      encodeStringElement(descriptor, 13, value.ticketTypeId)
      encodeStringElement(descriptor, 14, value.ticketTypeName)
      if (shouldEncodeElementDefault(descriptor, 15) || value.additionalFields != ArrayList<Any?>())
          encodeSerializableElement(
              descriptor,
              15,
              lazySerializers[15].value as SerializationStrategy<List<*>>,
              value.additionalFields,
          )
      encodeStringElement(descriptor, 16, value.orderId)
      encodeIntElement(descriptor, 17, value.number)
      if (shouldEncodeElementDefault(descriptor, 18) || value.seatingLocation != null)
          encodeNullableSerializableElement(
              descriptor,
              18,
              SeatingLocation.serializer(),
              value.seatingLocation,
          )
      if (shouldEncodeElementDefault(descriptor, 19) || value.organisation != null)
          encodeNullableSerializableElement(
              descriptor,
              19,
              String.serializer(),
              value.organisation,
          )
      // totalsV2 is required and non-nullable, so it is always written, with no default check.
      encodeSerializableElement(descriptor, 20, OrderTotalsV2.serializer(), value.totalsV2)
      if (shouldEncodeElementDefault(descriptor, 21) || value.packageId != null)
          encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.packageId)
      if (shouldEncodeElementDefault(descriptor, 22) || value.packageName != null)
          encodeNullableSerializableElement(
              descriptor,
              22,
              String.serializer(),
              value.packageName,
          )
      if (shouldEncodeElementDefault(descriptor, 23) || value.packageGroupId != null)
          encodeNullableSerializableElement(
              descriptor,
              23,
              String.serializer(),
              value.packageGroupId,
          )
      if (shouldEncodeElementDefault(descriptor, 24) || value.packagePrice != null)
          encodeNullableSerializableElement(descriptor, 24, Double.serializer(), value.packagePrice)
      if (shouldEncodeElementDefault(descriptor, 25) || value.customQrCodeData != null)
          encodeNullableSerializableElement(
              descriptor,
              25,
              CustomQrCodeData.serializer(),
              value.customQrCodeData,
          )
      // Written only when true or when defaults are requested, matching the false that deserialize
      // assumes when the element is missing.
      if (shouldEncodeElementDefault(descriptor, 26) || value.deleted)
          encodeBooleanElement(descriptor, 26, value.deleted)
      endStructure(descriptor)
    }
  }
}
