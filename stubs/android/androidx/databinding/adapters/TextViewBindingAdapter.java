// Stand-in for databinding-runtime's TextViewBindingAdapter (not served): android:text setter.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Leaves the view alone when the text is unchanged, so the cursor and spans stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && !(text instanceof android.text.Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
