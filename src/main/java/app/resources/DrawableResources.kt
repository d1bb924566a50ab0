/*
 * Holds lazily built drawable handles in three families, each keyed by an integer id. Icon ids 0
 * to 29 and banner ids 0 to 29 each have their own initializer class, and picture ids 0 to 14 use
 * a third. Every property name's number matches the id handed to its initializer. The typed
 * accessor functions at the end read an entry's value and cast it to DrawableResource for the few
 * entries that need a typed handle.
 */
package app.resources

import org.jetbrains.compose.resources.DrawableResource

// Each entry is created on first use by its initializer for the given id.
@JvmField val icon0: Lazy<Any?> = lazy(DrawableResourcesA(0))
@JvmField val icon2: Lazy<Any?> = lazy(DrawableResourcesA(2))
@JvmField val icon14: Lazy<Any?> = lazy(DrawableResourcesA(14))
@JvmField val icon26: Lazy<Any?> = lazy(DrawableResourcesA(26))
/**
 * Banner entries pass their id to DrawableResourcesB, so banner8 and icon8 are distinct Lazy
 * objects with different initializers even though they share the id 8.
 */
@JvmField val banner8: Lazy<Any?> = lazy(DrawableResourcesB(8))
@JvmField val banner20: Lazy<Any?> = lazy(DrawableResourcesB(20))
/**
 * Picture entries cover only ids 0 to 14, so no property here serves a picture number above 14.
 */
@JvmField val picture2: Lazy<Any?> = lazy(ResourceItemFactory(2))
@JvmField val picture9: Lazy<Any?> = lazy(ResourceItemFactory(9))
@JvmField val picture10: Lazy<Any?> = lazy(ResourceItemFactory(10))
@JvmField val picture11: Lazy<Any?> = lazy(ResourceItemFactory(11))
/**
 * Declarations are not in id order; order only decides when each Lazy wrapper is created, not when
 * its initializer runs.
 */
@JvmField val icon11: Lazy<Any?> = lazy(DrawableResourcesA(11))
@JvmField val icon22: Lazy<Any?> = lazy(DrawableResourcesA(22))
@JvmField val banner3: Lazy<Any?> = lazy(DrawableResourcesB(3))
@JvmField val banner14: Lazy<Any?> = lazy(DrawableResourcesB(14))
@JvmField val banner25: Lazy<Any?> = lazy(DrawableResourcesB(25))
@JvmField val picture6: Lazy<Any?> = lazy(ResourceItemFactory(6))
@JvmField val picture12: Lazy<Any?> = lazy(ResourceItemFactory(12))
@JvmField val picture13: Lazy<Any?> = lazy(ResourceItemFactory(13))
@JvmField val picture14: Lazy<Any?> = lazy(ResourceItemFactory(14))
/**
 * lazy(...) without a mode is synchronized, so if two threads read one entry at once its
 * initializer runs only once and both get the same object.
 */
@JvmField val icon1: Lazy<Any?> = lazy(DrawableResourcesA(1))
@JvmField val icon3: Lazy<Any?> = lazy(DrawableResourcesA(3))
@JvmField val icon4: Lazy<Any?> = lazy(DrawableResourcesA(4))
@JvmField val icon5: Lazy<Any?> = lazy(DrawableResourcesA(5))
@JvmField val icon6: Lazy<Any?> = lazy(DrawableResourcesA(6))
@JvmField val icon7: Lazy<Any?> = lazy(DrawableResourcesA(7))
@JvmField val icon8: Lazy<Any?> = lazy(DrawableResourcesA(8))
@JvmField val icon9: Lazy<Any?> = lazy(DrawableResourcesA(9))
@JvmField val icon10: Lazy<Any?> = lazy(DrawableResourcesA(10))
@JvmField val icon12: Lazy<Any?> = lazy(DrawableResourcesA(12))
@JvmField val icon13: Lazy<Any?> = lazy(DrawableResourcesA(13))
@JvmField val icon15: Lazy<Any?> = lazy(DrawableResourcesA(15))
@JvmField val icon16: Lazy<Any?> = lazy(DrawableResourcesA(16))
@JvmField val icon17: Lazy<Any?> = lazy(DrawableResourcesA(17))
@JvmField val icon18: Lazy<Any?> = lazy(DrawableResourcesA(18))
@JvmField val icon19: Lazy<Any?> = lazy(DrawableResourcesA(19))
@JvmField val icon20: Lazy<Any?> = lazy(DrawableResourcesA(20))
@JvmField val icon21: Lazy<Any?> = lazy(DrawableResourcesA(21))
@JvmField val icon23: Lazy<Any?> = lazy(DrawableResourcesA(23))
@JvmField val icon24: Lazy<Any?> = lazy(DrawableResourcesA(24))
@JvmField val icon25: Lazy<Any?> = lazy(DrawableResourcesA(25))
@JvmField val icon27: Lazy<Any?> = lazy(DrawableResourcesA(27))
@JvmField val icon28: Lazy<Any?> = lazy(DrawableResourcesA(28))
@JvmField val icon29: Lazy<Any?> = lazy(DrawableResourcesA(29))
/**
 * If an initializer throws, the Lazy stays uninitialized and the next read of value calls the
 * initializer again.
 */
