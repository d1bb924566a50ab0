/*
 * Builds a static table, once at class load, that maps integer tag ids to CardType objects and
 * answers lookups through find. Each object is built from an id, a name, a format string, a list
 * of integers, a CardType.Source and a list of CardType.Context values. The static block calls
 * initCipher before it fills the map, because one entry's name comes from decodeString, which
 * reads cipherChars and cipherKey. decodeString keeps its loop index in DecodeState, so it holds
 * DecodeState.lock for the whole loop. After class loading the shown code only reads the map, so
 * every caller of find gets the same CardType instances.
 */
package com.s.emv;

import android.text.TextUtils;
import android.view.View;

import com.s.text.DecodeState;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Every member is static and the constructor is hidden, so callers use the class itself. The map,
 * the cipher fields and the two int fields are class-level and are shared by every caller in the
 * process.
 */
public class TagDictionary {
    /**
     * Set at class load to (counter + 5) % 128 and on each find call to (counter + 51) % 128. With
     * counter at its default 0 these are 5 and then 51, so the initial 1 is replaced before any
     * lookup can run.
     */
    private static int guardState = 1;
    /**
     * Private and not assigned anywhere in this class, so it keeps the default 0. The parity
     * checks in the static block and in find both start from this value.
     */
    private static int counter;
    /**
     * initCipher fills it with 13 chars. decodeString reads a slice of it, so each call must keep
     * start + length within those 13 entries.
     */
    private static char[] cipherChars;
    /**
     * Set by initCipher. decodeString multiplies it by each char position, so position 0 adds
     * nothing and every later position mixes in a different long value.
     */
    private static long cipherKey;
    // Tag definitions keyed by tag id
    private static HashMap<Integer, CardType> probeTable = new HashMap<Integer, CardType>();

