/*
 * Declares lazily built resource handles in four families, each keyed by an integer id and built
 * by its own initializer class. Drawables cover ids 5 to 29, strings and fonts cover ids 0 to 29,
 * and plurals cover ids 0 to 14. Values are typed only as Any?, and the single accessor at the end
 * casts string1's value to a0_2.
 */
package app.resources

import org.jetbrains.compose.resources.a0_2

// Each entry is created on first use by its initializer for the given id.
@JvmField val drawable5: Lazy<Any?> = lazy(DrawableInitializer(5))
/**
 * Each property's number matches the id passed to its initializer, so drawable7 always comes from
 * DrawableInitializer(7).
 */
@JvmField val drawable7: Lazy<Any?> = lazy(DrawableInitializer(7))
@JvmField val drawable19: Lazy<Any?> = lazy(DrawableInitializer(19))
/**
 * String entries reuse ids that drawables also use, such as 19, yet string19 and drawable19 are
 * separate Lazy objects built by different initializers.
 */
@JvmField val string1: Lazy<Any?> = lazy(StringInitializer(1))
@JvmField val string13: Lazy<Any?> = lazy(StringInitializer(13))
@JvmField val string25: Lazy<Any?> = lazy(StringInitializer(25))
/**
 * As a Lazy<Any?>, a font entry tells the compiler nothing about its result, so callers must cast
 * value themselves, as string1Resource does for strings.
 */
@JvmField val font7: Lazy<Any?> = lazy(FontInitializer(7))
@JvmField val font19: Lazy<Any?> = lazy(FontInitializer(19))
/**
 * Plural ids run only from 0 to 14, half the range of strings and fonts.
 */
@JvmField val plural1: Lazy<Any?> = lazy(PluralInitializer(1))
@JvmField val plural13: Lazy<Any?> = lazy(PluralInitializer(13))
/**
 * Declaration order is not id order; it only affects when each Lazy wrapper is created, not when
 * its initializer runs.
 */
@JvmField val drawable16: Lazy<Any?> = lazy(DrawableInitializer(16))
@JvmField val drawable27: Lazy<Any?> = lazy(DrawableInitializer(27))
@JvmField val string8: Lazy<Any?> = lazy(StringInitializer(8))
@JvmField val string19: Lazy<Any?> = lazy(StringInitializer(19))
@JvmField val font0: Lazy<Any?> = lazy(FontInitializer(0))
@JvmField val font11: Lazy<Any?> = lazy(FontInitializer(11))
@JvmField val font22: Lazy<Any?> = lazy(FontInitializer(22))
@JvmField val plural3: Lazy<Any?> = lazy(PluralInitializer(3))
@JvmField val plural14: Lazy<Any?> = lazy(PluralInitializer(14))
/**
 * Without a thread-safety mode, lazy synchronizes first access, so concurrent first reads run the
 * initializer only once.
 */
@JvmField val drawable6: Lazy<Any?> = lazy(DrawableInitializer(6))
@JvmField val drawable8: Lazy<Any?> = lazy(DrawableInitializer(8))
@JvmField val drawable9: Lazy<Any?> = lazy(DrawableInitializer(9))
@JvmField val drawable10: Lazy<Any?> = lazy(DrawableInitializer(10))
@JvmField val drawable11: Lazy<Any?> = lazy(DrawableInitializer(11))
@JvmField val drawable12: Lazy<Any?> = lazy(DrawableInitializer(12))
@JvmField val drawable13: Lazy<Any?> = lazy(DrawableInitializer(13))
@JvmField val drawable14: Lazy<Any?> = lazy(DrawableInitializer(14))
@JvmField val drawable15: Lazy<Any?> = lazy(DrawableInitializer(15))
@JvmField val drawable17: Lazy<Any?> = lazy(DrawableInitializer(17))
@JvmField val drawable18: Lazy<Any?> = lazy(DrawableInitializer(18))
@JvmField val drawable20: Lazy<Any?> = lazy(DrawableInitializer(20))
@JvmField val drawable21: Lazy<Any?> = lazy(DrawableInitializer(21))
@JvmField val drawable22: Lazy<Any?> = lazy(DrawableInitializer(22))
@JvmField val drawable23: Lazy<Any?> = lazy(DrawableInitializer(23))
@JvmField val drawable24: Lazy<Any?> = lazy(DrawableInitializer(24))
@JvmField val drawable25: Lazy<Any?> = lazy(DrawableInitializer(25))
@JvmField val drawable26: Lazy<Any?> = lazy(DrawableInitializer(26))
@JvmField val drawable28: Lazy<Any?> = lazy(DrawableInitializer(28))
@JvmField val drawable29: Lazy<Any?> = lazy(DrawableInitializer(29))
/**
 * Calling isInitialized() on an entry tells whether its initializer has run, without triggering
 * it.
 */
