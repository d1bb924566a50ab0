/*
 * Holds the integer resource IDs of this package's Android color resources, one public static int
 * per color name. The fields are listed in alphabetical order of name, and their IDs rise in the
 * same order. Each value uses the standard Android layout 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x06 (shared by every field here) and a 16-bit entry index. No field holds a color itself; code
 * passes an ID to the platform Resources or ContextCompat color lookups, which resolve it against
 * the current configuration and theme.
 */
package com.stripe.cots;

/**
 * The fields are static but not final, so Java does not treat them as compile-time constants. Each
 * read fetches the current value at run time instead of being inlined into the caller, and none of
 * them can serve as a case label in a switch statement. Any assignment to a field is seen by every
 * later reader in the process.
 */
public final class R$color {
  /**
   * First entry of the color type: the low 16 bits are 0x0000, so the entry index is 0. Dark and
   * light variants of a name sit next to each other, so this ID and the next differ by exactly
   * one.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  public static int abc_decor_view_status_guard = 0x7f060005;

  public static int abc_decor_view_status_guard_light = 0x7f060006;

  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  /**
   * The abc_tint_ IDs run from 0x7f060013 to 0x7f060018 in alphabetical order of suffix
   * (btn_checkable, default, edittext, seek_thumb, spinner, switch_track). That is why default
   * sorts after btn.
   */
  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  public static int accent_material_dark = 0x7f060019;

  public static int accent_material_light = 0x7f06001a;

  public static int androidx_core_ripple_material_light = 0x7f06001b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;

  public static int background_floating_material_dark = 0x7f06001d;

  public static int background_floating_material_light = 0x7f06001e;

  public static int background_material_dark = 0x7f06001f;

  public static int background_material_light = 0x7f060020;

  public static int bright_foreground_disabled_material_dark = 0x7f060021;

  public static int bright_foreground_disabled_material_light = 0x7f060022;

  public static int bright_foreground_inverse_material_dark = 0x7f060023;

  public static int bright_foreground_inverse_material_light = 0x7f060024;

  public static int bright_foreground_material_dark = 0x7f060025;

  public static int bright_foreground_material_light = 0x7f060026;

  /**
   * The numbering jumps here from 0x7f060026 on the field above to 0x7f06002b, so the IDs are not
   * contiguous. Never compute one color's ID by adding an offset to another's; always read the
   * named field.
   */
  public static int button_material_dark = 0x7f06002b;

  public static int button_material_light = 0x7f06002c;

  /**
   * The cots_ IDs form one unbroken run from 0x7f06003e to 0x7f060049. Each name, such as
   * cots_done or cots_done_icon, is a separate resource even when two names share a prefix.
   */
  public static int cots_background = 0x7f06003e;

  public static int cots_done = 0x7f06003f;

  public static int cots_done_icon = 0x7f060040;

  public static int cots_error = 0x7f060041;

  public static int cots_error_icon = 0x7f060042;

  public static int cots_idle_icon = 0x7f060043;

  public static int cots_loading_track = 0x7f060044;

  public static int cots_primary = 0x7f060045;

  public static int cots_reading_icon = 0x7f060046;

  public static int cots_text_primary = 0x7f060047;

  public static int cots_text_secondary = 0x7f060048;

  public static int cots_text_ttx = 0x7f060049;

  public static int dim_foreground_disabled_material_dark = 0x7f060070;

  public static int dim_foreground_disabled_material_light = 0x7f060071;

  public static int dim_foreground_material_dark = 0x7f060072;

  public static int dim_foreground_material_light = 0x7f060073;

  public static int error_color_material_dark = 0x7f060074;

  public static int error_color_material_light = 0x7f060075;

  public static int foreground_material_dark = 0x7f06007d;

  public static int foreground_material_light = 0x7f06007e;

  public static int highlighted_text_material_dark = 0x7f06007f;

  public static int highlighted_text_material_light = 0x7f060080;

  /**
   * Names sort by character code, so item_color (0x7f0600a2) precedes logDebug, logError and
   * logInfo (0x7f0600a3 to 0x7f0600a5). A camelCase name is ordered like any other string.
   */
  public static int item_color = 0x7f0600a2;

