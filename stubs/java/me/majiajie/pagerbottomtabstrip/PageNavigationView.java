/*
 * Stand-in for pager-bottom-tab-strip's PageNavigationView (me.majiajie:pager-bottom-tab-strip, served
 * by no registry): a plain row of text tabs, each with its icon above its title, with the members the
 * app calls. material().addItem(...).setDefaultColor(..).build() makes the tabs; the controller tells
 * its listeners of a choice and keeps a ViewPager in step with the chosen tab.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabSelectedListener;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = Color.GRAY;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            icons.add(new int[]{drawable, checkedDrawable});
            titles.add(title);
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            List<TextView> tabs = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                TextView tab = new TextView(getContext());
                tab.setText(titles.get(i));
                tab.setGravity(Gravity.CENTER);
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i)[0], 0, 0);
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                tabs.add(tab);
            }
            return new NavigationController(tabs, icons, defaultColor);
        }
    }

    public static class NavigationController {
        private final List<TextView> tabs;
        private final List<int[]> icons;
        private final int defaultColor;
        private final List<TabSelectedListener> listeners = new ArrayList<>();
        private int selected = 0;

        NavigationController(List<TextView> tabs, List<int[]> icons, int defaultColor) {
            this.tabs = tabs;
            this.icons = icons;
            this.defaultColor = defaultColor;
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                tabs.get(i).setOnClickListener(v -> setSelect(index));
            }
            show();
        }

        public void addTabItemSelectedListener(TabSelectedListener listener) {
            listeners.add(listener);
        }

        /** Chooses a tab as a tap on it does. */
        public void setSelect(int index) {
            if (index == selected) {
                for (TabSelectedListener l : new ArrayList<>(listeners)) l.onRepeat(index);
                return;
            }
            int old = selected;
            selected = index;
            show();
            for (TabSelectedListener l : new ArrayList<>(listeners)) l.onSelected(index, old);
        }

        public int getSelected() {
            return selected;
        }

        /** A swipe of the pager chooses its tab, and a chosen tab turns the pager to its page. */
        public void setupWithViewPager(final ViewPager viewPager) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position != selected) setSelect(position);
                }
            });
            addTabItemSelectedListener(new TabSelectedListener() {
                @Override
                public void onSelected(int index, int old) {
                    if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
                }

                @Override
                public void onRepeat(int index) {
                }
            });
        }

        // The chosen tab shows its checked icon in black; the others the plain icon in the default colour.
        private void show() {
            for (int i = 0; i < tabs.size(); i++) {
                boolean on = i == selected;
                tabs.get(i).setTextColor(on ? Color.BLACK : defaultColor);
                tabs.get(i).setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i)[on ? 1 : 0], 0, 0);
            }
        }
    }
}
