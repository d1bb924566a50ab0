/*
 * Carries the reader session, the magstripe config and the reader config next to the transaction
 * context kept by FlowState. The fields have package access, so MagstripeFlow reads them directly.
 */
package com.s.magstripe;

import com.s.context.TransactionContext;
import com.s.flow.FlowState;
import com.s.kernel.ReaderConfig;
import com.reader.command.ReaderSession;

public final class MagstripeState extends FlowState {
    
    /**
     * Set once in the constructor; nothing shown here reassigns these fields.
     */
    ReaderSession 					readerSession;
    MagstripeConfig 				config;
    ReaderConfig                    readerConfig;
    
    public MagstripeState(TransactionContext context, ReaderSession readerSession, MagstripeConfig configsDAO, ReaderConfig readerConfig) {
        super(context);
        this.readerSession = readerSession;
        this.config = configsDAO;
        this.readerConfig = readerConfig;
    }
}
