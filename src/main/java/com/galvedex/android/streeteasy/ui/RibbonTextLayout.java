/*
 * A compound view that inflates a ribbon layout into itself. The ribbon is a colored container
 * with text, an indicator icon, and a left and a right triangle, and only one triangle is meant to
 * show at a time. Styled XML attributes set the container color, the triangle tint and which
 * triangle shows, and setters change these at runtime.
 */
package com.galvedex.android.streeteasy.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.streeteasy.R;

public class RibbonTextLayout extends RelativeLayout {
    private ImageView mIndicator;
    private ImageView mTriangleLeftImageView;
    private ImageView mTriangleRightImageView;
    private LinearLayout mContainer;
    private boolean mShowLeftTriangle;
    private TextView mTextView;

    public RibbonTextLayout(Context context) {
        this(context, null);
    }

    public RibbonTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RibbonTextLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Called after the super constructor so the layout can be inflated into this already-built
        // view.
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(context)
                .inflate(R.layout.ribbon_text_layout, this);

        mContainer = (LinearLayout) findViewById(R.id.ribbonContainer);
        mIndicator = (ImageView) findViewById(R.id.ribbonIndicator);
        mTextView = (TextView) findViewById(R.id.ribbonText);
        mTriangleRightImageView = (ImageView) findViewById(R.id.ribbonTriangleRight);
        mTriangleLeftImageView = (ImageView) findViewById(R.id.ribbonTriangleLeft);

        // Views built in code have no attrs. No colors are set then, and triangle visibility stays
        // as the layout declares, while mShowLeftTriangle stays false.
        if (attrs != null) {
            // Load attributes
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RibbonTextLayout, defStyle, 0
            );
            try {
                // A missing color attribute falls back to 0, which is fully transparent.
                mContainer.setBackgroundColor(a.getColor(R.styleable.RibbonTextLayout_ribbonColor, 0));
                mTriangleRightImageView.setColorFilter(a.getColor(R.styleable.RibbonTextLayout_ribbonTriangleColor, 0));
                mTriangleLeftImageView.setColorFilter(a.getColor(R.styleable.RibbonTextLayout_ribbonTriangleColor, 0));
                showLeftTriangle(a.getBoolean(R.styleable.RibbonTextLayout_ribbonShowLeftTriangle, false));
            } finally {
                // Recycled in finally so the TypedArray goes back to the pool even if reading an
                // attribute throws.
                a.recycle();
            }
        }
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public boolean isLeftTriangleShown() {
        return mShowLeftTriangle;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colors the inner container, not this outer view, so the ribbon shape's background stays
        // as laid out.
        mContainer.setBackgroundColor(color);
    }

    public void setText(String text, int textColor) {
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
    }

    public void setTriangleColor(int color) {
        mTriangleLeftImageView.setColorFilter(color);
        mTriangleRightImageView.setColorFilter(color);
    }

    public void showIndicator(boolean show, int color) {
        mIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        // The tint is applied even when hiding, so it is already in place if the indicator is
        // shown later.
        mIndicator.setColorFilter(color);
    }

    public void showLeftTriangle(boolean show) {
        // Showing one triangle always hides the other, so exactly one is visible after this call.
        if (show) {
            mTriangleLeftImageView.setVisibility(View.VISIBLE);
            mTriangleRightImageView.setVisibility(View.GONE);
        } else {
            mTriangleLeftImageView.setVisibility(View.GONE);
            mTriangleRightImageView.setVisibility(View.VISIBLE);
        }
        mShowLeftTriangle = show;
    }
}
