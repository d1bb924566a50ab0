/*
 * Supplies a value of type Data for a payment session; the implementations shown return either a
 * fixed value or the session itself.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public interface  ValueProvider<Data> {
    Data provide(@NotNull PaymentSession<Data> session);
}
