// Stand-in for Material TabLayout: a row of tabs. Set up with a ViewPager, it shows one tab per
// page titled by the pager's adapter, follows the pager's page, and a tapped tab selects its page.
// Listeners (c_2) hear a(tab) when the selected tab is tapped again, b(tab) when a tab is selected
// and c(tab) when one is unselected.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.a_2;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public interface c_2 {
        void a(Tab tab);

        void b(Tab tab);

        void c(Tab tab);
    }

    public static class Tab {
        private final int position;
        final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        /** The tab's position. */
        public int c() {
            return position;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<c_2> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) -> populate());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabs.get(position) != selected) {
                    select(tabs.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        populate();
    }

    public void a(c_2 listener) {
        listeners.add(listener);
    }

    private void populate() {
        a_2 adapter = viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.a(); i++) {
            TextView view = new TextView(getContext());
            view.setText(adapter.a(i));
            view.setGravity(Gravity.CENTER);
            final Tab tab = new Tab(i, view);
            view.setOnClickListener(v -> select(tab));
            tabs.add(tab);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (!tabs.isEmpty()) {
            select(tabs.get(viewPager.getCurrentItem()));
        }
    }

    private void select(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            for (c_2 listener : new ArrayList<>(listeners)) listener.a(tab);
            return;
        }
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (previous != null) {
            for (c_2 listener : new ArrayList<>(listeners)) listener.c(previous);
        }
        for (c_2 listener : new ArrayList<>(listeners)) listener.b(tab);
        viewPager.setCurrentItem(tab.position, true);
    }
}
