package coil3.util;

import com.ixrirel.hosts.networking.CheckoutFailed;
import com.ixrirel.hosts.networking.CheckoutFailedSerializer;
import com.ixrirel.hosts.networking.CheckoutResponseSuccess;
import com.ixrirel.hosts.networking.CheckoutSuccess;
import com.ixrirel.hosts.networking.Donation;
import com.ixrirel.hosts.networking.DonationSerializer;
import com.ixrirel.hosts.networking.Failed;
import com.ixrirel.hosts.networking.FixedTicketType;
import com.ixrirel.hosts.networking.FixedTicketTypeSerializer;
import com.ixrirel.hosts.networking.Group;
import com.ixrirel.hosts.networking.GroupSerializer;
import com.ixrirel.hosts.networking.OptionalTicket;
import com.ixrirel.hosts.networking.OptionalTicketSerializer;
import com.ixrirel.hosts.networking.Ranged;
import com.ixrirel.hosts.networking.TicketPackage;
import com.ixrirel.hosts.networking.TicketPackageSerializer;
import com.ixrirel.hosts.networking.LazyBase;
import com.ixrirel.hosts.networking.NumberRange;
import com.ixrirel.hosts.networking.Order;
import com.ixrirel.hosts.networking.PendingReview;
import com.ixrirel.hosts.networking.RangedNumberRange;
import com.ixrirel.hosts.networking.RangedSerializer;
import com.ixrirel.hosts.networking.ReviewState;
import com.ixrirel.hosts.networking.Sealed;
import com.ixrirel.hosts.networking.Success2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The app's merged lambda that builds its sealed serializers on first use: the Java serializable
 * bases hold {@code lazy(PUBLICATION, new j_2(kind))}. The kind picks the base; each case names its
 * subclasses with their serializers, so polymorphic JSON ({@code "type"} objects or, with
 * useArrayPolymorphism, {@code ["name", {...}]} arrays) decodes to the right subclass.
 */
public final class j_2 implements Function0<Object> {
    private final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return sealed("com.ixrirel.hosts.networking.LazyBase", LazyBase.class,
                        new Class[]{CheckoutResponseSuccess.class, CheckoutFailed.class},
                        new KSerializer[]{CheckoutResponseSuccess.Companion.serializer(), CheckoutFailedSerializer.INSTANCE});
            case 14:
                return sealed("com.ixrirel.hosts.networking.Order", Order.class,
                        new Class[]{CheckoutSuccess.class, Failed.class},
                        new KSerializer[]{CheckoutSuccess.Companion.serializer(), Failed.Companion.serializer()});
            case 17:
                return sealed("com.ixrirel.hosts.networking.ReviewState", ReviewState.class,
                        new Class[]{PendingReview.class, Success2.class},
                        new KSerializer[]{pendingReview(), success()});
            case 18:
                return pendingReview();
            case 19:
                return success();
            case 27:
                return sealed("com.ixrirel.hosts.networking.Sealed", Sealed.class,
                        new Class[]{FixedTicketType.class, Ranged.class, OptionalTicket.class, TicketPackage.class, Donation.class, Group.class},
                        new KSerializer[]{FixedTicketTypeSerializer.INSTANCE, Ranged.Companion.serializer(), OptionalTicketSerializer.INSTANCE,
                                TicketPackageSerializer.INSTANCE, DonationSerializer.INSTANCE, GroupSerializer.INSTANCE});
            case 29:
                return sealed("com.ixrirel.hosts.networking.NumberRange", NumberRange.class,
                        new Class[]{RangedNumberRange.class},
                        new KSerializer[]{RangedSerializer.INSTANCE});
            default:
                throw new IllegalArgumentException("no serializer of kind " + kind);
        }
    }

    private static KSerializer<?> pendingReview() {
        return new ObjectSerializer<>("pendingReview", PendingReview.INSTANCE, new Annotation[0]);
    }

    private static KSerializer<?> success() {
        return new ObjectSerializer<>("success", Success2.INSTANCE, new Annotation[0]);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static KSerializer<?> sealed(String name, Class<?> base, Class<?>[] subclasses, KSerializer[] serializers) {
        KClass[] kinds = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            kinds[i] = Reflection.getOrCreateKotlinClass(subclasses[i]);
        }
        return new SealedClassSerializer(name, Reflection.getOrCreateKotlinClass(base), kinds, serializers);
    }
}
