/*
 * Produces kotlinx.serialization serializers on demand, choosing by an integer index fixed at
 * construction, so one class can back many lazy fields. A holder wraps an instance in a Lazy, as
 * EventItemDocument does with index 17, and invoke runs only when that Lazy is first read. The
 * indices cover enum serializers with fixed wire names, list serializers for strings and model
 * types, delegations to enum companions, and the sealed serializer for the EventItemDocument
 * family.
 */
package app.models;

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType;
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType;
import com.ixrirel.hosts.sync.schemas.CheckInSource;
import com.ixrirel.hosts.sync.schemas.FinancialStatus;
import com.ixrirel.hosts.sync.schemas.OrderStatus;
import com.ixrirel.hosts.sync.schemas.SalesChannel;
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

// Builds the serializer selected by index; used as a lazy initializer.
public final class SerializerFactory implements Function0 {
   /**
    * Fixed for the object's lifetime, so each instance builds the same kind of serializer on every
    * call.
    */
   public final int index;

   public SerializerFactory(int index) {
      this.index = index;
   }

   /**
    * List and enum branches build a new serializer on each call; the wrapping Lazy is what keeps
    * one result. Numbering is positional, so renumbering a case breaks any holder built with that
    * index.
    */
   @Override
   public final Object invoke() {
      switch(this.index) {
      // Indices 0 and 1 both return the serializer exposed by AdditionalQuestionType's companion.
      case 0:
         return AdditionalQuestionType.Companion.serializer();
      case 1:
         return AdditionalQuestionType.Companion.serializer();
      case 2:
         // The name array is paired by position with AdditionalQuestionType.values(), so the first
         // constant is written and read as text; reordering either side remaps stored data. The
         // annotation array holds one null slot per name.
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.AdditionalQuestionType", AdditionalQuestionType.values(), new String[]{"text", "textarea", "options", "multiSelect", "checkbox", "firstName", "lastName", "email", "mobile", "note", "image", "terms", "organisation", "address"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null}, null);
      case 3:
         return AppProfileFilterType.Companion.serializer();
      case 4:
         // Serializes a list whose elements each go through AppProfileFilterSerializer.
         return new ArrayListSerializer(AppProfileFilterSerializer.INSTANCE);
      case 5:
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.AppProfileFilterType", AppProfileFilterType.values(), new String[]{"checkInGroups", "ticketTypes"}, new Annotation[][]{null, null}, null);
      case 6:
         // Indices 6, 8, 25, 27 and 28 each build their own list-of-strings serializer with
         // identical behaviour.
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 7:
         return CheckInSource.Companion.serializer();
      case 8:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 9:
         // These wire names contain hyphens, so they differ from Java identifiers; input outside
         // the six names fails to decode in the library.
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.CheckInSource", CheckInSource.values(), new String[]{"virtual-event-hub", "console-single", "console-bulk", "host-app", "box-office-auto", "public-api"}, new Annotation[][]{null, null, null, null, null, null}, null);
      case 10:
         return new ArrayListSerializer(PermissionEventsSerializer.INSTANCE);
      case 11:
         return new ArrayListSerializer(EventDateSerializer.INSTANCE);
      case 12:
         return new ArrayListSerializer(TicketTypeSerializer.INSTANCE);
      case 13:
         return new ArrayListSerializer(CheckInGroupSerializer.INSTANCE);
      case 14:
         // ReportingGroup here and AppProfile at index 16 take their element serializer from
         // Companion.getInstance() instead of an INSTANCE field.
         return new ArrayListSerializer(ReportingGroupSerializer.Companion.getInstance());
      case 15:
         return new ArrayListSerializer(AdditionalQuestionSerializer.INSTANCE);
      case 16:
         return new ArrayListSerializer(AppProfileSerializer.Companion.getInstance());
      case 17: {
         // Subclass classes and subclass serializers are paired by position, six to six, so the
         // order of one must follow the other; SealedClassSerializer rejects arrays of unequal
         // length. No class annotations are passed.
         KClass baseClass = Reflection.getOrCreateKotlinClass(EventItemDocument.class);
         KClass[] subclasses = {Reflection.getOrCreateKotlinClass(OrderDeletedDocument.class), Reflection.getOrCreateKotlinClass(OrderDocument.class), Reflection.getOrCreateKotlinClass(ScanningMessageDeletedDocument.class), Reflection.getOrCreateKotlinClass(ScanningMessageDocument.class), Reflection.getOrCreateKotlinClass(TicketDeletedDocument.class), Reflection.getOrCreateKotlinClass(TicketDocument.class)};
         KSerializer[] subclassSerializers = {OrderDeletedDocumentSerializer.INSTANCE, OrderDocumentSerializer.INSTANCE, ScanningMessageDeletedDocumentSerializer.INSTANCE, ScanningMessageDocumentSerializer.INSTANCE, TicketDeletedDocumentSerializer.Companion.getInstance(), TicketDocumentSerializer.INSTANCE};
         Annotation[] annotations = new Annotation[0];
         return new SealedClassSerializer("com.ixrirel.hosts.sync.schemas.EventItemDocument", baseClass, subclasses, subclassSerializers, annotations);
      }
      case 18:
         // Seven financial states, paired by position with FinancialStatus.values().
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.FinancialStatus", FinancialStatus.values(), new String[]{"paid", "partiallyRefunded", "refunded", "free", "notApplicable", "inDefault", "inProgress"}, new Annotation[][]{null, null, null, null, null, null, null}, null);
      case 19:
         return OrderStatus.Companion.serializer();
      case 20:
         return FinancialStatus.Companion.serializer();
      case 21:
         return SalesChannel.Companion.serializer();
      case 22:
         return new ArrayListSerializer(AdditionalFieldSerializer.INSTANCE);
      case 23:
         return new ArrayListSerializer(OrderPaymentSerializer.INSTANCE);
      case 24:
         // Three order states, mapped by position like the other enum cases.
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.OrderStatus", OrderStatus.values(), new String[]{"pending", "incomplete", "complete"}, new Annotation[][]{null, null, null}, null);
      case 25:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 26:
         return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.schemas.SalesChannel", SalesChannel.values(), new String[]{"online", "manual", "boxOffice", "resale", "swap", "paymentPlan"}, new Annotation[][]{null, null, null, null, null, null}, null);
      case 27:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 28:
         return new ArrayListSerializer(StringSerializer.INSTANCE);
      // Any index not listed, including negatives and anything above 28, ends here and gets the
      // ScanningMessageAppliesToType companion serializer rather than an error.
      default:
         return ScanningMessageAppliesToType.Companion.serializer();
      }
   }
}
