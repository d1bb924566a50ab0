/*
 * Row holder for a section header that fills its title from the item's payload text.
 */
package com.s.jz;

import com.ui.databinding.SectionHeaderBinding;

import org.jetbrains.annotations.NotNull;

final class HeaderViewHolder extends BaseViewHolder {
    @NotNull
    private final SectionHeaderBinding binding;

    public HeaderViewHolder(@NotNull SectionHeaderBinding compSectionHeaderBinding) {
        super(compSectionHeaderBinding.getRootLayout(), null);
        this.binding = compSectionHeaderBinding;
    }

    public final void bindHeader(@NotNull SectionHeaderItem item) {
        // The text is resolved with the row's own Context, so the resource lookup follows that
        // view's configuration.
        this.binding.title.setText(item.getPayload().resolve(this.binding.getRootLayout().getContext()));
    }
}