@JvmField val string0: Lazy<Any?> = lazy(StringInitializer(0))
@JvmField val string2: Lazy<Any?> = lazy(StringInitializer(2))
@JvmField val string3: Lazy<Any?> = lazy(StringInitializer(3))
@JvmField val string4: Lazy<Any?> = lazy(StringInitializer(4))
@JvmField val string5: Lazy<Any?> = lazy(StringInitializer(5))
@JvmField val string6: Lazy<Any?> = lazy(StringInitializer(6))
@JvmField val string7: Lazy<Any?> = lazy(StringInitializer(7))
@JvmField val string9: Lazy<Any?> = lazy(StringInitializer(9))
@JvmField val string10: Lazy<Any?> = lazy(StringInitializer(10))
@JvmField val string11: Lazy<Any?> = lazy(StringInitializer(11))
@JvmField val string12: Lazy<Any?> = lazy(StringInitializer(12))
@JvmField val string14: Lazy<Any?> = lazy(StringInitializer(14))
@JvmField val string15: Lazy<Any?> = lazy(StringInitializer(15))
@JvmField val string16: Lazy<Any?> = lazy(StringInitializer(16))
@JvmField val string17: Lazy<Any?> = lazy(StringInitializer(17))
@JvmField val string18: Lazy<Any?> = lazy(StringInitializer(18))
@JvmField val string20: Lazy<Any?> = lazy(StringInitializer(20))
@JvmField val string21: Lazy<Any?> = lazy(StringInitializer(21))
@JvmField val string22: Lazy<Any?> = lazy(StringInitializer(22))
@JvmField val string23: Lazy<Any?> = lazy(StringInitializer(23))
@JvmField val string24: Lazy<Any?> = lazy(StringInitializer(24))
@JvmField val string26: Lazy<Any?> = lazy(StringInitializer(26))
@JvmField val string27: Lazy<Any?> = lazy(StringInitializer(27))
@JvmField val string28: Lazy<Any?> = lazy(StringInitializer(28))
@JvmField val string29: Lazy<Any?> = lazy(StringInitializer(29))
/**
 * Once built, value returns the same cached object on every later read.
 */
@JvmField val font1: Lazy<Any?> = lazy(FontInitializer(1))
@JvmField val font2: Lazy<Any?> = lazy(FontInitializer(2))
@JvmField val font3: Lazy<Any?> = lazy(FontInitializer(3))
@JvmField val font4: Lazy<Any?> = lazy(FontInitializer(4))
@JvmField val font5: Lazy<Any?> = lazy(FontInitializer(5))
@JvmField val font6: Lazy<Any?> = lazy(FontInitializer(6))
@JvmField val font8: Lazy<Any?> = lazy(FontInitializer(8))
@JvmField val font9: Lazy<Any?> = lazy(FontInitializer(9))
@JvmField val font10: Lazy<Any?> = lazy(FontInitializer(10))
@JvmField val font12: Lazy<Any?> = lazy(FontInitializer(12))
@JvmField val font13: Lazy<Any?> = lazy(FontInitializer(13))
@JvmField val font14: Lazy<Any?> = lazy(FontInitializer(14))
@JvmField val font15: Lazy<Any?> = lazy(FontInitializer(15))
@JvmField val font16: Lazy<Any?> = lazy(FontInitializer(16))
@JvmField val font17: Lazy<Any?> = lazy(FontInitializer(17))
@JvmField val font18: Lazy<Any?> = lazy(FontInitializer(18))
@JvmField val font20: Lazy<Any?> = lazy(FontInitializer(20))
@JvmField val font21: Lazy<Any?> = lazy(FontInitializer(21))
@JvmField val font23: Lazy<Any?> = lazy(FontInitializer(23))
@JvmField val font24: Lazy<Any?> = lazy(FontInitializer(24))
@JvmField val font25: Lazy<Any?> = lazy(FontInitializer(25))
@JvmField val font26: Lazy<Any?> = lazy(FontInitializer(26))
@JvmField val font27: Lazy<Any?> = lazy(FontInitializer(27))
@JvmField val font28: Lazy<Any?> = lazy(FontInitializer(28))
@JvmField val font29: Lazy<Any?> = lazy(FontInitializer(29))
/**
 * If a PluralInitializer throws, the entry stays uninitialized and the next read retries it.
 */
@JvmField val plural0: Lazy<Any?> = lazy(PluralInitializer(0))
@JvmField val plural2: Lazy<Any?> = lazy(PluralInitializer(2))
@JvmField val plural4: Lazy<Any?> = lazy(PluralInitializer(4))
@JvmField val plural5: Lazy<Any?> = lazy(PluralInitializer(5))
@JvmField val plural6: Lazy<Any?> = lazy(PluralInitializer(6))
@JvmField val plural7: Lazy<Any?> = lazy(PluralInitializer(7))
@JvmField val plural8: Lazy<Any?> = lazy(PluralInitializer(8))
@JvmField val plural9: Lazy<Any?> = lazy(PluralInitializer(9))
@JvmField val plural10: Lazy<Any?> = lazy(PluralInitializer(10))
@JvmField val plural11: Lazy<Any?> = lazy(PluralInitializer(11))
@JvmField val plural12: Lazy<Any?> = lazy(PluralInitializer(12))

/**
 * The first call runs StringInitializer(1); the cast throws if the result is null or not an a0_2.
 */
fun string1Resource(): a0_2 = string1.value as a0_2