  public static int logDebug = 0x7f0600a3;

  public static int logError = 0x7f0600a4;

  public static int logInfo = 0x7f0600a5;

  public static int material_blue_grey_800 = 0x7f060304;

  public static int material_blue_grey_900 = 0x7f060305;

  public static int material_blue_grey_950 = 0x7f060306;

  public static int material_deep_teal_200 = 0x7f060308;

  public static int material_deep_teal_500 = 0x7f060309;

  /**
   * Ordering follows the name text, not the shade number. material_grey_50 gets 0x7f060356, after
   * grey_300 at 0x7f060355 and before grey_600, because the string "50" sorts between "300" and
   * "600".
   */
  public static int material_grey_100 = 0x7f060354;

  public static int material_grey_300 = 0x7f060355;

  public static int material_grey_50 = 0x7f060356;

  public static int material_grey_600 = 0x7f060357;

  public static int material_grey_800 = 0x7f060358;

  public static int material_grey_850 = 0x7f060359;

  public static int material_grey_900 = 0x7f06035a;

  public static int nav_color = 0x7f0603df;

  public static int notification_action_color_filter = 0x7f0603e0;

  public static int notification_icon_bg_color = 0x7f0603e1;

  /**
   * The three payment_apms_ colors occupy consecutive IDs 0x7f0603ec to 0x7f0603ee. Their suffixes
   * decide the order, so default falls between the other two.
   */
  public static int payment_apms_affirm_background = 0x7f0603ec;

  public static int payment_apms_default_background = 0x7f0603ed;

  public static int payment_apms_wechat_pay_background = 0x7f0603ee;

  public static int primary_dark_material_dark = 0x7f0603ef;

  public static int primary_dark_material_light = 0x7f0603f0;

  public static int primary_material_dark = 0x7f0603f1;

  public static int primary_material_light = 0x7f0603f2;

  public static int primary_text_default_material_dark = 0x7f0603f3;

  public static int primary_text_default_material_light = 0x7f0603f4;

  public static int primary_text_disabled_material_dark = 0x7f0603f5;

  public static int primary_text_disabled_material_light = 0x7f0603f6;

  public static int ripple_material_dark = 0x7f0603f7;

  public static int ripple_material_light = 0x7f0603f8;

  /**
   * The sail_ family starts here at 0x7f0603f9 and runs without gaps through sail_yellow_900 at
   * 0x7f06047c, 132 entries in all. Its background, line and text groups are interleaved with the
   * numbered palettes purely by alphabetical order.
   */
  public static int sail_background = 0x7f0603f9;

  public static int sail_background_blue = 0x7f0603fa;

  public static int sail_background_canvas = 0x7f0603fb;

  public static int sail_background_cyan = 0x7f0603fc;

  public static int sail_background_gray = 0x7f0603fd;

  public static int sail_background_green = 0x7f0603fe;

  public static int sail_background_offset = 0x7f0603ff;

  public static int sail_background_orange = 0x7f060400;

  public static int sail_background_purple = 0x7f060401;

  public static int sail_background_red = 0x7f060402;

  public static int sail_background_violet = 0x7f060403;

  public static int sail_background_white = 0x7f060404;

  public static int sail_background_yellow = 0x7f060405;

  public static int sail_black = 0x7f060406;

  public static int sail_blue_100 = 0x7f060407;

  public static int sail_blue_200 = 0x7f060408;

  public static int sail_blue_300 = 0x7f060409;

  public static int sail_blue_400 = 0x7f06040a;

  /**
   * Each numbered palette has ten shades whose IDs follow the string order 100, 200, 300, 400, 50,
   * 500 through 900. Here sail_blue_50 is 0x7f06040b, the fifth blue ID, so a loop over shades in
   * numeric order cannot simply step through consecutive IDs.
   */
  public static int sail_blue_50 = 0x7f06040b;

  public static int sail_blue_500 = 0x7f06040c;

  public static int sail_blue_600 = 0x7f06040d;

  public static int sail_blue_700 = 0x7f06040e;

  public static int sail_blue_800 = 0x7f06040f;

  public static int sail_blue_900 = 0x7f060410;

  public static int sail_cyan_100 = 0x7f060411;

