/*
 * Supplies a fixed array of conjugations to a list view, interleaving the rows so that even and
 * odd positions draw from different halves of the array. A row layout is inflated only when no
 * recycled view is passed in, and its two text views get the translation and the Shigot text.
 */
package app.conjugation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnetor.kamusarab.R;

public class ConjugationAdapter extends BaseAdapter {

    private final int lastIndex;
    private final Context context;
    private final Conjugation[] conjugations;

    public ConjugationAdapter(Context context, Conjugation[] conjugations) {
        this.context = context;
        this.conjugations = conjugations;
        // Kept so that getView can map odd positions into the second half of the array; the array
        // must not be null, since its length is read here.
        lastIndex = conjugations.length - 1;
    }

    @Override
    public int getCount() {
        return conjugations.length;
    }

    @Override
    public Object getItem(int position) {
        return conjugations[position];
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int listPosition, View convertView, ViewGroup parent) {
        if(convertView == null) {
            LayoutInflater v = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = v.inflate(R.layout.layout_lafad_tasrif, null);
        }
        // Even positions show the first half of the items, odd positions the second half
        int position = listPosition % 2 == 0 ? listPosition/2 : (lastIndex + listPosition)/2;
        // With six items (lastIndex 5), positions 0, 2 and 4 read items 0, 1 and 2, while
        // positions 1, 3 and 5 read (5+1)/2=3, then 4, then 5.
        Conjugation conjugation = conjugations[position];
        TextView lafad = convertView.findViewById(R.id.lafad);
        lafad.setText(conjugation.getTranslation());

        TextView sighot = convertView.findViewById(R.id.sighot);
        sighot.setText(conjugation.getShigot());
        return convertView;
    }
}
