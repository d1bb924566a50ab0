/*
 * Maps each AdditionalQuestionType ordinal to a case number: MULTI_SELECT 1, ADDRESS 2, TERMS 3,
 * CHECKBOX 4, IMAGE 5, and 0 for any other type.
 */
package com.ixrirel.hosts.ui;

import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType;

public abstract class AdditionalQuestionSwitchMap {
    public static final int[] $SwitchMap$com$ixrirel$hosts$sync$schemas$AdditionalQuestionType;

    static {
        // Sizing by values().length gives every constant a slot, so a lookup by ordinal never goes
        // out of bounds, and unlisted types read the default 0.
        int[] is = new int[AdditionalQuestionType.values().length];
        try {
            is[AdditionalQuestionType.MULTI_SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalQuestionType.ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalQuestionType.TERMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalQuestionType.CHECKBOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdditionalQuestionType.IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrirel$hosts$sync$schemas$AdditionalQuestionType = is;
    }
}
