/*
 * Common interface for share targets, accepting either a dictionary entry or plain text.
 */
package com.velnetor.kamusarab.searching.share;

import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public interface ShareHandler {

    void shareItem(WordEntry item);

    void shareText(String item);
}
