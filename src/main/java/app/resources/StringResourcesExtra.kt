/*
 * Continues the package's lazily built properties, drawing on batchTwo, event, general and order
 * suppliers with integer selectors. Every property runs its initializer object on first read and
 * keeps the result for later reads. batchTwo here covers selectors 5 through 29, completing the 0
 * through 4 declared in the other resources file. Event and general each cover 0 through 29, and
 * order covers 0 through 14. Three Marker companion extensions read chosen properties and cast
 * them to StringResource for callers.
 */
package app.resources

// region R string extra
val batchTwoString5 by lazy(StringResourcesBatch2(5))

/**
 * The batchTwo selectors 5, 7, 19, 16 and 27 are declared ahead of the ascending run starting at
 * 6, which skips them.
 */
val batchTwoString7 by lazy(StringResourcesBatch2(7))

val batchTwoString19 by lazy(StringResourcesBatch2(19))

/**
 * Event properties cover 0 through 29 once each. The five declared first, 1, 13, 25, 8 and 19, are
 * left out of the ascending run that begins at eventString0.
 */
val eventString1 by lazy(EventStringResources(1))

val eventString13 by lazy(EventStringResources(13))

val eventString25 by lazy(EventStringResources(25))

/**
 * General properties also cover 0 through 29. Selectors 7, 19, 0, 11 and 22 are declared earlier
 * and skipped in the ascending run from 1.
 */
val generalString7 by lazy(GeneralStringResources(7))

val generalString19 by lazy(GeneralStringResources(19))

/**
 * Order properties stop at selector 14, so a new entry would take selector 15 and needs no change
 * elsewhere in this file.
 */
val orderString1 by lazy(OrderStringSupplier(1))

val orderString13 by lazy(OrderStringSupplier(13))

val batchTwoString16 by lazy(StringResourcesBatch2(16))

val batchTwoString27 by lazy(StringResourcesBatch2(27))

val eventString8 by lazy(EventStringResources(8))

val eventString19 by lazy(EventStringResources(19))

val generalString0 by lazy(GeneralStringResources(0))

val generalString11 by lazy(GeneralStringResources(11))

val generalString22 by lazy(GeneralStringResources(22))

val orderString3 by lazy(OrderStringSupplier(3))

val orderString14 by lazy(OrderStringSupplier(14))

/**
 * The ascending batchTwo run ends at 29 and skips 7, 16, 19 and 27, which are declared above.
 */
val batchTwoString6 by lazy(StringResourcesBatch2(6))

val batchTwoString8 by lazy(StringResourcesBatch2(8))

val batchTwoString9 by lazy(StringResourcesBatch2(9))

val batchTwoString10 by lazy(StringResourcesBatch2(10))

val batchTwoString11 by lazy(StringResourcesBatch2(11))

val batchTwoString12 by lazy(StringResourcesBatch2(12))

val batchTwoString13 by lazy(StringResourcesBatch2(13))

val batchTwoString14 by lazy(StringResourcesBatch2(14))

val batchTwoString15 by lazy(StringResourcesBatch2(15))

val batchTwoString17 by lazy(StringResourcesBatch2(17))

val batchTwoString18 by lazy(StringResourcesBatch2(18))

val batchTwoString20 by lazy(StringResourcesBatch2(20))

val batchTwoString21 by lazy(StringResourcesBatch2(21))

val batchTwoString22 by lazy(StringResourcesBatch2(22))

val batchTwoString23 by lazy(StringResourcesBatch2(23))

val batchTwoString24 by lazy(StringResourcesBatch2(24))

val batchTwoString25 by lazy(StringResourcesBatch2(25))

val batchTwoString26 by lazy(StringResourcesBatch2(26))

val batchTwoString28 by lazy(StringResourcesBatch2(28))

val batchTwoString29 by lazy(StringResourcesBatch2(29))

val eventString0 by lazy(EventStringResources(0))

val eventString2 by lazy(EventStringResources(2))

val eventString3 by lazy(EventStringResources(3))

val eventString4 by lazy(EventStringResources(4))

val eventString5 by lazy(EventStringResources(5))

val eventString6 by lazy(EventStringResources(6))

