package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;

/**
 * One transaction handed to the thin client: what the terminal asks (amount in hex, type, reader)
 * and what the client leaves in it (the CVM, the result TLVs by tag, the final status).
 */
public final class Transaction {
    public String amount;
    public String transactionType;
    public EmvReader emvReader;
    public String cvm;
    public HashMap<String, byte[]> resultTlv = new HashMap<>();
    public String finalStatus;
}
