package com.s.emv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.s.card.CapabilityFlags;
import com.s.commands.BasicCommand;
import com.s.data.DataBlock;
import com.s.ef.FeistelCipher;
import com.s.gz.RuleChain;
import com.s.gz.TagErrorRule;
import com.s.gz.TransactionTagRule;
import com.s.handlers.ReadRecordHandler;
import com.s.impl.DefaultCardTransactionBuilder;
import com.s.sdk.SdkCommand;
import com.s.types.TransactionType;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The kernel core's rules: TLV and tag parsing, data-block bits, a cipher step, rule chains.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class KernelCoreTest {

    private static byte[] hex(String s) {
        return com.support.hex.HexConverter.hexToBytes(s);
    }

    @Test
    public void templateChildrenAreParsedFromBerTlvWithDictionaryNames() throws Exception {
        // 70 template: 5A (PAN, 3 bytes), 00 padding, 9F02 (amount, 2 bytes, two-byte tag).
        GenericProbe template = new GenericProbe(ProbeIdLookup.lookup(0x70),
                DataBlock.fromBytes(hex("5A0312345600" + "9F02020100")));
        List<BaseProbe> children = template.children();

        assertEquals(2, children.size());
        assertEquals(0x5A, children.get(0).getId());
        assertArrayEquals(hex("123456"), children.get(0).getDataBlock().getBytes());
        assertEquals(0x9F02, children.get(1).getId());
        assertEquals("Amount, Authorized (Numeric)", children.get(1).getName());
        assertEquals(template, children.get(1).getParent());
        // Bit 6 of the first tag byte marks a constructed object.
        assertTrue(template.isCompliant());
        assertFalse(children.get(0).isCompliant());
    }

    @Test
    public void truncatedValueIsRejected() {
        GenericProbe template = new GenericProbe(ProbeIdLookup.lookup(0x70), DataBlock.fromBytes(hex("5A051234")));
        try {
            template.children();
            fail("a value shorter than its length must not parse");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("truncated"));
        }
    }

    @Test
    public void flagRegisterBitsFollowEmvNumbering() {
        FlagRegister register = new FlagRegister(null);
        register.setFlagFive(true);
        // Bit 5 is 0x10 in EMV numbering (bit 8 = 0x80).
        assertEquals(0x10, register.getDataBlock().byteAt(0));
        assertTrue(register.isFlagFive());

        // write goes through the guarded dispatch; the cryptogram type is in bits 8-7.
        register.write((byte) 0x7F);
        assertEquals(0x40, register.readMaskedByte());
        assertFalse(register.isAac());
        register.write((byte) 0x3F);
        assertTrue(register.isAac());
    }

    @Test
    public void capabilityFlagsDecodeExactlyOneCombination() {
        CapabilityFlags both = new CapabilityFlags(new byte[]{(byte) 0xC0});
        CapabilityFlags none = new CapabilityFlags(null);
        assertFalse(both.eighthOnly || both.seventhOnly || both.noSeventhOrEighth);
        assertTrue(none.noSeventhOrEighth);
        assertTrue(new CapabilityFlags(new byte[]{(byte) 0x80}).eighthOnly);
    }

    @Test
    public void feistelDecryptUndoesEncrypt() {
        Random random = new Random(7);
        int[] key = new int[18];
        int[][] boxes = new int[4][256];
        for (int i = 0; i < key.length; i++) {
            key[i] = random.nextInt();
        }
        for (int[] box : boxes) {
            for (int i = 0; i < box.length; i++) {
                box[i] = random.nextInt();
            }
        }
        int[] encrypted = new int[2];
        FeistelCipher.process(0x01234567, 0x89ABCDEF, true, 16, key, boxes, encrypted);
        int[] decrypted = new int[2];
        FeistelCipher.process(encrypted[0], encrypted[1], false, 16, key, boxes, decrypted);
        assertArrayEquals(new int[]{0x01234567, 0x89ABCDEF}, decrypted);
    }

    @Test
    public void transactionRulesAndCommandsWorkOnTheRegistry() {
        SdkCommand command = (SdkCommand) new DefaultCardTransactionBuilder()
                .withTransactionType(TransactionType.REFUND)
                .withTlv(hex("9F0206000000001000"))
                .toFactory();
        assertArrayEquals(new byte[]{0x20}, command.get(0x9C).getValue().getBytes());

        // Amount and transaction type are allowed transaction parameters ...
        RuleChain chain = new RuleChain();
        chain.rules.add(new TransactionTagRule());
        chain.apply(command);
        // ... a missing required tag fails with its message ...
        try {
            new TagErrorRule(0x5F2A, "currency missing").apply(command);
            fail("a required tag is missing");
        } catch (IllegalArgumentException expected) {
            assertEquals("currency missing", expected.getMessage());
        }
        // ... and a card-only tag is not a transaction parameter.
        command.put(0x5A, hex("1234"));
        try {
            chain.apply(command);
            fail("a card tag is not a transaction parameter");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("not allowed"));
        }

        CardRegistry registry = new CardRegistry();
        registry.put(0xFF000019, new byte[]{0x01});
        registry.put(0xFF00001A, new byte[]{0x02});
        BasicCommand readRecord = (BasicCommand) new ReadRecordHandler().handle(registry);
        assertArrayEquals(hex("00B2020C00"), readRecord.toBytes());
    }
}
