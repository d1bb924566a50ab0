/*
 * Declares top-level properties whose values are built on first read through Kotlin's lazy
 * delegate. Each property's initializer object is picked by a supplier class and an integer
 * selector. Lazy's default synchronized mode runs that initializer once and caches the result for
 * every later read. In this file the hostOne, hostTwo and batchOne properties each cover selectors
 * 0 through 29, while batchTwo's range is split with the extra resources file. Three extensions on
 * Marker's companion cast chosen cached values to Compose StringResource, so a caller's first read
 * of one of them is what forces the underlying initializer to run.
 */
package app.resources

// region R string
val resourceItemString25 by lazy(ResourceItemFactory(25))

/**
 * The resourceItem properties exist only for selectors 25 through 29 and are declared out of
 * numeric order; order has no effect, since nothing is created until a property is first read.
 */
val resourceItemString27 by lazy(ResourceItemFactory(27))

/**
 * hostOne properties appear here once for every selector 0 through 29, and each name's numeric
 * suffix equals the selector passed.
 */
val hostOneString9 by lazy(HostStringSupplierOne(9))

val hostOneString21 by lazy(HostStringSupplierOne(21))

/**
 * hostTwo likewise covers 0 through 29 exactly once in this file.
 */
val hostTwoString3 by lazy(HostStringSupplierTwo(3))

val hostTwoString15 by lazy(HostStringSupplierTwo(15))

val hostTwoString27 by lazy(HostStringSupplierTwo(27))

val batchOneString9 by lazy(StringResourcesBatch1(9))

val batchOneString21 by lazy(StringResourcesBatch1(21))

/**
 * batchTwo stops at selector 4 here, and selectors 5 through 29 are declared in the extra file of
 * the same package. A second top-level property with an existing name in either file would be a
 * conflicting declaration.
 */
val batchTwoString3 by lazy(StringResourcesBatch2(3))

val hostOneString6 by lazy(HostStringSupplierOne(6))

val hostOneString17 by lazy(HostStringSupplierOne(17))

val hostOneString28 by lazy(HostStringSupplierOne(28))

val hostTwoString9 by lazy(HostStringSupplierTwo(9))

val hostTwoString20 by lazy(HostStringSupplierTwo(20))

val batchOneString1 by lazy(StringResourcesBatch1(1))

val batchOneString12 by lazy(StringResourcesBatch1(12))

val batchOneString23 by lazy(StringResourcesBatch1(23))

val batchTwoString4 by lazy(StringResourcesBatch2(4))

val resourceItemString26 by lazy(ResourceItemFactory(26))

val resourceItemString28 by lazy(ResourceItemFactory(28))

val resourceItemString29 by lazy(ResourceItemFactory(29))

/**
 * If an initializer throws, lazy stores nothing, so the exception reaches the reader and the next
 * read tries the initializer again.
 */
val hostOneString0 by lazy(HostStringSupplierOne(0))

val hostOneString1 by lazy(HostStringSupplierOne(1))

val hostOneString2 by lazy(HostStringSupplierOne(2))

val hostOneString3 by lazy(HostStringSupplierOne(3))

val hostOneString4 by lazy(HostStringSupplierOne(4))

val hostOneString5 by lazy(HostStringSupplierOne(5))

val hostOneString7 by lazy(HostStringSupplierOne(7))

val hostOneString8 by lazy(HostStringSupplierOne(8))

val hostOneString10 by lazy(HostStringSupplierOne(10))

val hostOneString11 by lazy(HostStringSupplierOne(11))

val hostOneString12 by lazy(HostStringSupplierOne(12))

val hostOneString13 by lazy(HostStringSupplierOne(13))

val hostOneString14 by lazy(HostStringSupplierOne(14))

val hostOneString15 by lazy(HostStringSupplierOne(15))

val hostOneString16 by lazy(HostStringSupplierOne(16))

val hostOneString18 by lazy(HostStringSupplierOne(18))

val hostOneString19 by lazy(HostStringSupplierOne(19))

val hostOneString20 by lazy(HostStringSupplierOne(20))

val hostOneString22 by lazy(HostStringSupplierOne(22))

val hostOneString23 by lazy(HostStringSupplierOne(23))

val hostOneString24 by lazy(HostStringSupplierOne(24))

val hostOneString25 by lazy(HostStringSupplierOne(25))

val hostOneString26 by lazy(HostStringSupplierOne(26))

val hostOneString27 by lazy(HostStringSupplierOne(27))

val hostOneString29 by lazy(HostStringSupplierOne(29))

val hostTwoString0 by lazy(HostStringSupplierTwo(0))

