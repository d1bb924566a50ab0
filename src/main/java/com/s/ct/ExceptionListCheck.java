/*
 * Looks up a byte value in a list and marks a match. It takes prefix() of the DelimitedBytes
 * delegate at ProcessingData.X[3], compares it by content with each byte array in the list at
 * X[13], and on a match sets bit FIFTH of dashboardFlags. It then refreshes the object returned by
 * k() and resumes the session, whether or not a match was found.
 */
package com.s.ct;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.dm.ByteFlags;
import com.s.dw.DelimitedBytes;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class ExceptionListCheck implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        ProcessingData terminalData = payload.getProcessingData();
        KProperty[] properties = ProcessingData.X;
        byte[] aidPostfixBytes = ((DelimitedBytes) terminalData.t.a(terminalData, properties[3])).prefix();
        List aidPrefixes = (List) terminalData.D.a(terminalData, properties[13]);
        byte[] matchingPrefix = null;
        Iterator<byte[]> iterator = aidPrefixes.iterator();
        while (true) {
            if (iterator.hasNext()) {
                byte[] element = iterator.next();
                // Arrays.equals compares contents, so an entry with equal bytes matches even when
                // it is a different array object; the loop stops at the first match.
                if (Arrays.equals(element, aidPostfixBytes)) {
                    matchingPrefix = element;
                    break;
                }
            } else {
                break;
            }
        }
        if (matchingPrefix != null) {
            payload.getProcessingData().k().dashboardFlags.setFlag(ByteFlags.Bit.FIFTH, true);
        }
        ((List) terminalData.D.a(terminalData, ProcessingData.X[13])).isEmpty();
        int postfixSize = aidPostfixBytes.length;
        // Runs on both paths, after the flag may have been set.
        terminalData.k().refresh();
        payload.resume();
    }
}
