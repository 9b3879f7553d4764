/*
 * A TextView subclass that adds nothing: its three constructors pass context, attributes and
 * default style attribute straight to TextView, so it inflates from XML like a plain TextView.
 */
package com.renrolix.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands in for the app's text view of activity_read and dialog_news_read: a plain TextView.
 */
public class LiveTextView extends TextView {
    public LiveTextView(Context context) {
        super(context);
    }

    public LiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
