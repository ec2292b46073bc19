/*
 * Callback that each registered listener receives when AccountFragment.refresh() runs.
 */
package com.velnetor.kamusarab.account;

public interface RefreshListener {
    void onRefresh();
}
