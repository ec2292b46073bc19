// Stand-in for AndroidX SearchView: a text field inside a query plate, which takes the app's id
// `search_plate`. Typing reports onQueryTextChange, the keyboard's search action (or
// setQuery(query, true)) reports onQueryTextSubmit. Focus goes to the text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText input;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout plate = new LinearLayout(context);
        // The plate's id is looked up by name in the app, so the plate gets id 0 when the app
        // defines no search_plate; AndroidX always uses its own id.
        plate.setId(getResources().getIdentifier("search_plate", "id", context.getPackageName()));
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        input.setOnEditorActionListener((view, actionId, event) -> {
            submit();
            return true;
        });
        plate.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(plate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** The query. */
    public CharSequence getQuery() {
        return input.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        input.setText(query);
        if (submit) submit();
    }

    private void submit() {
        // Submits even empty or blank text and ignores the listener's answer; AndroidX submits
        // only non-blank text and hides the keyboard itself when the listener returns false.
        if (listener != null) listener.onQueryTextSubmit(input.getText().toString());
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return isFocusable() && input.requestFocus(direction, previouslyFocusedRect);
    }
}
