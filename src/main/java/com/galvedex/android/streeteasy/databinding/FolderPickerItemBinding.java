/*
 * Wraps a folder picker row: a RelativeLayout root with a folder name text and an item counter
 * text. inflate creates the row and attaches it to a parent only on request. bind finds the two
 * texts and throws a NullPointerException that names the first one missing.
 */
package com.galvedex.android.streeteasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galvedex.android.streeteasy.R;

public final class FolderPickerItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView folderName;
    public final TextView itemCounter;

    private FolderPickerItemBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.folderName = textView;
        this.itemCounter = textView2;
    }

    public static FolderPickerItemBinding bind(View view) {
        int i2;
        // The name is checked before the counter, so with both absent the message names
        // folder_name.
        TextView textView = (TextView) view.findViewById(R.id.folder_name);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.item_counter);
            if (textView2 != null) {
                // The bound view itself, cast here, is the RelativeLayout that getRoot later
                // returns.
                return new FolderPickerItemBinding((RelativeLayout) view, textView, textView2);
            }
            i2 = R.id.item_counter;
        } else {
            i2 = R.id.folder_name;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FolderPickerItemBinding inflate(LayoutInflater layoutInflater) {
        // Returns a detached row with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when z is false; otherwise addView throws NullPointerException.
     */
    public static FolderPickerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.folder_picker_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
