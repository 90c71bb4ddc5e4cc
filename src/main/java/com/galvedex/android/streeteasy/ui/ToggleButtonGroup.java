/*
 * Turns a RadioGroup of ToggleButtons into a selector that allows one choice or, when
 * allowMultiple is set, many choices. Default indices from the layout attributes are checked after
 * inflation and checked again if the user unchecks the last button. onFinishInflate routes every
 * toggle click through onChildClicked. That method syncs the toggle states through check() and
 * then fires the group's own click.
 */
package com.galvedex.android.streeteasy.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.galvedex.android.streeteasy.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ToggleButtonGroup extends RadioGroup {
    private boolean mAllowMultiple;
    /**
     * Child positions, not view ids, parsed from a comma-separated attribute such as "0,2".
     */
    private List<Integer> mDefaultButtonIndices;

    public ToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mAllowMultiple = false;
        this.mDefaultButtonIndices = new LinkedList<>();
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // If attrs is null, as from the one-argument constructor, allowMultiple stays false and no
        // defaults are read.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ToggleButtonGroup, defStyle, 0);
        this.mAllowMultiple = a.getBoolean(R.styleable.ToggleButtonGroup_allowMultiple, false);
        int i = R.styleable.ToggleButtonGroup_defaultButtonIndices;
        if (a.hasValue(i)) {
            // Any part that is not an integer aborts inflation with IllegalArgumentException.
            // Range checks wait until onFinishInflate, when the children exist.
            for (String indexStr : StringUtils.split(a.getString(i), ',')) {
                try {
                    this.mDefaultButtonIndices.add(Integer.valueOf(indexStr));
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("defaultButtonIndices parameter of ToggleButtonGroup must be a comma-separated set of indices that correspond to the child Buttons.");
                }
            }
        }
        a.recycle();
    }

    @Override
    public void check(int id) {
        // Ids that are not ToggleButtons inside this group are ignored.
        if (!(findViewById(id) instanceof ToggleButton)) {
            return;
        }
        if (this.mAllowMultiple) {
            // In multi mode, other toggles are left alone, so several can stay checked while
            // RadioGroup remembers only the latest id.
            super.check(id);
            ((ToggleButton) findViewById(id)).setChecked(true);
            return;
        }
        super.check(id);
        // In single mode, every toggle is set to match, so only the button with this id stays
        // checked.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ToggleButton) {
                ToggleButton button = (ToggleButton) getChildAt(i);
                button.setChecked(id == button.getId());
            }
        }
    }

    /**
     * Only the toggles' own checked state is reset. RadioGroup's remembered checked id is left as
     * it was.
     */
    public void clearCheckedButtons() {
        for (int i = 0; i < getChildCount(); i++) {
            if ((getChildAt(i) instanceof ToggleButton) && ((ToggleButton) getChildAt(i)).isChecked()) {
                ((ToggleButton) getChildAt(i)).setChecked(false);
            }
        }
    }

    public List<Integer> getAllButtonsIds() {
        LinkedList<Integer> arr = new LinkedList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ToggleButton) {
                arr.add(Integer.valueOf(getChildAt(i).getId()));
            }
        }
        return arr;
    }

    public boolean getAllowMultiple() {
        return this.mAllowMultiple;
    }

    /**
     * Ids are returned in child order, with non-toggle children skipped.
     */
    public List<Integer> getCheckedButtonsIds() {
        LinkedList<Integer> arr = new LinkedList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if ((getChildAt(i) instanceof ToggleButton) && ((ToggleButton) getChildAt(i)).isChecked()) {
                arr.add(Integer.valueOf(getChildAt(i).getId()));
            }
        }
        return arr;
    }

    // When the last checked button gets unchecked, the default buttons are checked again.
    public void onChildClicked(View v) {
        boolean catchEmptyCheck = false;
        ToggleButton thisButton = (ToggleButton) v;
        // A newly checked button goes through check(), which in single mode unchecks the others.
        if (thisButton.isChecked()) {
            check(v.getId());
        } else {
            // This loop looks for any toggle still checked after the click. The click itself has
            // already turned the clicked button off.
            for (int i = 0; i < getChildCount(); i++) {
                if ((getChildAt(i) instanceof ToggleButton) && ((ToggleButton) getChildAt(i)).isChecked()) {
                    catchEmptyCheck = true;
                }
            }
            // For example, with defaults "0", unchecking button 2 when it was the only one checked
            // checks button 0 again. If the clicked button is itself a default, it is simply
            // turned back on.
            if (!catchEmptyCheck) {
                Iterator<Integer> it = this.mDefaultButtonIndices.iterator();
                while (it.hasNext()) {
                    int index = it.next().intValue();
                    if (thisButton == getChildAt(index)) {
                        thisButton.setChecked(true);
                    } else {
                        check(getChildAt(index).getId());
                    }
                }
            }
        }
        // Fires the group's own click listener after every toggle click, once the states above are
        // settled.
        performClick();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int spaceCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (!(v instanceof ToggleButton)) {
                spaceCount++;
            } else {
                // Clicks on non-toggle children are not routed through onChildClicked.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        ToggleButtonGroup.this.onChildClicked(clicked);
                    }
                });
            }
        }
        // Indices refer to children, including non-toggle children, and are compared against
        // the count of children. A default index that points at a spacer still reaches getChildAt.
        int countNotSpace = getChildCount() - spaceCount;
        // Defaults are applied through check(), so in single mode only the last listed index stays
        // checked.
        for (Integer index : this.mDefaultButtonIndices) {
            if (index.intValue() >= getChildCount()) {
                throw new IllegalArgumentException("defaultButtonIndices parameter of ToggleButtonGroup must be a comma-separated set of indices that correspond to the child Buttons.");
            }
            check(getChildAt(index.intValue()).getId());
        }
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.mAllowMultiple = allowMultiple;
    }

    public ToggleButtonGroup(Context context) {
        super(context);
        this.mAllowMultiple = false;
        this.mDefaultButtonIndices = new LinkedList<>();
        init(null, 0);
    }
}
