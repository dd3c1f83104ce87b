package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a row of components. */
public class HorizontalArrangement extends ViewComponent {
    public HorizontalArrangement(Component container) { super(container, new LinearLayout(Form.activeForm)); }
}
