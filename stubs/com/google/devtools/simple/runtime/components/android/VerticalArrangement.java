package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a column of components. */
public class VerticalArrangement extends ViewComponent {
    public VerticalArrangement(Component container) {
        super(container, new LinearLayout(Form.activeForm));
        ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    }
}
