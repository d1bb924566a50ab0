/*
 * Routes each click to a CollectionFragment handler picked by the type fixed at construction,
 * passing the fragment and the clicked view. 0 calls onPrimaryActionClick and 1 calls
 * onSecondaryActionClick. Any other value, including negatives, falls to onTertiaryActionClick.
 */
package com.stripe.cots.activity.collection;

import android.view.View;

public final class CollectionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final CollectionFragment fragment;

    public CollectionClickListener(CollectionFragment collectionFragment, int i) {
        this.type = i;
        this.fragment = collectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CollectionFragment.onPrimaryActionClick(fragment, view);
                return;
            case 1:
                CollectionFragment.onSecondaryActionClick(fragment, view);
                return;
            default:
                CollectionFragment.onTertiaryActionClick(fragment, view);
                return;
        }
    }
}
