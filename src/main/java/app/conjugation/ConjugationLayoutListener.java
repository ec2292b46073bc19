/*
 * Runs once after a bound row is laid out and compares the row's measured height with the last
 * height the adapter recorded. It updates the adapter's anchor position and scroll flag, then
 * rebinds the row's texts.
 */
package app.conjugation;

import android.os.Build;
import android.view.ViewTreeObserver;

class ConjugationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ConjugationRecyclerAdapter outer;
    final ConjugationRecyclerAdapter.ConjugationViewHolder holder;
    final int position;

    ConjugationLayoutListener(ConjugationRecyclerAdapter outer, ConjugationRecyclerAdapter.ConjugationViewHolder holder, int position) {
        this.outer = outer;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Removed first so that it fires for this layout pass only.
        holder.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A lastHeight of 0 means no height has been recorded yet, so the first row measured
        // cannot set the anchor.
        if (outer.lastHeight < holder.container.getMeasuredHeight() && outer.lastHeight != 0) {
            outer.anchorPosition = position;
        }

        if ((position - 2 == outer.anchorPosition) & (position > 2)) {
            outer.hasScrolledDown = true;
        }

        outer.lastHeight = holder.container.getMeasuredHeight();
        // Once the flag is set, even and odd positions trade places: position 4 shows what
        // position 5 maps to, and position 5 shows what position 4 maps to.
        int index = outer.hasScrolledDown ? (outer.isEvenPosition(position) ? position + 1 : position - 1) : position;

        Conjugation conjugation = outer.items[outer.mapIndex(index)];
        holder.arabicView.setText(conjugation.getTranslation());
        holder.shigotView.setText(conjugation.getShigot());
    }
}
