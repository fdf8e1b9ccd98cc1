/*
 * Host callback for a chosen topic table and meaning, plus toolbar controls.
 */
package com.zaltavia.nepalidictionary.vocab;

import com.zaltavia.nepalidictionary.listeners.ToolbarHost;

public interface VocabHost extends ToolbarHost {
    void onTopicClick(String topic, String meaning);
}
