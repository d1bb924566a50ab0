package app.resources

import org.jetbrains.compose.resources.d_2

// Each entry is created on first use by its initializer for the given id.
@JvmField val icon0: Lazy<Any?> = lazy(IconInitializer(0))
/**
 * Names end in the id passed to the initializer; icon2, banner2 and picture2 share a number but
 * use different initializers.
 */
@JvmField val icon2: Lazy<Any?> = lazy(IconInitializer(2))
@JvmField val icon14: Lazy<Any?> = lazy(IconInitializer(14))
@JvmField val icon26: Lazy<Any?> = lazy(IconInitializer(26))
/**
 * Icons and banners here use ids 0 to 29, pictures 0 to 14.
 */
@JvmField val banner8: Lazy<Any?> = lazy(BannerInitializer(8))
@JvmField val banner20: Lazy<Any?> = lazy(BannerInitializer(20))
/**
 * Lines are not in id order. Loading the file only builds the Lazy holders, so no initializer runs
 * until its value is first read.
 */
@JvmField val picture2: Lazy<Any?> = lazy(PictureInitializer(2))
@JvmField val picture9: Lazy<Any?> = lazy(PictureInitializer(9))
@JvmField val picture10: Lazy<Any?> = lazy(PictureInitializer(10))
@JvmField val picture11: Lazy<Any?> = lazy(PictureInitializer(11))
@JvmField val icon11: Lazy<Any?> = lazy(IconInitializer(11))
@JvmField val icon22: Lazy<Any?> = lazy(IconInitializer(22))
@JvmField val banner3: Lazy<Any?> = lazy(BannerInitializer(3))
@JvmField val banner14: Lazy<Any?> = lazy(BannerInitializer(14))
@JvmField val banner25: Lazy<Any?> = lazy(BannerInitializer(25))
@JvmField val picture6: Lazy<Any?> = lazy(PictureInitializer(6))
@JvmField val picture12: Lazy<Any?> = lazy(PictureInitializer(12))
@JvmField val picture13: Lazy<Any?> = lazy(PictureInitializer(13))
@JvmField val picture14: Lazy<Any?> = lazy(PictureInitializer(14))
/**
 * The default synchronized lazy runs each initializer at most once across threads. A throwing
 * initializer stores nothing and runs again on the next read.
 */
@JvmField val icon1: Lazy<Any?> = lazy(IconInitializer(1))
@JvmField val icon3: Lazy<Any?> = lazy(IconInitializer(3))
@JvmField val icon4: Lazy<Any?> = lazy(IconInitializer(4))
@JvmField val icon5: Lazy<Any?> = lazy(IconInitializer(5))
@JvmField val icon6: Lazy<Any?> = lazy(IconInitializer(6))
@JvmField val icon7: Lazy<Any?> = lazy(IconInitializer(7))
@JvmField val icon8: Lazy<Any?> = lazy(IconInitializer(8))
@JvmField val icon9: Lazy<Any?> = lazy(IconInitializer(9))
@JvmField val icon10: Lazy<Any?> = lazy(IconInitializer(10))
@JvmField val icon12: Lazy<Any?> = lazy(IconInitializer(12))
@JvmField val icon13: Lazy<Any?> = lazy(IconInitializer(13))
@JvmField val icon15: Lazy<Any?> = lazy(IconInitializer(15))
@JvmField val icon16: Lazy<Any?> = lazy(IconInitializer(16))
@JvmField val icon17: Lazy<Any?> = lazy(IconInitializer(17))
@JvmField val icon18: Lazy<Any?> = lazy(IconInitializer(18))
@JvmField val icon19: Lazy<Any?> = lazy(IconInitializer(19))
@JvmField val icon20: Lazy<Any?> = lazy(IconInitializer(20))
@JvmField val icon21: Lazy<Any?> = lazy(IconInitializer(21))
@JvmField val icon23: Lazy<Any?> = lazy(IconInitializer(23))
@JvmField val icon24: Lazy<Any?> = lazy(IconInitializer(24))
@JvmField val icon25: Lazy<Any?> = lazy(IconInitializer(25))
@JvmField val icon27: Lazy<Any?> = lazy(IconInitializer(27))
@JvmField val icon28: Lazy<Any?> = lazy(IconInitializer(28))
@JvmField val icon29: Lazy<Any?> = lazy(IconInitializer(29))
@JvmField val banner0: Lazy<Any?> = lazy(BannerInitializer(0))
@JvmField val banner1: Lazy<Any?> = lazy(BannerInitializer(1))
@JvmField val banner2: Lazy<Any?> = lazy(BannerInitializer(2))
@JvmField val banner4: Lazy<Any?> = lazy(BannerInitializer(4))
@JvmField val banner5: Lazy<Any?> = lazy(BannerInitializer(5))
@JvmField val banner6: Lazy<Any?> = lazy(BannerInitializer(6))
@JvmField val banner7: Lazy<Any?> = lazy(BannerInitializer(7))
@JvmField val banner9: Lazy<Any?> = lazy(BannerInitializer(9))
@JvmField val banner10: Lazy<Any?> = lazy(BannerInitializer(10))
@JvmField val banner11: Lazy<Any?> = lazy(BannerInitializer(11))
@JvmField val banner12: Lazy<Any?> = lazy(BannerInitializer(12))
@JvmField val banner13: Lazy<Any?> = lazy(BannerInitializer(13))
@JvmField val banner15: Lazy<Any?> = lazy(BannerInitializer(15))
@JvmField val banner16: Lazy<Any?> = lazy(BannerInitializer(16))
@JvmField val banner17: Lazy<Any?> = lazy(BannerInitializer(17))
@JvmField val banner18: Lazy<Any?> = lazy(BannerInitializer(18))
@JvmField val banner19: Lazy<Any?> = lazy(BannerInitializer(19))
@JvmField val banner21: Lazy<Any?> = lazy(BannerInitializer(21))
@JvmField val banner22: Lazy<Any?> = lazy(BannerInitializer(22))
@JvmField val banner23: Lazy<Any?> = lazy(BannerInitializer(23))
@JvmField val banner24: Lazy<Any?> = lazy(BannerInitializer(24))
@JvmField val banner26: Lazy<Any?> = lazy(BannerInitializer(26))
@JvmField val banner27: Lazy<Any?> = lazy(BannerInitializer(27))
@JvmField val banner28: Lazy<Any?> = lazy(BannerInitializer(28))
@JvmField val banner29: Lazy<Any?> = lazy(BannerInitializer(29))
@JvmField val picture0: Lazy<Any?> = lazy(PictureInitializer(0))
@JvmField val picture1: Lazy<Any?> = lazy(PictureInitializer(1))
@JvmField val picture3: Lazy<Any?> = lazy(PictureInitializer(3))
@JvmField val picture4: Lazy<Any?> = lazy(PictureInitializer(4))
@JvmField val picture5: Lazy<Any?> = lazy(PictureInitializer(5))
@JvmField val picture7: Lazy<Any?> = lazy(PictureInitializer(7))
@JvmField val picture8: Lazy<Any?> = lazy(PictureInitializer(8))

/**
 * Only these six entries have typed accessors; the rest are read through value. Each call forces
 * its initializer once and casts the result to d_2, throwing if it is some other type or null.
 */
fun icon15Resource(): d_2 = icon15.value as d_2

fun icon27Resource(): d_2 = icon27.value as d_2

fun banner7Resource(): d_2 = banner7.value as d_2

fun banner9Resource(): d_2 = banner9.value as d_2

fun banner10Resource(): d_2 = banner10.value as d_2

fun banner28Resource(): d_2 = banner28.value as d_2
