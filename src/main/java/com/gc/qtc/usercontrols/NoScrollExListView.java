/*
 * An ExpandableListView that measures itself at the full height of all its rows, so it shows every
 * item at once instead of scrolling within its own bounds.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NoScrollExListView extends ExpandableListView {

    public NoScrollExListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollExListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScrollExListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with a very large AT_MOST height so every row is laid out, then fix the height to it
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // The shift keeps the size within the 30 bits that a MeasureSpec leaves beside its two
        // mode bits.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Requires existing layout params, so the view must sit in a parent; the full measured
        // height is written into them.
        params.height = getMeasuredHeight();

    }

}
