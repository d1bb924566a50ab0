/*
 * Parses BER-TLV byte data. parseAll walks a buffer, measuring each tag with tagSizeAt, decoding
 * its length field with lengthAt and cutting out the value with parseTlv. findTag instead locates
 * one tag by searching the buffer's hex text, then decodes the length and value after it.
 * filterByTags builds on parseAll, and findValue builds on findTag through findBytes. The
 * overloads taking a mask and a marker override each argument whose mask bit is set, then
 * delegate.
 */
package com.s.ds;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.bytes.ByteUtils;
import com.app.bytes.HexCodec;
import com.s.diagnostics.Diagnostics;
import com.app.reflect.MethodCache;
import com.s.ef.Range;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TlvParser {
   private static long key = 1351621634306278687L;

   @Nullable
   public static final byte[] findValue(@NotNull byte[] bytes, @NotNull String tag) {
      return findBytes(bytes, tag);
   }

   @NotNull
   public static final TagResult findTag(@NotNull byte[] bytes, @NotNull String tag, int offset, boolean strict) {
      // Matching runs case-sensitively on HexCodec's text, so tag must use the same letter case;
      // offset counts hex characters, not bytes.
      String hexUpper = HexCodec.encode(bytes);
      int hexIndex = indexOfTag(hexUpper, tag, offset);
      int hexLen = hexByteLength(tag);
      // In strict mode the tag must occur somewhere in the hex; in either mode a negative index
      // means no match from offset.
      if (!isUnexpected(strict, hexUpper, tag) && !isNegative(hexIndex)) {
         int lengthStart = hexIndex + hexLen;
         if (lengthStart < bytes.length) {
            // Mask bit 1 forces allBytes, so long-form lengths such as 82 01 00 are always decoded
            // here, unlike with parseAll's default.
            LengthInfo length = lengthAt(ArraysKt.copyOfRange(bytes, lengthStart, bytes.length), false, 1, null);
            // The value begins after the length octets: for 9F 02 06 at byte 0, lengthStart is 2
            // and dataStart is 3.
            int dataStart = length.getLengthValue() + lengthStart;
            int dataLength = length.getDataLength();
            // With 10 bytes, dataStart 4 and dataLength 7, only 6 bytes are left, so the default
            // result is returned.
            if (dataLength >= 0 && dataStart <= bytes.length && dataLength <= bytes.length - dataStart) {
               return new TagResult(ArraysKt.copyOfRange(bytes, dataStart, dataLength + dataStart), length);
            }
         }
      }
      return new TagResult(null, null, 3, null);
   }

   /**
    * Bit 2 resets offset to 0 and bit 4 turns strict off; findBytes passes 6, which sets both.
    */
   public static TagResult findTag(byte[] bytes, String tag, int offset, boolean allLengths, int mask, Object marker) {
      if ((mask & 2) != 0) {
         offset = 0;
      }

      if ((mask & 4) != 0) {
         allLengths = false;
      }

      return findTag(bytes, tag, offset, allLengths);
   }

   /**
    * Bit 1 forces parseChildren and bit 2 forces allByteLengths; filterByTags passes 3, which sets
    * both.
    */
   public static List parseAll(byte[] bytesSlice, boolean parseChildren, boolean allByteLengths, int mask, Object marker) {
      if ((mask & 1) != 0) {
         parseChildren = true;
      }

      if ((mask & 2) != 0) {
         allByteLengths = true;
      }

      return parseAll(bytesSlice, parseChildren, allByteLengths);
   }

   public static final void wipe(@NotNull byte[] bytes) {
      java.util.Arrays.fill(bytes, (byte)0);
   }

   // Number of tag bytes starting at index.
   public static final int tagSizeAt(@NotNull byte[] bytes, int index) {
      // For a long tag, countTagBytes adds the following bytes that have bit 8 set, plus one.
      // Example: 9F 02 gives 2, 9F 81 02 gives 3, and 5A gives 1.
      int size = 0;
      if (isLongTag(bytes[index])) {
         size = countTagBytes(ArraysKt.copyOfRange(bytes, index + 1, bytes.length));
      }

      return size + 1;
   }

   public static final boolean isAllZero(@NotNull byte[] bytes) {
      for (byte value : bytes) {
         if (value != 0) {
            return false;
         }
      }

      return true;
   }

   @NotNull
   public static final List<Tlv> parseAll(@NotNull byte[] bytesSlice, boolean parseChildren, boolean allByteLengths) {
      List result = (List)(new ArrayList());
      if (isAllZero(bytesSlice)) {
         return result;
      }

      int index = 0;
      while (index < bytesSlice.length) {
         int tagSize = tagSizeAt(bytesSlice, index);
         // 0xFF padding before a tag is skipped
         if (tagSize > 1 && bytesSlice[index] == -1) {
            ++index;
            --tagSize;
         }

         // Too few bytes remain for the tag, so the trailing fragment is dropped and parsing
         // stops.
         if (tagSize > bytesSlice.length - index) {
            break;
         }

         Pair tlvLength = parseTlv(bytesSlice, index, tagSize, allByteLengths);
         result.add(tlvLength.getFirst());
         // A constructed record is still added, but the index moves only past its tag and length
         // octets, so its children follow it in the same flat list. Example: 6F 03 84 01 AA moves
         // the index from 0 to 2, then reads 84 01 AA.
         if (parseChildren && ((Tlv)tlvLength.getFirst()).isConstructed()) {
            index += ((LengthInfo)tlvLength.getSecond()).getLengthValue() + tagSize;
            continue;
         }

         // Otherwise the index jumps to the record's last byte index, which parseTlv builds as
         // valueStart + dataLength.
         index = ((Tlv)tlvLength.getFirst()).getLastByteIndex();
      }

      return result;
   }

   @NotNull
   public static final Pair<Tlv, LengthInfo> parseTlv(@NotNull byte[] bytesTlv, int tagStart, int tagSize, boolean allByteLengths) {
      String tagHex = HexCodec.encode(ArraysKt.copyOfRange(bytesTlv, tagStart, tagStart + tagSize));
      LengthInfo len = lengthAt(ArraysKt.copyOfRange(bytesTlv, tagStart + tagSize, bytesTlv.length), allByteLengths);
      // Clamping means an overlong declared length gives a truncated value instead of an
      // exception. Example: 5F 20 05 41 42 gives valueStart 3 and dataLength min(5, 2) = 2, so the
      // value is 41 42.
      int valueStart = Math.min(tagStart + tagSize + len.getLengthValue(), bytesTlv.length);
      int dataLength = Math.max(0, Math.min(len.getDataLength(), bytesTlv.length - valueStart));
      return TuplesKt.to(new Tlv(tagHex, ArraysKt.copyOfRange(bytesTlv, valueStart, valueStart + dataLength), valueStart + dataLength, dataLength), len);
   }

   public static LengthInfo lengthAt(byte[] bytesSlice, boolean allBytes, int mask, Object marker) {
      if ((mask & 1) != 0) {
         allBytes = true;
      }

      return lengthAt(bytesSlice, allBytes);
   }

   @NotNull
   public static final List<Tlv> filterByTags(@NotNull byte[] bytesTlv, @NotNull String... tags) {
      // Parses with children and long-form lengths, so tags nested inside constructed records can
      // match too.
      List tlvs = parseAll(bytesTlv, false, false, 3, (Object)null);
      if (tags.length == 0) {
         return tlvs;
      } else {
         ArrayList filtered = new ArrayList();
         Iterator iterator = tlvs.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            Tlv it = (Tlv)element;
            if (ArraysKt.contains(tags, it.getTag())) {
               filtered.add(element);
            }
         }

         return filtered;
      }
   }

   private static final int hexByteLength(String hex) {
      return MathKt.roundToInt(hex.length() / 2.0F);
   }

   private static final boolean isUnexpected(boolean strict, String unexpectedChildTagHexUpper, String childTag) {
      return strict && !StringsKt.contains(unexpectedChildTagHexUpper, childTag, false);
   }

   private static final boolean isNegative(int value) {
      return value < 0;
   }

   // Byte index of the tag inside the hex string, or a negative value if absent.
   private static final int indexOfTag(String hex, String tag, int offset) {
      int tagIndex = StringsKt.indexOf(hex, tag, offset, false);
      // Example: tag 9F02 at character 2 of 019F02 maps to byte 1; a match at character 3 rounds
      // 1.5 up to byte 2.
      return tagIndex >= 0 ? MathKt.roundToInt(tagIndex / 2.0F) : tagIndex;
   }

   private static final boolean hasHighBit(byte value) {
      return (value & 128) == 128;
   }

   public static final boolean isLongTag(byte value) {
      // A first byte whose low five bits are all set starts a multi-byte tag: 9F & 1F = 1F, while
      // 5A & 1F = 1A.
      return (byte)(value & 31) == 31;
   }

   public static final int countTagBytes(@NotNull byte[] bytesTlv) {
      int length = bytesTlv.length;
      int count = 1;

      for(int i = 0; i < length && hasHighBit(bytesTlv[i]); ++i) {
         ++count;
      }

      return count;
   }

   // Reads a BER length; the long form is only honoured when allByteLengths is set.
   @NotNull
   public static final LengthInfo lengthAt(@NotNull byte[] bytesSlice, boolean allByteLengths) {
      int length = 0;
      if (bytesSlice.length == 0) {
         return new LengthInfo(0, 0, 3, null);
      }

      int octet0 = ByteUtils.toUnsignedInt(bytesSlice[0]);
      int highBit = octet0 & 128;
      int extraBytes;
      int parsedOctetsWithLengthBytes;
      // When allByteLengths is false, the first octet is always the length itself, so 81 gives
      // 129. In long form, the low seven bits count the length octets that follow the first one.
      if (allByteLengths && highBit == 128) {
         parsedOctetsWithLengthBytes = (octet0 ^ highBit) + 1;
         extraBytes = 1;
      } else {
         extraBytes = 0;
         parsedOctetsWithLengthBytes = 1;
      }

      // A count larger than the slice, such as 82 01 alone, reports length 0 and consumes every
      // remaining byte.
      if (extraBytes <= bytesSlice.length && parsedOctetsWithLengthBytes <= bytesSlice.length) {
         int shift = 0;
         if (parsedOctetsWithLengthBytes > 1) {
            // Octets are read big-endian: for 82 01 00, shift starts at 1, giving 01 << 8 | 00 =
            // 256 over 3 octets. A first octet of 80 yields length 0 over one octet.
            shift = parsedOctetsWithLengthBytes - 2;
         }

         while(extraBytes < parsedOctetsWithLengthBytes) {
            length |= ByteUtils.toUnsignedInt(bytesSlice[extraBytes]) << shift * 8;
            --shift;
            ++extraBytes;
         }
      } else {
         parsedOctetsWithLengthBytes = bytesSlice.length;
      }

      return new LengthInfo(length, parsedOctetsWithLengthBytes);
   }

   private static byte[] findBytes(byte[] bytesSlice, String tagHex) {
      try {
         Object outcome;
         try {
            Result.Companion companion = Result.Companion;
            // The Result wrapper turns any exception thrown by findTag into a failure value.
            outcome = findTag(bytesSlice, tagHex, 0, false, 6, null).getData();
         } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            outcome = ResultKt.createFailure(e);
         }

         Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
         // On failure, the Throwable method named by resolveName is invoked on the exception and
         // findBytes returns null; if that reflective call fails, its cause is rethrown when
         // present.
         if (failure != null) {
            Diagnostics.Companion companion = Diagnostics.Companion;
            try {
               int seed = TextUtils.getTrimmedLength("") + 9109;
               Object[] name = new Object[1];
               resolveName(seed, "", name);
               Throwable.class.getMethod((String) name[0], null).invoke(failure, null);
               outcome = null;
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         return (byte[]) outcome;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Decodes an obfuscated string through reflectively resolved helpers.
   private static void resolveName(int reference, String bytes, Object[] result) {
      // Each character and the shared Range go to a method taken from MethodCache, resolved when
      // it is not cached, which returns a long; that long is XOR-ed with key and a constant. A
      // second pass turns each long into a char and stores the joined text in result[0].
      try {
         char[] chars = bytes != null ? bytes.toCharArray() : null;
         Range range = new Range();
         range.seed = reference;
         int length = chars.length;
         long[] newArray = new long[length];
         Throwable failure = null;
         range.index = 0;
         // Neither loop changes range.index itself, so each loop moves forward only through the
         // reflectively invoked step method.
         while (range.index < chars.length) {
            int position = range.index;
            char character = chars[position];
            long value;
            try {
               Object method = MethodCache.get(1564005422);
               if (method == null) {
                  method = MethodCache.resolve(19 - ExpandableListView.getPackedPositionGroup(0L),
                        35006 - View.combineMeasuredStates(0, 0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), -1687913380, false, "",
                        new Class[]{int.class, Object.class, Object.class});
               }
               value = (Long) ((Method) method).invoke(null, new Object[]{(int) character, range, range});
            } catch (Throwable e) {
               failure = e;
               break;
            }

            newArray[position] = value ^ (key ^ 0x92f02c8f22031277L);
            try {
               Object method = MethodCache.get(-635098501);
               if (method == null) {
                  method = MethodCache.resolve(38 - TextUtils.getCapsMode("", 0, 0),
                        TextUtils.indexOf("", '0', 0, 0) + 14522,
                        (char) (11650 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 477725193, false,
                        "", new Class[]{Object.class, Object.class});
               }
               ((Method) method).invoke(null, new Object[]{range, range});
            } catch (Throwable e) {
               failure = e;
               break;
            }
         }

         // A failure in either pass skips writing result; its cause is thrown when present,
         // otherwise the failure itself is thrown.
         if (failure == null) {
            char[] cArr = new char[length];
            range.index = 0;
            while (range.index < chars.length) {
               int position = range.index;
               cArr[position] = (char) (int) newArray[position];
               try {
                  Object method = MethodCache.get(-635098501);
                  if (method == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38;
                     int second = ExpandableListView.getPackedPositionChild(0L) + 14522;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     method = MethodCache.resolve(first, second,
                           (char) (11651 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                           477725193, false, "", new Class[]{Object.class, Object.class});
                  }
                  ((Method) method).invoke(null, new Object[]{range, range});
               } catch (Throwable e) {
                  failure = e;
                  break;
               }
            }

            if (failure == null) {
               result[0] = new String(cArr);
               return;
            }
         }

         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Casts to the inferred type parameter, so a checked Throwable escapes without a throws clause;
    * the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable reference) throws T {
      throw (T) reference;
   }
}
