/*
 * Row callback that carries the view, the adapter position and whether the press was long.
 */
package com.zaltavia.nepalidictionary.vocab;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position, boolean isLongClick);
}
