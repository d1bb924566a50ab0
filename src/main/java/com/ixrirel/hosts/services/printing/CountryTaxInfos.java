/*
 * Holds a fixed, read-only map from two-letter country code to a LegalInfo for each of four codes:
 * AU, NZ, US and GB.
 */
package com.ixrirel.hosts.services.printing;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class CountryTaxInfos {
    /**
     * Keys are upper-case codes, so a lookup with "us" or any unlisted code returns null. The US
     * entry passes null as its second and third LegalInfo arguments, and readers must allow for
     * that.
     */
    public static final Map<String, LegalInfo> taxInfoByCountry = MapsKt.mapOf(
        TuplesKt.to("AU", new LegalInfo(
            "Example Org Pty",
            "ABN",
            "00 000 000 000",
            "1 Sample Street", "Sampleton 0000"
        )),
        TuplesKt.to("NZ", new LegalInfo(
            "Example Foundation",
            "GST Number",
            "000 000 000",
            "2 Sample Street",
            "Sampleton 0001"
        )),
        TuplesKt.to("US", new LegalInfo(
            "Example Org Inc",
            null,
            null,
            "3 Sample Street",
            "Sampleton 00000"
        )),
        TuplesKt.to("GB", new LegalInfo(
            "Example Org UK",
            "VAT",
            "000000000",
            "4 Sample Street",
            "Sampleton AB1 2CD"
        ))
    );
}
