/*
 * A RelativeLayout that inflates a label text view and a value text view and fills both through
 * setData. Every constructor goes through init, so the text views are ready before setData can be
 * called. The static addText reuses the parent's first child when it is one of these layouts, or
 * creates and adds one when the parent is empty.
 */
package com.galvedex.android.streeteasy.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

public class GuideDataTextLayout extends RelativeLayout {
    private TextView mLabelTextView;
    private TextView mValueTextView;

    public GuideDataTextLayout(Context context) {
        this(context, null);
    }

    public GuideDataTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideDataTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Only child 0 is checked. If the parent already has children and the first is some other
     * view, the call changes nothing and adds nothing.
     */
    public static void addText(ViewGroup parent, String label, String value) {
        if (parent.getChildCount() == 0) {
            GuideDataTextLayout percentageLayout = new GuideDataTextLayout(parent.getContext());
            percentageLayout.setData(label, value);

            parent.addView(percentageLayout);
        } else {
            View view = parent.getChildAt(0);
            if (view instanceof GuideDataTextLayout) {
                GuideDataTextLayout percentageLayout = (GuideDataTextLayout) parent.getChildAt(0);
                percentageLayout.setData(label, value);
            }
        }
    }

    private void init(Context context) {
        // Creates views from xml
        LayoutInflater.from(context).inflate(R.layout.guide_data_text_layout, this);

        // Gets references of the UI views
        mLabelTextView = (TextView) findViewById(R.id.label);
        mValueTextView = (TextView) findViewById(R.id.text_value);
    }

    /**
     * Only valid after init has run, which every constructor ensures, since both text views are
     * assigned there.
     */
    public void setData(String label, String value) {
        mLabelTextView.setText(label);
        mValueTextView.setText(value);
    }
}
