package com.zaltavia.nepalidictionary.listeners;

/**
 * Called with the word to remove, and the host also controls the toolbar.
 */
public interface RemoveListener extends ToolbarHost{
  void onRemove(String word);

}
