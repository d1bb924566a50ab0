package com.s.fm;

import static org.junit.Assert.assertEquals;

import com.s.callback.StepCallback;
import com.s.data.DataBlock;
import com.s.emv.AcTypeData;
import com.s.emv.ApplicationCapabilities;
import com.s.emv.FlagTransaction;
import com.s.emv.InterchangeProfile;
import com.s.emv.StatusFlags;
import com.s.emv.ToggleChannel;
import com.s.engine.Step;
import com.s.flow.FlowController;
import com.s.gw.DeviceGroup;
import com.s.he.TransactionResult;
import com.s.hl.CryptogramType;
import com.s.apdu.ApduCommand;
import com.s.session.BillingInfo;
import com.s.session.CardState;
import com.s.session.SessionContext;
import com.s.session.SessionTransaction;
import com.s.tags.Tag;
import com.sdk.id.Identifier;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * GENERATE AC: the reference control parameter (P1) carries the AC type asked for and whether a
 * CDA signature is requested, the body the CDOL1 related data. Robolectric because the tag
 * dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateAcStepTest {

    private final DeviceGroup group = new DeviceGroup() {
        @Override
        public void finish() {
        }

        @Override
        public void reset() {
        }
    };
    private final List<TransactionResult> emitted = new ArrayList<>();
    private final List<Step> transitions = new ArrayList<>();
    private final Step next = (result, state, callback) -> { };
    private final SessionContext session = new SessionContext();
    private final StatusFlags tvr = new StatusFlags();

    private final StepCallback callback = new StepCallback() {
        @Override
        public void transition(Step step) {
            transitions.add(step);
        }

        @Override
        public void release() {
        }
    };

    /** The command sent for the AC type asked for, with the CDA switch on or off. */
    private String generateAc(CryptogramType asked, boolean cda) {
        session.transaction = new SessionTransaction("CARD_COMMAND");
        session.cardState = new CardState(new Identifier("kernel", "card"));
        session.billingInfo = new BillingInfo(next);
        group.terminalData().put(tvr);
        group.terminalData().put(new AcTypeData(asked));
        group.terminalData().put(new ToggleChannel(0xFF000013, cda));
        group.terminalData().put(new Tag(0xDF8107, new byte[]{0x12, 0x34}));

        new GenerateAcStep(new FlowController(group, emitted::add)).execute(null, session, callback);

        StringBuilder hex = new StringBuilder();
        for (byte b : ((ApduCommand) emitted.get(0).getPayload()).toBytes()) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    @Test
    public void sendsGenerateAcWithTheAcTypeAndCdol1DataThenMovesOn() {
        assertEquals("80AE80000212340" + "0", generateAc(CryptogramType.ARQC, false));
        assertEquals("CARD_COMMAND", emitted.get(0).getName());
        assertEquals(next, transitions.get(0));
    }

    @Test
    public void cdaIsRequestedForAnArqcOnlyWhenTheCardSupportsItOverAllAcTypes() {
        assertEquals("80AE8000", generateAc(CryptogramType.ARQC, true).substring(0, 8));

        emitted.clear();
        group.cardData().put(new ApplicationCapabilities(new byte[]{0x00, 0x01, 0x00}));
        assertEquals("80AE9000", generateAc(CryptogramType.ARQC, true).substring(0, 8));

        emitted.clear();
        group.cardData().put(new ApplicationCapabilities(new byte[]{0x00, 0x00, 0x00}));
        assertEquals("80AE5000", generateAc(CryptogramType.TC, true).substring(0, 8));
    }

    @Test
    public void afterCdaFailedAnAacIsAskedWithoutCdaWhenConfiguredAndTheCardDoesCda() {
        tvr.getDataBlock().setBit(0, 3, true);
        group.cardData().put(new InterchangeProfile(new byte[]{0x01, (byte) 0x80}));
        group.configData().put(new FlagTransaction(DataBlock.fromBytes(new byte[]{0x20})));

        assertEquals("80AE0000", generateAc(CryptogramType.TC, true).substring(0, 8));

        emitted.clear();
        group.configData().put(new FlagTransaction(DataBlock.fromBytes(new byte[]{0x00})));
        assertEquals("80AE4000", generateAc(CryptogramType.TC, true).substring(0, 8));
    }
}
