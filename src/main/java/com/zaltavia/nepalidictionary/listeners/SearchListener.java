/*
 * Host callback that receives a searched word, plus ToolbarHost's toolbar controls.
 */
package com.zaltavia.nepalidictionary.listeners;

public interface SearchListener extends ToolbarHost{
	void onSearch(String word);
}
