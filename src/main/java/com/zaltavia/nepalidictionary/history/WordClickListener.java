/*
 * Host callback for a tapped word, plus ToolbarHost's toolbar controls.
 */
package com.zaltavia.nepalidictionary.history;

import com.zaltavia.nepalidictionary.listeners.ToolbarHost;

public interface WordClickListener extends ToolbarHost {
    void onWordClick(String word);
}
