/*
 * Wraps another spinner adapter and puts a prompt row at position 0 that shows a text while
 * nothing is chosen. Every other position is shifted down by one and handed to the wrapped
 * adapter. The prompt row is disabled and has a null item. In the dropdown it is either a blank
 * view or a separate layout. Styling is applied after delegation, so the collapsed and dropdown
 * rows share one asset font, a dark blue-grey colour and a 14sp size. Count, stable ids, emptiness
 * and observers pass through to the wrapped adapter.
 */
package com.ralvevex.app883.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralvevex.app883.R;
import com.ralvevex.app883.util.MeasureUtils;

public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    /**
     * Number of prompt rows placed before the wrapped rows; every delegated position is offset by
     * this amount.
     */
    protected static final int EXTRA = 1;
    protected static final int FONT_SIZE = 14;
    protected static final int HORIZONTAL_PADDING = 16;

    protected Typeface font;

    protected SpinnerAdapter adapter;
    protected Context context;
    protected String nothingText;
    protected int nothingSelectedLayout;
    protected int nothingSelectedDropdownLayout;
    protected LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout,
            Context context, String text) {
        // Passing -1 as the dropdown layout makes getDropDownView return a blank View for the
        // prompt row instead of inflating a layout.
        this(adapter, nothingSelectedLayout, -1, context, text);
    }

    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter,
            int nothingSelectedLayout,
            int nothingSelectedDropdownLayout,
            Context context,
            String text) {

        this.adapter = adapter;
        this.context = context;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.nothingSelectedDropdownLayout = nothingSelectedDropdownLayout;
        layoutInflater = LayoutInflater.from(context);
        AssetManager assetManager = context.getAssets();
        // Loaded once per adapter and reused for every row the adapter styles.
        this.font = Typeface.createFromAsset(assetManager,
                "fonts/blueberry/Montserrat-Regular.ttf");
        this.nothingText = text;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View nothingView;
        TextView textView;
        // The prompt layout must contain a TextView with id android.R.id.text1, since that view is
        // looked up and written without a null check.
        if (position == 0) {
            nothingView = getNothingSelectedView(parent);
            textView = (TextView) nothingView.findViewById(android.R.id.text1);
            textView.setText(nothingText);
        } else {
            // Position 3 here maps to wrapped position 2, and null is passed in place of
            // convertView.
            nothingView = adapter.getView(position - EXTRA, null, parent);
            textView = (TextView) nothingView.findViewById(android.R.id.text1);
        }
        // Left padding is cleared on both the prompt and the delegated rows, keeping the inflated
        // top, right and bottom padding.
        nothingView.setPadding(0, nothingView.getPaddingTop(),
                nothingView.getPaddingRight(), nothingView.getPaddingBottom());
        textView.setTypeface(font);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_dark_blue_grey));
        textView.setTextSize(FONT_SIZE);
        return nothingView;
    }

    protected View getNothingSelectedView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedLayout, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return nothingSelectedDropdownLayout == -1 ? new View(context) : getNothingSelectedDropdownView(parent);
        }

        View view = adapter.getDropDownView(position - EXTRA, null, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTypeface(font);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_dark_blue_grey));
        // The same 16dp value is converted to pixels for left and right, while top and bottom come
        // from the row view rather than the TextView.
        textView.setPadding(MeasureUtils.dp2px(context.getResources(), HORIZONTAL_PADDING), view.getPaddingTop(), MeasureUtils.dp2px(context.getResources(), HORIZONTAL_PADDING), view.getPaddingBottom());
        textView.setTextSize(FONT_SIZE);
        return view;
    }

    protected View getNothingSelectedDropdownView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedDropdownLayout, parent, false);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter yields no rows at all, so no prompt shows either; a wrapped
        // count of 4 yields 5.
        return (count == 0) ? 0 : count + EXTRA;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the prompt row is disabled, which is why areAllItemsEnabled returns false.
        return (position != 0);
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        // The prompt row gets id -1 (0 minus EXTRA); position 2 returns the wrapped adapter's id
        // for position 1.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        // TODO not really true
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // TODO not really true
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers attach straight to the wrapped adapter, so its change notifications reach the
        // spinner directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
