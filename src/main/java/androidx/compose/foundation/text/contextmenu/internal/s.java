/*
 * Declares s, a member-less interface that p_2 holds and casts to f_2.
 */
package androidx.compose.foundation.text.contextmenu.internal;

public interface s {}
