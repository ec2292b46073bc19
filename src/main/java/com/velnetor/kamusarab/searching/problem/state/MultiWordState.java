/*
 * Shows a message that lists each word of a multi-word input on its own line. Each word is wrapped
 * in a KeywordSpan that reports back to a BroadcastListener. The static listener list is shared by
 * every instance, so a tap on any such page reaches all listeners held in that list.
 */
package com.velnetor.kamusarab.searching.problem.state;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.presenter.QueryListener;
import com.velnetor.kamusarab.searching.dialog.KeywordSpan;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.problem.search.core.SearchHandler;
import com.velnetor.kamusarab.searching.problem.search.core.SearchListener;

public class MultiWordState extends SearchHandler {
    // semua pendengar yang sudah didaftarkan untuk diberi tahu
    static DoublyLinkedList<QueryListener> listeners = new DoublyLinkedList<>();
    // diberikan ke objek KeywordSpan
    private final QueryListener keywordListener = new BroadcastListener(this);

    public MultiWordState(Context context, SearchListener listener) {
        super(context, listener);
    }

    @Override
    public void search(String input) {
        // Splits on runs of whitespace, so "buku  baru" gives two words; leading whitespace yields
        // an empty first word.
        String[] words = input.split("\\s+");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getString(R.string.more_than_one_word));
        // setiap kata ditulis di baris baru dan diberi KeywordSpan
        for (String keyword : words) {
            builder.append("\n");
            // With a header of length n, the newline makes the first word start at n+1, so "buku"
            // spans n+1 to n+5.
            int start = builder.length();
            builder.append(keyword);
            builder.setSpan(new KeywordSpan(keyword, keywordListener), start, builder.length(), 0);
        }
        ((ErrorPageFragment) listener).message_text.setText(builder);
        ((ErrorPageFragment) listener).report_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the same static list the broadcaster iterates, so listeners placed in it receive
     * every keyword query.
     */
    public static ItemCollection<QueryListener> getListeners() {
        return listeners;
    }
}
