/*
 * Builds the UsageContext for a payment session from card data and terminal configuration. The
 * card's usage control, issuer country code and card application version number come as TLVs from
 * the processing data. The terminal's country code and version number come from its configuration,
 * and the transaction type from the transaction data. UsageControlCheck later reads this object
 * through payload.data().
 */
package com.s.cs;

import com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;

public final class UsageContextFactory implements ValueProvider {

    @Override
    public final Object provide(PaymentSession context) {
        ProcessingData terminalData = context.getProcessingData();
        TerminalConfiguration configuration = context.getConfig().getTerminalConfiguration();
        Tlv usageControlTlv = terminalData.d(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_USAGE_CONTROL.As());
        Tlv countryTlv = terminalData.d(com.talrolio.mpos.sdk.core.emv.tlv.Billing.ISSUER_COUNTRY_CODE.As());
        String terminalAvn = configuration.getApplicationVersionNumber();
        Tlv applicationVersionTlv = terminalData.d(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_VERSION_NUMBER_CARD.As());
        ApplicationFlags applicationFlags = new ApplicationFlags(usageControlTlv);
        // Raw issuer country code bytes, null when the tag is absent; UsageControlCheck treats
        // null here as a reason to skip its usage checks.
        byte[] extraData = countryTlv != null ? countryTlv.getContent() : null;
        String countryCode = configuration.getCountryCode();
        TransactionType transactionType = context.getTransactionData().getType();
        byte[] avnTlvContent = applicationVersionTlv != null ? applicationVersionTlv.getContent() : null;
        String avnCard = avnTlvContent != null ? com.s.dq.ByteArrayFormat.toHex(avnTlvContent) : null;
        // A missing card version number is passed as an empty string, while terminalAvn is passed
        // as the configuration returns it.
        return new UsageContext(applicationFlags, extraData, countryCode, transactionType, avnCard != null ? avnCard : "", terminalAvn);
    }
}
