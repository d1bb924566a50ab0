/*
 * Turns byte buffers of tag-length-value records into card objects, and turns a tag-plus-one-byte
 * list form into EnumerableCard entries. parseAll and parseMap both run parseFrom, which walks
 * from an offset, skips zero padding, reads the tag, length field and value, and has CardFactory
 * build each card under the given parent. parseList is a separate loop with no length or value.
 * Every method is static and they share no state.
 */
package com.sdk.tlv;

import com.sdk.data.ByteData;
import com.sdk.data.TlvCodec;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;
import com.sdk.emv.EnumerableCard;
import com.sdk.util.IntSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TlvParser {

    public static List<BaseProbe> parseAll(ByteData data,
                                           BaseProbe parentCard) throws Exception {
        return parseFrom(data, 0, parentCard);
    }

    public static Map<Integer, BaseProbe> parseMap(
            ByteData data, int offset, BaseProbe parentCard) throws Exception {
        // LinkedHashMap keeps parse order, and a repeated id overwrites the earlier card while its
        // key keeps its first position.
        Map<Integer, BaseProbe> cards = new LinkedHashMap<>();
        for (BaseProbe card : parseFrom(data, offset, parentCard)) {
            cards.put(card.getId(), card);
        }
        return cards;
    }

    public static boolean hasLengthPrefix(byte[] data) {
        // True when the first byte has both top bits set, so 0xC5 gives true and 0x85 gives false.
        // Null or empty input gives false.
        return data != null && data.length > 0
                && (data[0] & 0xc0) == 192;
    }

    public static List<EnumerableCard> parseList(ByteData data)
            throws Exception {
        List<EnumerableCard> enumerableCards = new ArrayList<EnumerableCard>();
        int offset = 0;

        // Each entry is a tag followed by one byte. A one-byte tag, its byte, a two-byte tag and
        // its byte give two entries, starting at offsets 0 and 2, and the loop ends at 5.
        while (offset < data.size()) {
            ByteData keyData = TlvCodec.readNode(data.getBytes(), offset);

            // A tag with no byte after it aborts the whole parse.
            if (data.size() > offset + keyData.size()) {
                byte idx = data.getByte(offset + keyData.size());
                enumerableCards.add(new EnumerableCard(keyData, idx));
            } else {
                throw new Exception("Not enough data in length field (no length field)");
            }

            offset += keyData.size() + 1;
        }

        return enumerableCards;
    }

    /**
     * Parses TLV data and returns the list of cards found, each created under the given parent card.
     */
    private static List<BaseProbe> parseFrom(ByteData data, int initialOffset, BaseProbe parentCard) throws Exception {
        List<BaseProbe> cards = new ArrayList<BaseProbe>();

        int offset = initialOffset;

        // Empty data with a non-negative offset returns an empty list, while a negative offset
        // throws on the first pass.
        while (offset < data.size()) {

            if (data.size() <= 0) {
                throw new Exception("Null or empty input data");
            }

            if (offset < 0) {
                throw new Exception("Initial offset cannot be negative");
            }

            if (offset >= data.size()) {
                throw new Exception("Initial offset is beyond the array");
            }

            // find the first non-zero value to skip padding
            offset = findNonZero(data.getBytes(), offset);

            // if we reached the end of the array, no more cards, finish
            if (offset >= data.size()) {
                // Trailing zero padding ends parsing without an error.
                break;
            }

            // obtain the key/tag part
            ByteData keyData = TlvCodec.readNode(data.getBytes(), offset);

            if (data.size() > offset + keyData.size()) {
                int lengthLen = TlvCodec.lengthSize(data.getByte(offset + keyData.size()));

                long lengthValue = TlvCodec.readValueLength(data.getBytes(),
                        offset + keyData.size());

                // The cap keeps the value length inside int range, so the cast below cannot
                // overflow.
                if (lengthValue > 1342177271L) {
                    throw new Exception("The length part represents too big number. Max is 1342177271");
                }

                // The sum is compared as a long. For example, size 10 with a one-byte tag and a
                // one-byte length field saying 9 needs 11 bytes, so it throws.
                if (data.size() < offset + keyData.size()
                        + lengthLen + lengthValue) {
                    throw new Exception("Not enough data in value field");
                }

                int valueLength = (int) lengthValue;
                Object[] args = {valueLength};
                int lastArg = IntSource.next();
                int secondArg = IntSource.next();
                int thirdArg = IntSource.next();
                ByteData valueData = (ByteData) ByteData.create(IntSource.next(),
                        secondArg, thirdArg, 374577879, -374577876, args, lastArg);
                valueData.copyFrom(0, data.getBytes(), offset + keyData.size() + lengthLen, valueLength);

                BaseProbe card = CardFactory.createWithParent(TlvCodec.readTag(keyData.getBytes()),
                        valueData.getBytes(), parentCard);
                // The offset step below is derived from the card itself: a two-byte tag, a
                // one-byte length and a five-byte value move the offset by 8. The card's id and
                // value must therefore match the bytes read.
                cards.add(card);

                // the tag is counted by its encoded form
                offset += ByteData.encodedSize(card.getId()).size()
                        + lengthLen + card.getValue().length();
            } else {
                throw new Exception("Not enough data in length field (no length field)");
            }
        }

        return cards;
    }

    private static int findNonZero(byte[] data, int startOffset) {
        // Returns data.length when every remaining byte is zero.
        byte val = data[startOffset];
        while ((val & 0xff) == 0) {
            ++startOffset;
            if (startOffset >= data.length)
                break;
            val = data[startOffset];
        }

        return startOffset;
    }
}
