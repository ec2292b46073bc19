/*
 * Forwards a query from a keyword span to each listener in the static list
 * MultiWordState.listeners, so every registered listener receives it.
 */
package com.velnetor.kamusarab.searching.problem.state;

import com.velnetor.kamusarab.searching.presenter.QueryListener;

class BroadcastListener implements QueryListener {
    BroadcastListener(MultiWordState state) {
    }

    @Override
    public void onQuery(String query) {
        // beritahu semua objek queryListener yang telah didaftarkan
        for (QueryListener listener : MultiWordState.listeners) {
            listener.onQuery(query);
        }
    }
}
