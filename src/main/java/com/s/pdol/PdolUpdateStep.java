/*
 * Applies pending PDOL updates from the session's data storage to the session's TLV list and then
 * resumes the session. Resume is called in every case, including when no data storage is present.
 */
package com.s.pdol;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.tlv.TlvEntry;
import com.s.tlv.TlvList;

import org.jetbrains.annotations.NotNull;

public final class PdolUpdateStep implements ResultListener {
    @Override
    public final void receive(Emitter callback, Object param) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) param);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        DataStorage ds = session.getProcessingData().dataStorage;
        if (ds != null) {
            TlvList tlvList = session.getProcessingData().tlvList();
            PdolUpdate pdol = ds.pdolUpdate;
            // Copies each updated PDOL value into the matching stored TLV entry.
            for (Tlv tlv : pdol.export$mpos_sdk_card_reader_offlineRegularRelease()) {
                TlvEntry item = tlvList.findByName(tlv.getTag());
                if (item != null) {
                    item.setValue(tlv.getContent());
                }
            }
            // Called only after every matching value has been copied; its return value is not kept
            // here.
            pdol.updatedTags$mpos_sdk_card_reader_offlineRegularRelease();
        }
        session.resume();
    }
}
