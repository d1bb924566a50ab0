/*
 * Pairs an arbitrary value with an integer level.
 */
package com.lorrerex.common;

public class ValueHolder {
    public Object value;

    public int level;

    public ValueHolder(Object value, int level) {
        this.value = value;
        this.level = level;
    }
}
