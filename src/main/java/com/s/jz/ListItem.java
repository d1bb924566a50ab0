/*
 * Empty interface with no members, used only as a common type.
 */
package com.s.jz;

interface ListItem {
}
