/*
 * Maps an integer index to a Compose resources DrawableResource, which is built lazily when the
 * Kotlin Function0 is invoked. The constructor fixes the index in resourceIndex, and each invoke
 * call switches on it and constructs a fresh DrawableResource holding one ResourceItem, so one
 * instance can be called repeatedly with no shared mutable state. Indices 0 through 28 name
 * explicit drawables, and every other value, including negatives, falls to the default branch.
 * Most entries point at a vector XML file with no qualifiers, while two point at PNG files tagged
 * for the XXHDPI density.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the raw Function0 type, so Kotlin callers can treat an instance as a no-argument
 * lambda, while Java callers receive the result typed only as Object.
 */
public final class DrawableResourcesA implements Function0 {
	/**
	 * Selects which case invoke returns; it is final and public, set once by the constructor, and
	 * has no range check, so out-of-range values silently produce the default resource.
	 */
	public final int resourceIndex;

	/**
	 * Accepts any int; for example new DrawableResourcesA(13) later yields the discover PNG, while
	 * 29 or -1 yields map_pin.
	 */
	public DrawableResourcesA(int i) {
		this.resourceIndex = i;
	}

	// Builds the drawable resource selected by resourceIndex; any other index yields map_pin.
	@Override
	public final Object invoke() {
		// The case numbers decide the mapping, not the alphabetical order of names, so inserting
		// or renumbering a case changes which drawable every existing index returns. Each branch
		// builds a new object on every call rather than caching one.
		switch (this.resourceIndex) {
			case 0:
				// Each resource pairs an id with the drawable: prefix and a single path under
				// composeResources; the empty qualifier set makes this file the only candidate
				// whatever the device configuration.
				return new DrawableResource("drawable:amex", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/amex.xml", -1L, -1L)));
			case 1:
				return new DrawableResource("drawable:chevron_right", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chevron_right.xml", -1L, -1L)));
			case 2:
				return new DrawableResource("drawable:battery_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/battery_full.xml", -1L, -1L)));
			case 3:
				return new DrawableResource("drawable:chevron_up", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chevron_up.xml", -1L, -1L)));
			case 4:
				return new DrawableResource("drawable:clock_counter_clockwise", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/clock_counter_clockwise.xml", -1L, -1L)));
			case 5:
				// The id uses an underscore while the file name keeps the hyphen, close_icon
				// versus close-icon.xml, so a rename must update the path and the id separately.
				return new DrawableResource("drawable:close_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/close-icon.xml", -1L, -1L)));
			case 6:
				return new DrawableResource("drawable:compose_multiplatform", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/compose-multiplatform.xml", -1L, -1L)));
			case 7:
				return new DrawableResource("drawable:confirmation_tick", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/confirmation_tick.xml", -1L, -1L)));
			case 8:
				return new DrawableResource("drawable:contactless_payment", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/contactless_payment.xml", -1L, -1L)));
			case 9:
				return new DrawableResource("drawable:cross", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/cross.xml", -1L, -1L)));
			case 10:
				return new DrawableResource("drawable:currency_circle_dollar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/currency_circle_dollar.xml", -1L, -1L)));
			case 11:
				return new DrawableResource("drawable:card_entry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/card_entry.xml", -1L, -1L)));
			case 12:
				return new DrawableResource("drawable:diners", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/diners.xml", -1L, -1L)));
			case 13:
				// Unlike the XML entries, discover is a raster file whose only item carries the
				// XXHDPI qualifier and sits in the drawable-xxhdpi folder; jcb at case 25 follows
				// the same pattern.
				return new DrawableResource("drawable:discover", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ixrirel.hosts.resources/drawable-xxhdpi/discover.png", -1L, -1L)));
			case 14:
				return new DrawableResource("drawable:battery_high", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/battery_high.xml", -1L, -1L)));
			case 15:
				return new DrawableResource("drawable:edit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/edit.xml", -1L, -1L)));
			case 16:
				return new DrawableResource("drawable:eye", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/eye.xml", -1L, -1L)));
			case 17:
				return new DrawableResource("drawable:filter_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/filter-icon.xml", -1L, -1L)));
			case 18:
				return new DrawableResource("drawable:flesh_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/flesh_light.xml", -1L, -1L)));
			case 19:
				return new DrawableResource("drawable:google_logo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/google-logo.xml", -1L, -1L)));
			case 20:
				return new DrawableResource("drawable:greentick", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/greentick.xml", -1L, -1L)));
			case 21:
				return new DrawableResource("drawable:ixrirel_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/ixrirel_icon.xml", -1L, -1L)));
			case 22:
				return new DrawableResource("drawable:cash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/cash.xml", -1L, -1L)));
			case 23:
				return new DrawableResource("drawable:ixrirel_icon_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/ixrirel_icon_dark.xml", -1L, -1L)));
			case 24:
				return new DrawableResource("drawable:ixrirel_logo", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/ixrirel-logo.xml", -1L, -1L)));
			case 25:
				return new DrawableResource("drawable:jcb", SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ixrirel.hosts.resources/drawable-xxhdpi/jcb.png", -1L, -1L)));
			case 26:
				return new DrawableResource("drawable:battery_low", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/battery_low.xml", -1L, -1L)));
			case 27:
				return new DrawableResource("drawable:lock", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/lock.xml", -1L, -1L)));
			case 28:
				return new DrawableResource("drawable:magnifying_glass", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/magnifying_glass.xml", -1L, -1L)));
			// Reached for index 29 and for every value outside 0 to 28, so a bad index never
			// throws and instead returns map_pin.
			default:
				return new DrawableResource("drawable:map_pin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/map_pin.xml", -1L, -1L)));
		}
	}
}
