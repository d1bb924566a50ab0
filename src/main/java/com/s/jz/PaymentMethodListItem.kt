package com.s.jz

/** A row of the payment options list: a section header or a payment option. */
internal sealed interface PaymentMethodListItem : ListItem
