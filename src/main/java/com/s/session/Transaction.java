package com.s.session;

import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;

import java.util.List;

/** One contactless transaction as the selection steps see it. */
public class Transaction implements com.s.channel.ChannelContext {

    /** The FCI template of the PPSE answer. */
    public BaseProbe ppseTemplate;
    /** The directory entries of the PPSE answer, one registry of data objects each. */
    public List<CardRegistry> cardSessions;
    /** The AID to select, when the transaction names one beforehand; null lets the selector choose. */
    public BaseProbe selectedAid;
    /** Set while the card data still has to be handed to the kernel for processing. */
    public boolean processPending;

    public final Details details;
    public final Addresses addresses;
    public final Endpoints endpoints;

    public Transaction(Details details, Addresses addresses, Endpoints endpoints) {
        this.details = details;
        this.addresses = addresses;
        this.endpoints = endpoints;
    }

    /** What identifies the transaction in its messages. */
    public static final class Details {
        private final com.s.ids.Identifier id;

        public Details(com.s.ids.Identifier id) {
            this.id = id;
        }

        public com.s.ids.Identifier getId() {
            return id;
        }
    }

    /** The reader side the transaction's messages come from and the kernel they go to. */
    public static final class Addresses {
        private final com.s.address.Address source;
        private final com.s.address.Address target;

        public Addresses(com.s.address.Address source, com.s.address.Address target) {
            this.source = source;
            this.target = target;
        }

        public com.s.address.Address source() {
            return source;
        }

        public com.s.address.Address target() {
            return target;
        }
    }

    /** The steps the flow goes on to once the application is selected and once processing is asked for. */
    public static final class Endpoints {
        private final com.s.ids.Identifier afterSelect;
        private final com.s.ids.Identifier afterProcess;

        public Endpoints(com.s.ids.Identifier afterSelect, com.s.ids.Identifier afterProcess) {
            this.afterSelect = afterSelect;
            this.afterProcess = afterProcess;
        }

        public com.s.ids.Identifier afterSelect() {
            return afterSelect;
        }

        public com.s.ids.Identifier afterProcess() {
            return afterProcess;
        }
    }
}
