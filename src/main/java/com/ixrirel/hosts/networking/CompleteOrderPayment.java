/*
 * Serializable interface for order payments. Its Companion field points at the shared
 * CompleteOrderPaymentCompanion singleton.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface CompleteOrderPayment {
    @NotNull
    CompleteOrderPaymentCompanion Companion = CompleteOrderPaymentCompanion.instance;
}
