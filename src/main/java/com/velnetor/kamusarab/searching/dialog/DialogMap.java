/*
 * Builds the table of dialog variants keyed 0 to 3 (default, subscribe, login, update), each an
 * inner instance bound to the given LimitationDialog.
 */
package com.velnetor.kamusarab.searching.dialog;

import java.util.HashMap;

class DialogMap extends HashMap<Integer, LimitationDialog.BaseDialog> {
    final LimitationDialog limitation;

    DialogMap(LimitationDialog dialog) {
        super();
        limitation = dialog;

        put(0, limitation.new DefaultDialog());
        put(1, limitation.new SubscribeDialog());
        put(2, limitation.new LoginDialog());
        put(3, limitation.new UpdateDialog());
    }
}
