/*
 * Final class with no members; each Session creates one instance.
 */
package com.app.gson;

public final class Extras {
}
