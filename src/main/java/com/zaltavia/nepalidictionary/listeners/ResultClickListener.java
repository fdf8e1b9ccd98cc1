package com.zaltavia.nepalidictionary.listeners;

/**
 * Called with the word of a tapped search result, and the host also controls the toolbar.
 */
public interface ResultClickListener extends ToolbarHost{
  void onResultClick(String word);

}
