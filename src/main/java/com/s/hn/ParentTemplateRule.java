/*
 * Checks that a field's enclosing parent template, if there is one, has a tag in the allowed list.
 */
package com.s.hn;

import com.sdk.emv.DataField;

import java.util.List;

public class ParentTemplateRule implements Rule {
    private final List<Integer> allowedParents;

    public ParentTemplateRule(List<Integer> allowedParents) {
        this.allowedParents = allowedParents;
    }

    @Override
    public void validate(DataField field) {
        var  parentTemplate = field.getParent();
        // A field with no parent passes; tags are matched through List.contains.
        if (parentTemplate != null && !allowedParents.contains(parentTemplate.getTag())) {
            throw new IllegalArgumentException("Incorrect Enclosing Parent Template");
        }
    }
}
