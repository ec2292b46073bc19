/*
 * Binds an array of conjugations to RecyclerView rows, with even positions reading the first half
 * of the array and odd positions the second half. Each bind sets the texts at once and then
 * registers a ConjugationLayoutListener. After layout, that listener reads and writes
 * anchorPosition, lastHeight and hasScrolledDown here, and may rebind the row with swapped
 * positions.
 */
package app.conjugation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnetor.kamusarab.R;

public class ConjugationRecyclerAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ConjugationRecyclerAdapter.ConjugationViewHolder> {

    final Conjugation[] items;
    final int middle;

    /**
     * State shared with ConjugationLayoutListener; it starts at 0, 0 and false.
     */
    int anchorPosition;
    int lastHeight;
    boolean hasScrolledDown;


    public ConjugationRecyclerAdapter(Conjugation[] items) {
        this.items = items;
        // Holds the last index, which mapIndex adds to odd positions; with 6 items it is 5.
        middle = this.items.length - 1;
    }

    @Override
    public void onBindViewHolder(ConjugationRecyclerAdapter.ConjugationViewHolder holder, final int position) {
        Conjugation conjugation = items[mapIndex(position)];
        holder.arabicView.setText(conjugation.getTranslation());
        holder.shigotView.setText(conjugation.getShigot());
        holder.container.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ConjugationLayoutListener(this, holder, position));
    }

    @Override
    public ConjugationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_lafad_tasrif, parent, false);
        return new ConjugationViewHolder(view);
    }

    // Even positions take the first half of the items, odd positions the second half
    int mapIndex(int position) {
        // With 6 items, position 3 maps to (5 + 3) / 2 = 4 and position 4 maps to 4 / 2 = 2.
        return isEvenPosition(position) ? position/2 : (middle + position)/2;
    }

    boolean isEvenPosition(int position) {
        return position % 2 == 0;
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    public class ConjugationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView arabicView;
        TextView shigotView;
        LinearLayout container;

        public ConjugationViewHolder(View itemView) {
            super(itemView);
            arabicView = itemView.findViewById(R.id.lafad);
            shigotView = itemView.findViewById(R.id.sighot);
            container = itemView.findViewById(R.id.container_lafad_tasrif);
        }
    }
}
