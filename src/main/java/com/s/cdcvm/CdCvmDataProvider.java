/*
 * Builds a CdCvmMobileOnlyData snapshot for the mobile CVM steps. It reads the CCV results, the
 * card qualifiers from j() and the terminal transaction qualifiers from m() in the session's
 * processing data, and adds the no-CVM-required capability from the terminal configuration.
 * getUniqueIdBase stands apart as static state: a cached uptime value that all callers share.
 */
package com.s.cdcvm;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.cvm.CardQualifiers;
import com.s.cvm.CcvResults;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;

public final class CdCvmDataProvider implements ValueProvider
{
    public static int counter;
    public static int uniqueIdBase;

    // Refreshes the cached uptime value once every 9510770 calls
    public static int getUniqueIdBase() {
        // Example: the first call sees counter 0, so the remainder is 0 and the value is
        // refreshed; calls that see counter 1 through 9510769 return the cached value; the call
        // that sees 9510770 refreshes it again.
        final int calls = counter;
        final int remainder = calls % 9510770;
        counter = calls + 1;
        if (remainder != 0) {
            return uniqueIdBase;
        }
        // The int cast keeps only the low 32 bits of the uptime in milliseconds, so the cached
        // value can turn negative once uptime passes 2^31 ms.
        return uniqueIdBase = (int) SystemClock.uptimeMillis();
    }

    /**
     * CcvResults.secondSet becomes ccvPerformed and firstSet becomes ccvPerformedAndFailed.
     * Qualifier bit 2 of entry 1 means fallback to signature is allowed, and bit 1 means fallback
     * to no CVM is allowed.
     */
    @Override
    public Object provide(final PaymentSession session) {
        final ProcessingData data = session.getProcessingData();
        final CcvResults ccvResults = (CcvResults) data.z.a(data, ProcessingData.X[8]);
        final CardQualifiers qualifiers = session.getProcessingData().j();
        final TerminalTransactionQualifiers ttq = session.getProcessingData().m();
        final boolean ccvPerformed = ccvResults.secondSet;
        final boolean ccvPerformedAndFailed = ccvResults.firstSet;
        final boolean cvmFallbackToSignatureAllowed = qualifiers.isSecondSet();
        final boolean signatureSupported = ttq.isSignatureSupported();
        final boolean cvmFallbackToNoCvmAllowed = qualifiers.isFirstSet();
        final boolean noCvmRequired = session.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired();
        final boolean cvmRequired = ttq.isCvmRequired();
        final boolean cdCvmSupported = ttq.isConsumerDeviceCvmSupported();
        // The constructor takes the failure flag before the performed flag, the reverse of the
        // order the values are read above, so swapping the two arguments would mislabel the CCV
        // results.
        return new CdCvmMobileOnlyData(ccvPerformedAndFailed, ccvPerformed, cvmFallbackToSignatureAllowed, signatureSupported, cvmFallbackToNoCvmAllowed, noCvmRequired, cvmRequired, cdCvmSupported);
    }

}
