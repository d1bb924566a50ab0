package com.s.cu;

/**
 * A purchase with cashback needs both the purchase and the cashback allowed in this country;
 * otherwise the service is not allowed (TVR byte 2, b5).
 */
public final class CashbackCheck extends PurchaseCheck {
    @Override
    protected boolean allowed(CheckContext context) {
        return context.purchaseAllowed() && context.cashbackAllowed();
    }
}
