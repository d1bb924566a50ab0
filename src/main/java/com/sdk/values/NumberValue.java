package com.sdk.values;

/**
 * A decimal amount with an optional currency code. The four-argument constructor is the
 * default-argument form: bit 0 of {@code defaults} selects the default amount (0), bit 1 the
 * default currency (none).
 */
public final class NumberValue {

    private final double amount;
    private final String currency;

    public NumberValue(double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public NumberValue(double amount, String currency, int defaults, Object marker) {
        this((defaults & 1) != 0 ? 0.0 : amount, (defaults & 2) != 0 ? null : currency);
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return currency == null ? String.valueOf(amount) : amount + " " + currency;
    }
}