val hostTwoString1 by lazy(HostStringSupplierTwo(1))

val hostTwoString2 by lazy(HostStringSupplierTwo(2))

val hostTwoString4 by lazy(HostStringSupplierTwo(4))

val hostTwoString5 by lazy(HostStringSupplierTwo(5))

val hostTwoString6 by lazy(HostStringSupplierTwo(6))

val hostTwoString7 by lazy(HostStringSupplierTwo(7))

val hostTwoString8 by lazy(HostStringSupplierTwo(8))

val hostTwoString10 by lazy(HostStringSupplierTwo(10))

val hostTwoString11 by lazy(HostStringSupplierTwo(11))

val hostTwoString12 by lazy(HostStringSupplierTwo(12))

val hostTwoString13 by lazy(HostStringSupplierTwo(13))

val hostTwoString14 by lazy(HostStringSupplierTwo(14))

val hostTwoString16 by lazy(HostStringSupplierTwo(16))

val hostTwoString17 by lazy(HostStringSupplierTwo(17))

val hostTwoString18 by lazy(HostStringSupplierTwo(18))

val hostTwoString19 by lazy(HostStringSupplierTwo(19))

val hostTwoString21 by lazy(HostStringSupplierTwo(21))

val hostTwoString22 by lazy(HostStringSupplierTwo(22))

val hostTwoString23 by lazy(HostStringSupplierTwo(23))

val hostTwoString24 by lazy(HostStringSupplierTwo(24))

val hostTwoString25 by lazy(HostStringSupplierTwo(25))

val hostTwoString26 by lazy(HostStringSupplierTwo(26))

val hostTwoString28 by lazy(HostStringSupplierTwo(28))

val hostTwoString29 by lazy(HostStringSupplierTwo(29))

val batchOneString0 by lazy(StringResourcesBatch1(0))

val batchOneString2 by lazy(StringResourcesBatch1(2))

val batchOneString3 by lazy(StringResourcesBatch1(3))

val batchOneString4 by lazy(StringResourcesBatch1(4))

val batchOneString5 by lazy(StringResourcesBatch1(5))

val batchOneString6 by lazy(StringResourcesBatch1(6))

val batchOneString7 by lazy(StringResourcesBatch1(7))

val batchOneString8 by lazy(StringResourcesBatch1(8))

val batchOneString10 by lazy(StringResourcesBatch1(10))

val batchOneString11 by lazy(StringResourcesBatch1(11))

val batchOneString13 by lazy(StringResourcesBatch1(13))

val batchOneString14 by lazy(StringResourcesBatch1(14))

val batchOneString15 by lazy(StringResourcesBatch1(15))

val batchOneString16 by lazy(StringResourcesBatch1(16))

val batchOneString17 by lazy(StringResourcesBatch1(17))

val batchOneString18 by lazy(StringResourcesBatch1(18))

val batchOneString19 by lazy(StringResourcesBatch1(19))

val batchOneString20 by lazy(StringResourcesBatch1(20))

val batchOneString22 by lazy(StringResourcesBatch1(22))

val batchOneString24 by lazy(StringResourcesBatch1(24))

val batchOneString25 by lazy(StringResourcesBatch1(25))

val batchOneString26 by lazy(StringResourcesBatch1(26))

val batchOneString27 by lazy(StringResourcesBatch1(27))

val batchOneString28 by lazy(StringResourcesBatch1(28))

val batchOneString29 by lazy(StringResourcesBatch1(29))

val batchTwoString0 by lazy(StringResourcesBatch2(0))

val batchTwoString1 by lazy(StringResourcesBatch2(1))

val batchTwoString2 by lazy(StringResourcesBatch2(2))

/**
 * Extending Marker's companion lets callers write Marker.firstString. Each read reuses the cached
 * resourceItem selector 26 value but repeats the cast, so a value of another type fails with
 * ClassCastException on every access.
 */
val Marker.Companion.firstString: org.jetbrains.compose.resources.StringResource
    get() = resourceItemString26 as org.jetbrains.compose.resources.StringResource

/**
 * Same pattern for hostOne selector 11; every read returns the one cached instance.
 */
val Marker.Companion.secondString: org.jetbrains.compose.resources.StringResource
    get() = hostOneString11 as org.jetbrains.compose.resources.StringResource

/**
 * Pointing this getter at another property changes the string every caller of thirdString sees.
 */
val Marker.Companion.thirdString: org.jetbrains.compose.resources.StringResource
    get() = hostTwoString26 as org.jetbrains.compose.resources.StringResource
// endregion