  public static int sail_cyan_200 = 0x7f060412;

  public static int sail_cyan_300 = 0x7f060413;

  public static int sail_cyan_400 = 0x7f060414;

  public static int sail_cyan_50 = 0x7f060415;

  public static int sail_cyan_500 = 0x7f060416;

  public static int sail_cyan_600 = 0x7f060417;

  public static int sail_cyan_700 = 0x7f060418;

  public static int sail_cyan_800 = 0x7f060419;

  public static int sail_cyan_900 = 0x7f06041a;

  public static int sail_gray_100 = 0x7f06041b;

  public static int sail_gray_200 = 0x7f06041c;

  public static int sail_gray_300 = 0x7f06041d;

  public static int sail_gray_400 = 0x7f06041e;

  public static int sail_gray_50 = 0x7f06041f;

  public static int sail_gray_500 = 0x7f060420;

  public static int sail_gray_600 = 0x7f060421;

  public static int sail_gray_700 = 0x7f060422;

  public static int sail_gray_800 = 0x7f060423;

  public static int sail_gray_900 = 0x7f060424;

  public static int sail_green_100 = 0x7f060425;

  public static int sail_green_200 = 0x7f060426;

  public static int sail_green_300 = 0x7f060427;

  public static int sail_green_400 = 0x7f060428;

  public static int sail_green_50 = 0x7f060429;

  public static int sail_green_500 = 0x7f06042a;

  public static int sail_green_600 = 0x7f06042b;

  public static int sail_green_700 = 0x7f06042c;

  public static int sail_green_800 = 0x7f06042d;

  public static int sail_green_900 = 0x7f06042e;

  /**
   * The eight sail_line_ IDs (0x7f06042f to 0x7f060436) sit between the green and orange palettes
   * only because "line" sorts between "green" and "orange".
   */
  public static int sail_line_divider = 0x7f06042f;

  public static int sail_line_divider_dark = 0x7f060430;

  public static int sail_line_divider_medium = 0x7f060431;

  public static int sail_line_focus = 0x7f060432;

  public static int sail_line_focus_keyline = 0x7f060433;

  public static int sail_line_invalid = 0x7f060434;

  public static int sail_line_keyline = 0x7f060435;

  public static int sail_line_selected = 0x7f060436;

  public static int sail_orange_100 = 0x7f060437;

  public static int sail_orange_200 = 0x7f060438;

  public static int sail_orange_300 = 0x7f060439;

  public static int sail_orange_400 = 0x7f06043a;

  public static int sail_orange_50 = 0x7f06043b;

  public static int sail_orange_500 = 0x7f06043c;

  public static int sail_orange_600 = 0x7f06043d;

  public static int sail_orange_700 = 0x7f06043e;

  public static int sail_orange_800 = 0x7f06043f;

  public static int sail_orange_900 = 0x7f060440;

  public static int sail_purple_100 = 0x7f060441;

  public static int sail_purple_200 = 0x7f060442;

  public static int sail_purple_300 = 0x7f060443;

  public static int sail_purple_400 = 0x7f060444;

  public static int sail_purple_50 = 0x7f060445;

  public static int sail_purple_500 = 0x7f060446;

  public static int sail_purple_600 = 0x7f060447;

  public static int sail_purple_700 = 0x7f060448;

  public static int sail_purple_800 = 0x7f060449;

  public static int sail_purple_900 = 0x7f06044a;

  public static int sail_red_100 = 0x7f06044b;

  public static int sail_red_200 = 0x7f06044c;

  public static int sail_red_300 = 0x7f06044d;

  public static int sail_red_400 = 0x7f06044e;

  public static int sail_red_50 = 0x7f06044f;

  public static int sail_red_500 = 0x7f060450;

  public static int sail_red_600 = 0x7f060451;

  public static int sail_red_700 = 0x7f060452;

  public static int sail_red_800 = 0x7f060453;

  public static int sail_red_900 = 0x7f060454;

  /**
   * sail_text (0x7f060455) is the bare name and sorts ahead of its suffixed variants.
   * sail_text_link_hover follows sail_text_link because a longer name with the same prefix comes
   * after the shorter one.
   */
  public static int sail_text = 0x7f060455;

