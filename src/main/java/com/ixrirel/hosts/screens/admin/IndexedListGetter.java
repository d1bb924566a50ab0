/*
 * Holds a List and, on invoke, reads the element at the index it is given, then returns null
 * whatever that element was. Every classId branch performs the same read, so the id changes
 * nothing about the outcome.
 */
package com.ixrirel.hosts.screens.admin;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Several list-index lambdas share this class; classId tells them apart.
public final class IndexedListGetter implements Function1 {
    public final int classId;
    public final List $this_itemsIndexed;

    public IndexedListGetter(List list, int classId) {
        this.classId = classId;
        this.$this_itemsIndexed = list;
    }

    /**
     * The argument is cast to Number before the read. A non-Number throws ClassCastException, null
     * throws NullPointerException at intValue, and a Double such as 2.7 truncates to index 2.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexObj) {
        switch (this.classId) {
            case 0:
                // List.get throws IndexOutOfBoundsException for an index below zero or at or past
                // size; for example, index 3 on a three-element list fails.
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 1:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 2:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 3:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 4:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 5:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 6:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 7:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 8:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 9:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            case 10:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
            default:
                this.$this_itemsIndexed.get(((Number) indexObj).intValue());
                break;
        }
        // The element read above is dropped, and callers always receive null.
        return null;
    }
}
