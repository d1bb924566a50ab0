package com.core.ui;

import com.s.tlv.TlvList;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** The reader's UI as a transaction session drives it: listeners, queries, its data and its state. */
public interface UiController {
    void register(UiListener listener);

    int getStatus();

    /** Hands a query to the UI; false when it was not taken. */
    boolean submit(UiQuery query);

    void setTlvList(TlvList tlvList);

    TlvList getTlvList();

    boolean isValid();

    Tlv getTlv();

    void clear();
}