@JvmField val banner0: Lazy<Any?> = lazy(DrawableResourcesB(0))
@JvmField val banner1: Lazy<Any?> = lazy(DrawableResourcesB(1))
@JvmField val banner2: Lazy<Any?> = lazy(DrawableResourcesB(2))
@JvmField val banner4: Lazy<Any?> = lazy(DrawableResourcesB(4))
@JvmField val banner5: Lazy<Any?> = lazy(DrawableResourcesB(5))
@JvmField val banner6: Lazy<Any?> = lazy(DrawableResourcesB(6))
@JvmField val banner7: Lazy<Any?> = lazy(DrawableResourcesB(7))
@JvmField val banner9: Lazy<Any?> = lazy(DrawableResourcesB(9))
@JvmField val banner10: Lazy<Any?> = lazy(DrawableResourcesB(10))
@JvmField val banner11: Lazy<Any?> = lazy(DrawableResourcesB(11))
@JvmField val banner12: Lazy<Any?> = lazy(DrawableResourcesB(12))
@JvmField val banner13: Lazy<Any?> = lazy(DrawableResourcesB(13))
@JvmField val banner15: Lazy<Any?> = lazy(DrawableResourcesB(15))
@JvmField val banner16: Lazy<Any?> = lazy(DrawableResourcesB(16))
@JvmField val banner17: Lazy<Any?> = lazy(DrawableResourcesB(17))
@JvmField val banner18: Lazy<Any?> = lazy(DrawableResourcesB(18))
@JvmField val banner19: Lazy<Any?> = lazy(DrawableResourcesB(19))
@JvmField val banner21: Lazy<Any?> = lazy(DrawableResourcesB(21))
@JvmField val banner22: Lazy<Any?> = lazy(DrawableResourcesB(22))
@JvmField val banner23: Lazy<Any?> = lazy(DrawableResourcesB(23))
@JvmField val banner24: Lazy<Any?> = lazy(DrawableResourcesB(24))
@JvmField val banner26: Lazy<Any?> = lazy(DrawableResourcesB(26))
@JvmField val banner27: Lazy<Any?> = lazy(DrawableResourcesB(27))
@JvmField val banner28: Lazy<Any?> = lazy(DrawableResourcesB(28))
@JvmField val banner29: Lazy<Any?> = lazy(DrawableResourcesB(29))
@JvmField val picture0: Lazy<Any?> = lazy(ResourceItemFactory(0))
@JvmField val picture1: Lazy<Any?> = lazy(ResourceItemFactory(1))
@JvmField val picture3: Lazy<Any?> = lazy(ResourceItemFactory(3))
@JvmField val picture4: Lazy<Any?> = lazy(ResourceItemFactory(4))
@JvmField val picture5: Lazy<Any?> = lazy(ResourceItemFactory(5))
@JvmField val picture7: Lazy<Any?> = lazy(ResourceItemFactory(7))
@JvmField val picture8: Lazy<Any?> = lazy(ResourceItemFactory(8))

/**
 * Reading value here runs icon15's initializer on the first call; the cast throws if that result
 * is null or not a DrawableResource.
 */
fun icon15Resource(): DrawableResource = icon15.value as DrawableResource

fun icon27Resource(): DrawableResource = icon27.value as DrawableResource

/**
 * Only these six entries have typed accessors; every other entry must be read and cast by its
 * caller.
 */
fun banner7Resource(): DrawableResource = banner7.value as DrawableResource

fun banner9Resource(): DrawableResource = banner9.value as DrawableResource

fun banner10Resource(): DrawableResource = banner10.value as DrawableResource

fun banner28Resource(): DrawableResource = banner28.value as DrawableResource
