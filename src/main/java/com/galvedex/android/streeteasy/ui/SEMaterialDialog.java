/*
 * A MaterialDialog that hides the soft keyboard before every dismiss. Its Builder returns this
 * subclass from build.
 */
package com.galvedex.android.streeteasy.ui;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvedex.android.streeteasy.utils.KeyboardUtils;

public class SEMaterialDialog extends MaterialDialog {


    protected SEMaterialDialog(Builder builder) {
        super(builder);
    }


    @Override
    public void dismiss() {
        // Make sure keyboard is down before dismissing
        KeyboardUtils.hideKeyboard(this);

        super.dismiss();
    }

    public static class Builder extends MaterialDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public MaterialDialog build() {
            // Makes the usual builder chain return this class, so dismiss hides the keyboard.
            return new SEMaterialDialog(this);
        }
    }
}
