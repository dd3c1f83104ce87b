package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a column that holds other components. */
public class VerticalArrangement extends ViewComponent {
    public VerticalArrangement(Component container) {
        super(container, LinearLayout::new);
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    }
}
