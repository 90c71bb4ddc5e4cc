/*
 * Stand-in for com.tokenautocomplete.TokenCompleteTextView (TokenAutoComplete, not served here): a text
 * field of comma-separated tokens. The tokens are kept as plain text, not drawn as chips; each piece of
 * text between commas is one object, made by defaultObject.
 */
package com.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TokenCompleteTextView<T> extends AppCompatMultiAutoCompleteTextView {

    public TokenCompleteTextView(Context context) {
        super(context);
        setTokenizer(new CommaTokenizer());
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTokenizer(new CommaTokenizer());
    }

    /**
     * This is never called here; the library draws tokens with it.
     */
    protected abstract View getViewForObject(T object);

    protected abstract T defaultObject(String completionText);

    public List<T> getObjects() {
        List<T> objects = new ArrayList<>();
        for (String piece : getText().toString().split(",")) {
            if (!piece.trim().isEmpty()) {
                objects.add(defaultObject(piece.trim()));
            }
        }
        return objects;
    }

    public void addObjectSync(T object) {
        // getObjects rebuilds this from its text by defaultObject, whereas the library returns
        // this object itself.
        append(getText().toString().trim().isEmpty() ? object.toString() : ", " + object);
    }
}
