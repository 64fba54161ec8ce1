/*
 * Caps the length of an EditText after each edit. Only afterTextChanged acts; the other two
 * callbacks are left empty.
 */
package com.bradetec.piecloud.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Cuts an album or tag name typed into the field back to at most maxLength characters. */
public class GalleryTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxLength;

    public GalleryTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting inside afterTextChanged fires the watcher again, but the text is then exactly
        // maxLength, so this check ends the loop. For example, with maxLength 20, a paste that
        // makes 25 characters drops the last 5 and puts the cursor at 20.
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(maxLength);
        }
    }
}