    static {
        // Has to run before the decodeString call further down. Until this call cipherChars is
        // null, and decodeString would throw a NullPointerException on its first read. Placing the
        // call first in the block keeps that order wherever new entries are inserted.
        initCipher();
        // Each entry uses one id both as the map key and as the first CardType argument. Keep the
        // two equal when editing, or find(id) would return an object that carries a different id.
        // A repeated key would replace the earlier entry without any warning, because HashMap.put
        // keeps the last value for a key.
        probeTable.put(40705, new CardType(40705, "Acquirer Identifier"  , "n6-11"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // This TERMINAL entry lists TRANSACTION_PARAMS and DATA_EXCHANGE after DEFAULT, as do the
        // amount, time, date, currency, account type and transaction type entries. Most other
        // TERMINAL entries list DEFAULT alone, so the Context list is what sets this group apart.
        probeTable.put(40706, new CardType(40706, "Amount, Authorized (Numeric)"     , "n12"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        // The n12 format also appears in the reader limit and floor limit entries near the end,
        // but those list DEFAULT only. Offline Accumulator Balance is the only CARD entry that
        // uses n12.
        probeTable.put(40707, new CardType(40707, "Amount, Other (Numeric)"             , "n12"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        // Most CARD entries pass a non-empty integer list such as 0x70, 0x77, while every TERMINAL
        // entry in this table passes Collections.emptyList(). Arrays.asList returns a fixed-size
        // list and emptyList an immutable one, so code holding these lists cannot add elements to
        // them.
        probeTable.put(40711, new CardType(40711, "Application Usage Control"              , "b2"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The card entry at 40712 and the reader entry at 40713 share a name stem and the b2
        // format. They differ only in source, parent list and Context list, so telling them apart
        // depends on those fields, not on the format.
        probeTable.put(40712, new CardType(40712, "Application Version Number (Card)"      , "b2"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40713, new CardType(40713, "Application Version Number (Reader)"   , "b2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // 48908 lies far from its neighbours numerically, but a HashMap has no key order.
        // Insertion order matters only for which value survives a repeated key. This entry is one
        // of several that list 0xa5 alone as the parent value.
        probeTable.put(48908, new CardType(48908, "File Control Information Issuer Discretionary Data" , "b0-220" , Arrays.asList(0xa5),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The three Issuer Action Code entries share b5 and the 0x70, 0x77 list. The Terminal
        // Action Code entries near the end also use b5 but are TERMINAL with empty lists and
        // DEFAULT only.
        probeTable.put(40717, new CardType(40717, "Issuer Action Code - Default"          , "b5"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40718, new CardType(40718, "Issuer Action Code - Denial"            , "b5"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40719, new CardType(40719, "Issuer Action Code - Online"           , "b5"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // Lists 0x77 alone, unlike the Issuer Action Code entries above, which list both 0x70 and
        // 0x77. The single-0x77 pattern recurs for the cryptogram, transaction counter,
        // interchange profile and several DS entries further down.
        probeTable.put(40720, new CardType(40720, "Issuer Application Data"               , "b0-32"    , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40721, new CardType(40721, "Issuer Code Table Index"               , "n2"       , Arrays.asList(0xa5),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The format "ans0-16" is a dash range with a lower bound of zero, a shape used by many
        // entries such as b0-220, ans0-54 and cn0-32. Fixed sizes such as n4 or b5 carry a single
        // number instead.
        probeTable.put(40722, new CardType(40722, "Application Preferred Name"            , "ans0-16"  , Arrays.asList(0xa5),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40725, new CardType(40725, "Merchant Category Code"                , "n4"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40726, new CardType(40726, "Merchant Identifier"                   , "ans15"    , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40730, new CardType(40730, "Terminal Country Code"                 , "n4"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40732, new CardType(40732, "Terminal Identification"               , "an8"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40733, new CardType(40733, "Terminal Risk Management Data"          , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40734, new CardType(40734, "Interface Device Serial Number"        , "an8"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40735, new CardType(40735, "Track 1 Discretionary Data"            , "ans0-54"  , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The cn prefix appears here, in Application PAN and in DD Card (Track2). Across the table
        // the prefixes are n, b, an, ans and cn.
        probeTable.put(40736, new CardType(40736, "Track 2 Discretionary Data"            , "cn0-32"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40737, new CardType(40737, "Transaction Time"                      , "n6"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        // 24356 and 24357 are five-digit ids below the 40705 band. The block interleaves them with
        // the 40xxx ids in no numeric order, which has no effect on lookup.
        probeTable.put(24356, new CardType(24356, "Application Expiration Date"           , "n6"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40740, new CardType(40740, "Payment Account Reference"             , "an29"     , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(24357, new CardType(24357, "Application Effective Date"            , "n6"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40742, new CardType(40742, "Application Cryptogram"                , "b8"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40743, new CardType(40743, "Cryptogram Information Data"           , "b1"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(24360, new CardType(24360, "Issuer Country Code"                   , "n4"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(24362, new CardType(24362, "Transaction Currency Code"             , "n4"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(24365, new CardType(24365, "Language Preference"                   , "an2-8"    , Arrays.asList(0xa5),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(24368, new CardType(24368, "Service Code"                          , "n4"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The format "b1:3" joins two numbers with a colon instead of a dash. The same separator
        // appears only in the other exponent entry at 40775 and in the three DS Summary entries
        // (b8:16), so code that reads these strings meets both forms.
        probeTable.put(40754, new CardType(40754, "Issuer Public Key Exponent"            , "b1:3"     , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40755, new CardType(40755, "Terminal Capabilities"                 , "b3"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40756, new CardType(40756, "CVM Results"                           , "b3"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(24372, new CardType(24372, "Application PAN Sequence Number"       , "n2"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40757, new CardType(40757, "Terminal Type"                         , "n2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(24374, new CardType(24374, "Transaction Currency Exponent"         , "n2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40758, new CardType(40758, "Application Transaction Counter"       , "b2"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40759, new CardType(40759, "Unpredictable Number"                  , "b4"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // PDOL lists 0xa5 and has a b0-240 range. The same upper bound of 240 appears in the
        // proprietary template at 165 and in PDOL_VALUES near the end.
        probeTable.put(40760, new CardType(40760, "PDOL"                                  , "b0-240"   , Arrays.asList(0xa5),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40768, new CardType(40768, "Additional Terminal Capabilities"      , "b5"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40770, new CardType(40770, "Application Currency Code"             , "n4"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40772, new CardType(40772, "Application Currency Exponent"          , "n2"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The ICC and Issuer public key certificates share b0-248. Application File Locator
        // (b4-248) and ACTIVE_AFL (b0-248) also stop at 248, and the locator is the only one of
        // these four with a lower bound of 4.
        probeTable.put(40774, new CardType(40774, "ICC Public Key Certificate"            , "b0-248"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40775, new CardType(40775, "ICC Public Key Exponent"               , "b1:3"     , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40776, new CardType(40776, "ICC Public Key Remainder"              , "b0-255"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40778, new CardType(40778, "Static Data Authentication Tag List"   , "b0-250"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(57163, new CardType(57163, "POS Cardholder Interaction Information", "b3"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40779, new CardType(40779, "Signed Dynamic Application Data"       , "b0-255"   , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // A CARD entry with an empty parent list, like 40784, the relay-resistance card entries,
        // and the templates at 111, 112, 119 and 128. Its Context list still carries
        // CARD_RESPONSE, so the source, not the list, sets it apart from TERMINAL entries.
        probeTable.put(40780, new CardType(40780, "ICC Dynamic Number"                    , "b2-8"     , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The parent list holds 0xbf0c, a two-byte value, unlike the one-byte 0x61, 0x6f, 0x70,
        // 0x77 and 0xa5 used elsewhere. Application Capabilities Information, DS ID and Third
        // Party Data also list it.
        probeTable.put(40781, new CardType(40781, "Log Entry"                             , "b2"       , Arrays.asList(0xbf0c),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40782, new CardType(40782, "Merchant Name and Location"            , "ans0-255" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // Keys range from two-digit values like 80 up to eight-digit and negative values. HashMap
        // hashes any int the same way, so mixing these sizes needs no special handling in find.
        probeTable.put(80   , new CardType(80   , "Application Label"                     , "ans0-16"  , Arrays.asList(0xa5, 0x61),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40784, new CardType(40784, "Offline Accumulator Balance"           , "n12"      , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40787, new CardType(40787, "Transaction Category Code"             , "an1"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40788, new CardType(40788, "DS ODS Card"                           , "b0-160"   , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(86   , new CardType(86   , "Track 1 Data"                          , "ans0-76"  , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(24407, new CardType(24407, "Account Type"                          , "n2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        // Track 2 Equivalent Data at 87 and Track 2 Data at 40811 share the b0-19 format but list
        // different parents: 0x70 and 0x77 here, 0x70 alone there.
        probeTable.put(87   , new CardType(87   , "Track 2 Equivalent Data"               , "b0-19"    , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(90   , new CardType(90   , "Application PAN"                       , "cn0-20"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40795, new CardType(40795, "DSDOL"                                 , "b0-250"   , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40796, new CardType(40796, "DS Requested Operator ID"              , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40797, new CardType(40797, "Application Capabilities Information"  , "b3"       , Arrays.asList(0xbf0c),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // DS ID (n16-22) and Acquirer Identifier (n6-11) are the only n formats written as a
        // range. Every other n entry has one fixed number.
        probeTable.put(40798, new CardType(40798, "DS ID"                                 , "n16-22"   , Arrays.asList(0xbf0c),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40799, new CardType(40799, "DS Slot Availability"                  , "b1"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40800, new CardType(40800, "CVC3 (Track1)"                         , "b2"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(57184, new CardType(57184, "DS Input (Card)"                       , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40801, new CardType(40801, "CVC3 (Track2)"                         , "b2"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(57185, new CardType(57185, "DS Digest H"                           , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // The track-specific PCVC3, PUNATC and NATC entries all list 0x70 alone. The Track 1
        // entries use b6, b6 and b1, and the Track 2 entries use b2, b2 and b1, so the two sets
        // are not interchangeable.
        probeTable.put(40802, new CardType(40802, "PCVC3(Track1)"                         , "b6"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(57186, new CardType(57186, "DS ODS Info"                           , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40803, new CardType(40803, "PUNATC(Track1)"                        , "b6"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(57187, new CardType(57187, "DS ODS Term"                           , "b0-160"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40804, new CardType(40804, "NATC(Track1)"                          , "b1"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40805, new CardType(40805, "PCVC3(Track2)"                         , "b2"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40806, new CardType(40806, "PUNATC(Track2)"                        , "b2"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40807, new CardType(40807, "NATC(Track2)"                          , "b1"       , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40809, new CardType(40809, "UDOL"                                  , "b0-250"   , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40810, new CardType(40810, "Unpredictable Number (Numeric)"        , "n8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40811, new CardType(40811, "Track 2 Data"                          , "b0-19"    , Arrays.asList(0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40813, new CardType(40813, "Mag-stripe Application Version Number (Reader)" , "b2" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // The only entry whose parent list has three values. Arrays.asList keeps the literal
        // order, so the list reads 0xbf0c, 0x61, 0x70.
        probeTable.put(40814, new CardType(40814, "Third Party Data"                      , "b5-32"    , Arrays.asList(0xbf0c, 0x61, 0x70),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(111  , new CardType(111  , "File Control Information Template"     , "b0-250"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40815, new CardType(40815, "DS Slot Management Control"            , "b1"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // The ten data envelope entries list CARD_RESPONSE first and carry all four Context
        // values. They are the only CARD entries with TRANSACTION_PARAMS and DATA_EXCHANGE, and
        // their format b1-192 has a lower bound of one, not zero.
        probeTable.put(40816, new CardType(40816, "Protected Data Envelope 1"             , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(112  , new CardType(112  , "READ RECORD Response Message Template" , "b0-253"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40817, new CardType(40817, "Protected Data Envelope 2"             , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40818, new CardType(40818, "Protected Data Envelope 3"             , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40819, new CardType(40819, "Protected Data Envelope 4"             , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40820, new CardType(40820, "Protected Data Envelope 5"             , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40821, new CardType(40821, "Unprotected Data Envelope 1"           , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40822, new CardType(40822, "Unprotected Data Envelope 2"           , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(119  , new CardType(119  , "Response Message Template Format 2"    , "b0-253"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40823, new CardType(40823, "Unprotected Data Envelope 3"           , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40824, new CardType(40824, "Unprotected Data Envelope 4"           , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40825, new CardType(40825, "Unprotected Data Envelope 5"           , "b1-192"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.CARD_RESPONSE, CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40828, new CardType(40828, "Merchant Custom Data"                  , "b20"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(40829, new CardType(40829, "DS Summary 1"                          , "b8:16"    , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(40830, new CardType(40830, "Mobile Support Indicator"              , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40831, new CardType(40831, "DS Unpredictable Number"               , "b4"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(128  , new CardType(128  , "Response Message Template Format 1"    , "b0-253"   , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(130  , new CardType(130  , "Application Interchange Profile"       , "b2"       , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // DF Name lists 0x6f, as does the proprietary template at 165. No other entries use 0x6f.
        probeTable.put(132  , new CardType(132  , "DF Name"                               , "b5-16"    , Arrays.asList(0x6f),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // Lists the same pair, 0xa5 and 0x61, as Application Label at 80. 0x61 otherwise appears
        // only in Third Party Data.
        probeTable.put(135  , new CardType(135  , "Application Priority Indicator"        , "b1"       , Arrays.asList(0xa5, 0x61),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(140  , new CardType(140  , "CDOL1"                                 , "b0-250"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // CVM List is one of the few ranges with a nonzero lower bound, here 10, alongside b2-8,
        // b4-248, b5-16, b5-32 and the b1-192 envelopes.
        probeTable.put(142  , new CardType(142  , "CVM List"                              , "b10-250"  , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(143  , new CardType(143  , "CA Public Key Index (Card)"            , "b1"       , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(144  , new CardType(144  , "Issuer Public Key Certificate"         , "b0-248"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(146  , new CardType(146  , "Issuer Public Key Remainder"           , "b0-255"   , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(148  , new CardType(148  , "Application File Locator"              , "b4-248"   , Arrays.asList(0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // Keyed 149 among the small ids, but this entry is TERMINAL with DEFAULT only, unlike the
        // CARD template and profile ids near it.
        probeTable.put(149  , new CardType(149  , "Terminal Verification Results"         , "b5"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(40729, new CardType(40729, "Token Requestor ID"                    , "n11"      , Arrays.asList(0x70, 0x77),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(154  , new CardType(154  , "Transaction Date"                      , "n6"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(156  , new CardType(156  , "Transaction Type"                      , "n2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(165  , new CardType(165  , "File Control Information Proprietary Template" , "b0-240" , Arrays.asList(0x6f),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // Starts a run of mostly TERMINAL entries with ids from 14647553 to 14648071, written
        // roughly in descending order. Mixed in are CARD entries for relay-resistance timings and
        // entropy, and for DS Summary 2 and 3.
        probeTable.put(14647583, new CardType(14647583, "Security Capability"            , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647582, new CardType(14647582, "Mag-stripe CVM Capability - CVM Required", "b1"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647579, new CardType(14647579, "Kernel Configuration"            , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647578, new CardType(14647578, "Default UDOL"                    , "b3"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647577, new CardType(14647577, "CVM Capability - No CVM Required", "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647576, new CardType(14647576, "CVM Capability - CVM Required"   , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647575, new CardType(14647575, "Card Data Input Capability"      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647574, new CardType(14647574, "User Interface Request Data"     , "b13"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647573, new CardType(14647573, "Error Indication"                , "b6"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647572, new CardType(14647572, "Reference Control Parameter"     , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // b0-65535 is the widest range in the table. The tag-list and data-list entries share it,
        // including the five ids from 16744706 to 16744710 and the TAGS_*_YET entries.
        probeTable.put(14647570, new CardType(14647570, "Tags To Read"                    , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647569, new CardType(14647569, "PDOL Related Data"               , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647568, new CardType(14647568, "Proceed To First Write Flag"     , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647567, new CardType(14647567, "Pre-Gen AC Put Data Status"      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647566, new CardType(14647566, "Post-Gen AC Put Data Status"     , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647565, new CardType(14647565, "DSVN Term"                       , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647564, new CardType(14647564, "Kernel ID"                       , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647563, new CardType(14647563, "DS Summary Status"               , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647562, new CardType(14647562, "DS ODS Info For Reader"          , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647561, new CardType(14647561, "DS Input (Term)"                 , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647560, new CardType(14647560, "DS AC Type"                      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14648071, new CardType(14648071, "RRP Counter"                     , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647559, new CardType(14647559, "CDOL1 Related Data"              , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647558, new CardType(14647558, "Data Needed"                     , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14648070, new CardType(14648070, "Measured Relay Resistance Processing Time" , "b2", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // Three relay-resistance timing entries and Device Relay Resistance Entropy are CARD with
        // empty parent lists. The terminal-side timing and entropy entries around them are
        // TERMINAL, and all of them list DEFAULT, with CARD_RESPONSE added only for the CARD ones.
        probeTable.put(14648069, new CardType(14648069, "Device Estimated Transmission Time For Relay Resistance R-APDU", "b2", Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(14648068, new CardType(14648068, "Max Time For Processing Relay Resistance APDU", "b2", Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(14648067, new CardType(14648067, "Min Time For Processing Relay Resistance APDU", "b2", Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(14648066, new CardType(14648066, "Device Relay Resistance Entropy"  , "b4"       , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        // DS Summary 2 and 3 are CARD with empty lists, while DS Summary 1 at 40829 lists 0x77.
        // All three use b8:16.
        probeTable.put(14647554, new CardType(14647554, "DS Summary 3"                    , "b8:16"    , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(14648065, new CardType(14648065, "Terminal Relay Resistance Entropy", "b4"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647553, new CardType(14647553, "DS Summary 2"                    , "b8:16"    , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT, CardType.Context.CARD_RESPONSE)));
        probeTable.put(14647607, new CardType(14647607, "Relay Resistance Transmission Time Mismatch Threshold", "b1", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647606, new CardType(14647606, "Relay Resistance Accuracy Threshold", "b2"  , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647605, new CardType(14647605, "Terminal Expected Transmission Time For Relay Resistance R-APDU", "b2", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647604, new CardType(14647604, "Terminal Expected Transmission Time For Relay Resistance C-APDU", "b2", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647603, new CardType(14647603, "Maximum Relay Resistance Grace Period", "b2", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647602, new CardType(14647602, "Minimum Relay Resistance Grace Period", "b2", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647601, new CardType(14647601, "Phone Message Table"             , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647600, new CardType(14647600, "Hold Time Value"                 , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647597, new CardType(14647597, "Message Hold Time"               , "n6"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647596, new CardType(14647596, "Mag-stripe CVM Capability - No CVM Required", "b1", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647595, new CardType(14647595, "DD Card (Track2)"                , "cn0-22"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647594, new CardType(14647594, "DD Card (Track1)"                , "ans0-56"  , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647593, new CardType(14647593, "Outcome Parameter Set"           , "b8"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647592, new CardType(14647592, "IDS Status"                      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647591, new CardType(14647591, "Time Out Value"                  , "b2"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647590, new CardType(14647590, "Reader CVM Required Limit"       , "n12"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // The ids from 16744706 to 16744710 form a separate band from the 14647xxx ids and are
        // interleaved with the limit and action-code entries in the block. All five use b0-65535.
        probeTable.put(16744710, new CardType(16744710, "Discretionary Data"              , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647589, new CardType(14647589, "Reader Contactless Transaction Limit (On-device CVM)", "n12", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(16744709, new CardType(16744709, "Data Record"                      , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647588, new CardType(14647588, "Reader Contactless Transaction Limit (No On-device CVM)", "n12", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(16744708, new CardType(16744708, "Data To Send"                    , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647587, new CardType(14647587, "Reader Contactless Floor Limit"  , "n12"      , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(16744707, new CardType(16744707, "Tags To Write After Gen AC"      , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647586, new CardType(14647586, "Terminal Action Code - Online"   , "b5"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(16744706, new CardType(16744706, "Tags To Write Before Gen AC"     , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS, CardType.Context.DATA_EXCHANGE)));
        probeTable.put(14647585, new CardType(14647585, "Terminal Action Code - Denial"   , "b5"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(14647584, new CardType(14647584, "Terminal Action Code - Default"  , "b5"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // These negative ids count up from -16777215 to -16777187 without gaps and carry
        // upper-case names. Being negative ints, they can never equal any of the positive ids
        // above, so their keys cannot collide with those.
        probeTable.put(-16777215, new CardType(-16777215, "BRAND_IDENTIFIER"              , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777214, new CardType(-16777214, "READER_CONTACTLESS_TRANSACTION_LIMIT", "n12", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777213, new CardType(-16777213, "RELAY_RESISTANCE_SUPPORTED"    , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // 131 is a small positive id placed among the upper-case entries, as are 40714, 79 and 97
        // further down. Despite the small key, it is TERMINAL with DEFAULT only.
        probeTable.put(131  , new CardType(131  , "GPO_TEMPLATE"                          , "b0-253"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777212, new CardType(-16777212, "MAGSTRIPE_SUPPORTED"           , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777211, new CardType(-16777211, "CDCVM_SUPPORTED"               , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // The only negative-id entry with Source.CARD, and the only CARD entry in the table whose
        // Context list leaves out CARD_RESPONSE.
        probeTable.put(-16777210, new CardType(-16777210, "SELECT_FIRST"                  , "b0-65535" , Collections.emptyList(),
                CardType.Source.CARD    , Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777209, new CardType(-16777209, "AID"                           , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777208, new CardType(-16777208, "DIRECTORY_NAME"                , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // A one-slot array that decodeString fills instead of returning a value. Slot 0 holds the
        // decoded String once the call returns.
        Object[] decoded = new Object[1];
        // The arguments are computed at run time. View.MeasureSpec.getSize(0) masks the mode bits
        // off zero, giving start 0. The length is 13 plus the thread id shifted right by 22, which
        // is 13 while that id is below 4194304. TextUtils.indexOf on the empty string finds
        // nothing and returns -1, so the key char is 15411 - 1 = 15410. With start 0 and length 13
        // the call reads all of cipherChars.
        decodeString(
                View.MeasureSpec.getSize(0),
                13 + (android.os.Process.myTid() >> 22),
                (char) (15411 + TextUtils.indexOf("", '0', 0)), decoded);
        // The cast relies on decodeString storing a String in slot 0, which it does on every
        // normal return, and intern() returns the pooled instance equal to that text. This entry's
        // b0-256 format, and its Context list of DEFAULT and TRANSACTION_PARAMS without
        // DATA_EXCHANGE, differ from the entries around it.
        probeTable.put(-16777207, new CardType(-16777207, ((String) decoded[0]).intern(), "b0-256", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT, CardType.Context.TRANSACTION_PARAMS)));
        // 40714 belongs numerically with the 40705 to 40831 entries but is written among the
        // upper-case names. Where an entry sits in the block has no effect on lookup.
        probeTable.put(40714, new CardType(40714, "APP_SELECTION_REGISTERED_PROPRIETARY_DATA", "b0-255", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777206, new CardType(-16777206, "TASK_STATUS"                   , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777205, new CardType(-16777205, "POWER_ON_RESPONSE"             , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777204, new CardType(-16777204, "AC_TYPE"                       , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777203, new CardType(-16777203, "ACTIVE_AFL"                    , "b0-248"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777202, new CardType(-16777202, "TERMINAL_PROVIDED_DATA"        , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(79   , new CardType(79   , "ADF_NAME"                              , "b0-255"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777201, new CardType(-16777201, "ACTIVE_TAG"                    , "b0-220"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777200, new CardType(-16777200, "FAILED_MS_CNTR"                , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777199, new CardType(-16777199, "NEXT_CMD"                      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777198, new CardType(-16777198, "NUN"                           , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777197, new CardType(-16777197, "ODA_STATUS"                    , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777196, new CardType(-16777196, "PDOL_VALUES"                   , "b0-240"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // b0-2048 is the only upper bound in the table between 256 and 65535.
        probeTable.put(-16777195, new CardType(-16777195, "STATIC_DATA_TO_BE_AUTHENTICATED", "b0-2048", Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // The three TAGS_*_YET entries resemble Tags To Read and the two Tags To Write entries in
        // name and in their b0-65535 format. They list DEFAULT only, where those three also list
        // TRANSACTION_PARAMS and DATA_EXCHANGE.
        probeTable.put(-16777194, new CardType(-16777194, "TAGS_TO_READ_YET"              , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777193, new CardType(-16777193, "TAGS_TO_WRITE_YET_AFTER_GEN_AC", "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777192, new CardType(-16777192, "TAGS_TO_WRITE_YET_BEFORE_GEN_AC" , "b0-65535" , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777191, new CardType(-16777191, "SFI"                           , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777190, new CardType(-16777190, "RECORD_NUMBER"                 , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777189, new CardType(-16777189, "RANDOM_NUMBER"                 , "b4"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777188, new CardType(-16777188, "IS_ISSUER_CERT_REVOKED"        , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        probeTable.put(-16777187, new CardType(-16777187, "IS_CA_PUBLIC_KEY_PRESENT"      , "b1"       , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // DIRECTORY_ENTRY is the last entry. Its b0-252 bound appears nowhere else in the table.
        probeTable.put(97   , new CardType(97   , "DIRECTORY_ENTRY"                      , "b0-252"   , Collections.emptyList(),
                CardType.Source.TERMINAL, Arrays.asList(CardType.Context.DEFAULT)));
        // counter is still 0 here, so next is 5 and guardState becomes 5 % 128 = 5.
        int next = counter + 5;
        guardState = next % 128;
        // The block below runs only when next is even. With next at 5 it is skipped, and class
        // initialization finishes with the map filled.
        if (next % 2 == 0) {
            int test = 72 / 0;
        }
    }

    /**
     * Private, so no instance can be created. All state lives in static fields.
     */
    private TagDictionary() {}

    /**
     * Public, so any caller can run it again. It reassigns both fields to the same literals, so a
     * repeat call leaves later decoding unchanged. The static block calls it before the only
     * decodeString call.
     */
    public static void initCipher() {
        // decodeString multiplies this long key by each char index, and the char cast there keeps
        // only the low 16 bits of the result.
        cipherKey = 6016022472926272586L;
        // Thirteen chars, matching the length the static block computes on its usual path. With
        // start 0 and length 13, decodeString uses each entry exactly once.
        cipherChars = new char[]{'\u3c62', '\ua028', '\u04f5', '\ue8a9', '\u4d45', '\u3112', '\u95cb', '\u7a67',
                '\ude32', '\u42e7', '\u2698', '\u8b4f', '\u6f0f'};
    }

    // Decodes length chars of cipherChars starting at start and stores the result in out[0]
    private static void decodeString(int start, int length, char key, Object[] out) {
        // Assigned inside the lock and used after it, so out[0] is written outside the
        // synchronized region.
        String result;
        // DecodeState.index is a static field used as the loop counter, so two threads decoding at
        // the same time would overwrite each other's index. Holding DecodeState.lock for the whole
        // loop keeps each decode's index private to it, as long as every other user of index takes
        // the same lock.
        synchronized (DecodeState.lock) {
            // A length of 0 gives an empty array and an empty String. A negative length throws
            // NegativeArraySizeException before the loop starts.
            char[] chars = new char[length];
            // Runs from 0 up to length, so it reads cipherChars[start] through cipherChars[start +
            // length - 1]. Any index past 12 throws ArrayIndexOutOfBoundsException, so start +
            // length must not exceed 13.
            for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                int i = DecodeState.index;
                // Multiplication binds tighter than XOR, so each char is cipherChars[start + i]
                // XOR (i * cipherKey) XOR key. The value is computed as a long and cut to its low
                // 16 bits by the char cast. At i = 0 the middle term is 0, so the first char
                // depends only on the stored char and the key.
                chars[i] = (char) (cipherChars[start + i] ^ i * cipherKey ^ key);
            }
            // Built from the finished array while the lock is still held. chars is local, so no
            // other code can see it half filled.
            result = new String(chars);
        }
        // The caller's array needs at least one slot. A null or empty out throws here, after the
        // decoding work is done.
        out[0] = result;
    }

    /**
     * Returns the CardType registered for the id, or null when there is none, as HashMap.get does
     * for a missing key. Class initialization completes before any call can reach this method, so
     * the map is already full.
     */
    static public CardType find(int tag) {
        // With counter at 0, next is 51, so every call sets guardState to 51.
        int next = counter + 51;
        guardState = next % 128;
        // 51 is odd, so this branch is skipped and the lookup below runs.
        if (next % 2 == 0) {
            Object obj = probeTable.get(tag);
            throw null;
        }
        // Negative ids such as -16777215 and small ones such as 80 are looked up the same way. Any
        // int not in the table, including 0, returns null.
        return probeTable.get(tag);
    }
}
