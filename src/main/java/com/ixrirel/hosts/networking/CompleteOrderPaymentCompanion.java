/*
 * Builds a sealed-class serializer for CompleteOrderPayment that can handle two concrete kinds,
 * cash and Stripe payments. Each kind is paired with its own serializer.
 */
package com.ixrirel.hosts.networking;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompleteOrderPaymentCompanion {
    /**
     * Single instance, reached through CompleteOrderPayment.Companion.
     */
    public static final CompleteOrderPaymentCompanion instance = new CompleteOrderPaymentCompanion();

    @NotNull
    public final KSerializer<CompleteOrderPayment> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CompleteOrderPayment.class);
        // This array and the serializer array below are matched by index: CashPayment pairs with
        // CashPaymentSerializer and StripePayment with StripePaymentSerializer. Reordering only
        // one of them breaks that pairing.
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(CashPayment.class), Reflection.getOrCreateKotlinClass(StripePayment.class)};
        KSerializer[] kSerializerArr = {CashPaymentSerializer.INSTANCE, StripePaymentSerializer.INSTANCE};
        Annotation[] annotationArr = new Annotation[0];
        // A new serializer object is built on every call. The string is the serial name given for
        // the base type.
        return new SealedClassSerializer<>("com.ixrirel.hosts.networking.CompleteOrderPayment", orCreateKotlinClass, kClassArr, kSerializerArr, annotationArr);
    }
}
