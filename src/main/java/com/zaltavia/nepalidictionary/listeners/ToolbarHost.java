/*
 * Toolbar operations a host supplies: a title as text or resource id, and back-button visibility.
 */
package com.zaltavia.nepalidictionary.listeners;

public interface ToolbarHost {
	void setTitle(String title);

	void setTitle(int title);

	void setBackButtonVisible(boolean visible);
}