val eventString7 by lazy(EventStringResources(7))

val eventString9 by lazy(EventStringResources(9))

val eventString10 by lazy(EventStringResources(10))

val eventString11 by lazy(EventStringResources(11))

val eventString12 by lazy(EventStringResources(12))

val eventString14 by lazy(EventStringResources(14))

val eventString15 by lazy(EventStringResources(15))

val eventString16 by lazy(EventStringResources(16))

val eventString17 by lazy(EventStringResources(17))

val eventString18 by lazy(EventStringResources(18))

val eventString20 by lazy(EventStringResources(20))

val eventString21 by lazy(EventStringResources(21))

val eventString22 by lazy(EventStringResources(22))

val eventString23 by lazy(EventStringResources(23))

val eventString24 by lazy(EventStringResources(24))

val eventString26 by lazy(EventStringResources(26))

val eventString27 by lazy(EventStringResources(27))

val eventString28 by lazy(EventStringResources(28))

val eventString29 by lazy(EventStringResources(29))

val generalString1 by lazy(GeneralStringResources(1))

val generalString2 by lazy(GeneralStringResources(2))

val generalString3 by lazy(GeneralStringResources(3))

val generalString4 by lazy(GeneralStringResources(4))

val generalString5 by lazy(GeneralStringResources(5))

val generalString6 by lazy(GeneralStringResources(6))

val generalString8 by lazy(GeneralStringResources(8))

val generalString9 by lazy(GeneralStringResources(9))

val generalString10 by lazy(GeneralStringResources(10))

val generalString12 by lazy(GeneralStringResources(12))

val generalString13 by lazy(GeneralStringResources(13))

val generalString14 by lazy(GeneralStringResources(14))

val generalString15 by lazy(GeneralStringResources(15))

val generalString16 by lazy(GeneralStringResources(16))

val generalString17 by lazy(GeneralStringResources(17))

val generalString18 by lazy(GeneralStringResources(18))

val generalString20 by lazy(GeneralStringResources(20))

val generalString21 by lazy(GeneralStringResources(21))

val generalString23 by lazy(GeneralStringResources(23))

val generalString24 by lazy(GeneralStringResources(24))

val generalString25 by lazy(GeneralStringResources(25))

val generalString26 by lazy(GeneralStringResources(26))

val generalString27 by lazy(GeneralStringResources(27))

val generalString28 by lazy(GeneralStringResources(28))

val generalString29 by lazy(GeneralStringResources(29))

/**
 * The ascending order run ends at 12 because 13 and 14 are declared earlier.
 */
val orderString0 by lazy(OrderStringSupplier(0))

val orderString2 by lazy(OrderStringSupplier(2))

val orderString4 by lazy(OrderStringSupplier(4))

val orderString5 by lazy(OrderStringSupplier(5))

val orderString6 by lazy(OrderStringSupplier(6))

val orderString7 by lazy(OrderStringSupplier(7))

val orderString8 by lazy(OrderStringSupplier(8))

val orderString9 by lazy(OrderStringSupplier(9))

val orderString10 by lazy(OrderStringSupplier(10))

val orderString11 by lazy(OrderStringSupplier(11))

val orderString12 by lazy(OrderStringSupplier(12))

/**
 * Resolves through batchTwoString23. Under lazy's synchronized default, a first read on one thread
 * makes other threads reading the same property wait until its initializer finishes.
 */
val Marker.Companion.firstExtraString: org.jetbrains.compose.resources.StringResource
    get() = batchTwoString23 as org.jetbrains.compose.resources.StringResource

/**
 * Points at batchTwo selector 26, which belongs to the ascending batchTwo run in this file.
 */
val Marker.Companion.secondExtraString: org.jetbrains.compose.resources.StringResource
    get() = batchTwoString26 as org.jetbrains.compose.resources.StringResource

/**
 * Reads general selector 9. The value is cached, but the cast runs on each access, so a value that
 * is not a StringResource throws every time.
 */
val Marker.Companion.thirdExtraString: org.jetbrains.compose.resources.StringResource
    get() = generalString9 as org.jetbrains.compose.resources.StringResource
// endregion
