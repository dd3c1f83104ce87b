package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a row that holds other components. */
public class HorizontalArrangement extends ViewComponent {
    public HorizontalArrangement(Component container) {
        super(container, LinearLayout::new);
    }
}
