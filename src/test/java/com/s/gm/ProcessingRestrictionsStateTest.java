package com.s.gm;

import static org.junit.Assert.assertEquals;

import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.flow.Transition;
import com.s.message.Message;
import com.s.processing.ProcessingOutcomes;
import com.s.processing.ProcessingState;
import com.s.tags.Tag;
import com.s.tags.TerminalVerificationResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The processing restrictions state of the kernel's flow: it runs the version, date and usage
 * checks, which only mark the TVR, and always moves on with "restrictions done", never ending the
 * flow. Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingRestrictionsStateTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    @Test
    public void expiredCardIsMarkedAndTheFlowStillMovesOnToTheNextStep() {
        DataStores stores = new DataStores();
        TerminalVerificationResults tvr = new TerminalVerificationResults();
        stores.workingData().put(tvr);
        stores.terminalData().put(new Tag(0x9A, hex("261213")));
        stores.cardData().put(new Tag(0x5F24, hex("251231")));
        List<String> steps = new ArrayList<>();
        Transition transition = new Transition() {
            @Override
            public void next(Message message) {
                steps.add("next " + message);
            }

            @Override
            public void end() {
                steps.add("end");
            }
        };

        new ProcessingRestrictionsState(new KernelContext(stores, null))
                .handle(null, new ProcessingState(new ProcessingOutcomes()), transition);

        assertEquals(0x40, tvr.getDataBlock().byteAt(1) & 0xFF);
        assertEquals(List.of("next " + ProcessingOutcomes.RESTRICTIONS_DONE), steps);
    }
}
