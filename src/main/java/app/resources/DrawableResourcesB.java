/*
 * Resolves a fixed integer index into a Compose resources DrawableResource each time the Kotlin
 * Function0 is invoked, covering a second group of icons from mastercard through trash. The
 * constructor stores the index, and invoke switches on it with no other state, returning a newly
 * constructed resource on every call. Indices 0 to 28 select named icons, and any other value
 * returns tray_icon. Every entry here refers to a single unqualified vector XML file, so this
 * group has no density-specific variant.
 */
package app.resources;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Exposed as a raw Function0 so it can be passed wherever a Kotlin no-argument lambda producing a
 * resource is expected; seen from Java, the return type is Object.
 */
public final class DrawableResourcesB implements Function0 {
	/**
	 * Written only by the constructor; values below 0 or above 28 are not rejected and map to the
	 * default resource.
	 */
	public final int resourceIndex;

	/**
	 * For example, new DrawableResourcesB(8) yields battery_medium and new DrawableResourcesB(100)
	 * yields tray_icon.
	 */
	public DrawableResourcesB(int i) {
		this.resourceIndex = i;
	}

	// Builds the drawable resource selected by resourceIndex; any other index yields tray_icon.
	@Override
	public final Object invoke() {
		// Case numbers fix the mapping and do not follow the alphabetical order of ids; for
		// example, chartbar at 3 sits between options_icon and paper_plane. Reordering the cases
		// therefore changes what callers receive for an index.
		switch (this.resourceIndex) {
			case 0:
				// The id is drawable: plus the file's base name, and the single ResourceItem has
				// an empty qualifier set, so this path is used for every configuration; the two
				// trailing long arguments are -1L in every case.
				return new DrawableResource("drawable:mastercard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/mastercard.xml", -1L, -1L)));
			case 1:
				return new DrawableResource("drawable:minus", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/minus.xml", -1L, -1L)));
			case 2:
				return new DrawableResource("drawable:options_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/options_icon.xml", -1L, -1L)));
			case 3:
				return new DrawableResource("drawable:chartbar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chartbar.xml", -1L, -1L)));
			case 4:
				return new DrawableResource("drawable:paper_plane", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/paper_plane.xml", -1L, -1L)));
			case 5:
				return new DrawableResource("drawable:picture_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/picture_icon.xml", -1L, -1L)));
			case 6:
				return new DrawableResource("drawable:plus", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/plus.xml", -1L, -1L)));
			case 7:
				return new DrawableResource("drawable:pos", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/pos.xml", -1L, -1L)));
			case 8:
				return new DrawableResource("drawable:battery_medium", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/battery_medium.xml", -1L, -1L)));
			case 9:
				return new DrawableResource("drawable:printer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/printer.xml", -1L, -1L)));
			case 10:
				return new DrawableResource("drawable:qrcode", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/qrcode.xml", -1L, -1L)));
			case 11:
				return new DrawableResource("drawable:receipt", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/receipt.xml", -1L, -1L)));
			case 12:
				return new DrawableResource("drawable:reload", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/reload.xml", -1L, -1L)));
			case 13:
				return new DrawableResource("drawable:rollback", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/rollback.xml", -1L, -1L)));
			case 14:
				return new DrawableResource("drawable:chat_circle_dots", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/chat_circle_dots.xml", -1L, -1L)));
			case 15:
				return new DrawableResource("drawable:scan", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/scan.xml", -1L, -1L)));
			case 16:
				return new DrawableResource("drawable:search", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/search.xml", -1L, -1L)));
			case 17:
				return new DrawableResource("drawable:settings", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/settings.xml", -1L, -1L)));
			case 18:
				return new DrawableResource("drawable:signout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/signout.xml", -1L, -1L)));
			case 19:
				return new DrawableResource("drawable:solid_check_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/solid_check_circle.xml", -1L, -1L)));
			case 20:
				// bell at 20 and check_circle at 25 also break the alphabetical run, so look up an
				// icon by its case number rather than by where its name would sort.
				return new DrawableResource("drawable:bell", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/bell.xml", -1L, -1L)));
			case 21:
				return new DrawableResource("drawable:solid_close_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/solid_close_circle.xml", -1L, -1L)));
			case 22:
				return new DrawableResource("drawable:solid_info_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/solid_info_circle.xml", -1L, -1L)));
			case 23:
				return new DrawableResource("drawable:solid_minus_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/solid_minus_circle.xml", -1L, -1L)));
			case 24:
				return new DrawableResource("drawable:solid_warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/solid_warning.xml", -1L, -1L)));
			case 25:
				return new DrawableResource("drawable:check_circle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/check_circle.xml", -1L, -1L)));
			case 26:
				return new DrawableResource("drawable:sort", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/sort.xml", -1L, -1L)));
			case 27:
				return new DrawableResource("drawable:ticket", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/ticket.xml", -1L, -1L)));
			case 28:
				return new DrawableResource("drawable:trash", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/trash.xml", -1L, -1L)));
			// Catches index 29 and every out-of-range value, so a wrong index returns tray_icon
			// instead of failing.
			default:
				return new DrawableResource("drawable:tray_icon", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/tray_icon.xml", -1L, -1L)));
		}
	}
}