  public static int sail_text_black = 0x7f060456;

  public static int sail_text_blue = 0x7f060457;

  public static int sail_text_cyan = 0x7f060458;

  public static int sail_text_disabled = 0x7f060459;

  public static int sail_text_emphasized = 0x7f06045a;

  public static int sail_text_gray = 0x7f06045b;

  public static int sail_text_green = 0x7f06045c;

  public static int sail_text_hover = 0x7f06045d;

  public static int sail_text_invalid = 0x7f06045e;

  public static int sail_text_link = 0x7f06045f;

  public static int sail_text_link_hover = 0x7f060460;

  public static int sail_text_orange = 0x7f060461;

  public static int sail_text_purple = 0x7f060462;

  public static int sail_text_red = 0x7f060463;

  public static int sail_text_selected = 0x7f060464;

  public static int sail_text_violet = 0x7f060465;

  public static int sail_text_white = 0x7f060466;

  public static int sail_text_yellow = 0x7f060467;

  public static int sail_violet_100 = 0x7f060468;

  public static int sail_violet_200 = 0x7f060469;

  public static int sail_violet_300 = 0x7f06046a;

  public static int sail_violet_400 = 0x7f06046b;

  public static int sail_violet_50 = 0x7f06046c;

  public static int sail_violet_500 = 0x7f06046d;

  public static int sail_violet_600 = 0x7f06046e;

  public static int sail_violet_700 = 0x7f06046f;

  public static int sail_violet_800 = 0x7f060470;

  public static int sail_violet_900 = 0x7f060471;

  public static int sail_white = 0x7f060472;

  public static int sail_yellow_100 = 0x7f060473;

  public static int sail_yellow_200 = 0x7f060474;

  public static int sail_yellow_300 = 0x7f060475;

  public static int sail_yellow_400 = 0x7f060476;

  public static int sail_yellow_50 = 0x7f060477;

  public static int sail_yellow_500 = 0x7f060478;

  public static int sail_yellow_600 = 0x7f060479;

  public static int sail_yellow_700 = 0x7f06047a;

  public static int sail_yellow_800 = 0x7f06047b;

  public static int sail_yellow_900 = 0x7f06047c;

  public static int secondary_text_default_material_dark = 0x7f06047d;

  public static int secondary_text_default_material_light = 0x7f06047e;

  public static int secondary_text_disabled_material_dark = 0x7f06047f;

  public static int secondary_text_disabled_material_light = 0x7f060480;

  /**
   * After status_color at 0x7f060481, the next ID is 0x7f0604cf, a difference of 78. No field in
   * this class takes any value in between.
   */
  public static int status_color = 0x7f060481;

  public static int switch_thumb_disabled_material_dark = 0x7f0604cf;

  public static int switch_thumb_disabled_material_light = 0x7f0604d0;

  public static int switch_thumb_material_dark = 0x7f0604d1;

  public static int switch_thumb_material_light = 0x7f0604d2;

  public static int switch_thumb_normal_material_dark = 0x7f0604d3;

  public static int switch_thumb_normal_material_light = 0x7f0604d4;

  public static int tooltip_background_dark = 0x7f0604d5;

  public static int tooltip_background_light = 0x7f0604d6;

  /**
   * The visa_ IDs run from 0x7f0604d9 to 0x7f0604df. visa_accent2 comes right after visa_accent
   * because the shorter name is its prefix. Both precede visa_accent_highlight because '2' has a
   * lower character code than '_'.
   */
  public static int visa_accent = 0x7f0604d9;

  public static int visa_accent2 = 0x7f0604da;

  public static int visa_accent_highlight = 0x7f0604db;

  public static int visa_primary = 0x7f0604dc;

  public static int visa_primary_dark = 0x7f0604dd;

  public static int visa_secondary = 0x7f0604de;

  public static int visa_text_dark = 0x7f0604df;

  /**
   * white_10 has the highest ID here, 0x7f0604ed, whose low 16 bits give entry index 1261. IDs are
   * assigned per build from the name order, so adding a color name shifts every entry that sorts
   * after it. A value saved outside the process is therefore tied to the build that produced it.
   */
  public static int white_10 = 0x7f0604ed;
}
