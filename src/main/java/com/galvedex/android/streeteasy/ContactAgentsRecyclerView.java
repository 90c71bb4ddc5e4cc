/*
 * A RecyclerView that caps its own height. Every measure pass swaps the parent's height spec for
 * an AT_MOST spec sized from a dimension resource, so the list grows with its content up to that
 * limit and then scrolls.
 */
package com.galvedex.android.streeteasy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ContactAgentsRecyclerView extends RecyclerView {
    public ContactAgentsRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ContactAgentsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactAgentsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The incoming heightSpec is dropped, not merged, so the parent's own height limit plays
        // no part; only the width spec passes through unchanged.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(
                getResources().getDimensionPixelSize(R.dimen.contact_agent_to_agent_max_height),
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
