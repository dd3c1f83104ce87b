package com.google.devtools.simple.runtime.components.android;

import android.widget.TextView;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a text; Button builds on it, as Android's Button on TextView. */
public class Label extends ViewComponent {
    public Label(Component container) { this(container, new TextView(Form.activeForm)); }

    Label(Component container, TextView view) { super(container, view); }

    public void Text(String text) { ((TextView) view).setText(text); }

    public String Text() { return ((TextView) view).getText().toString(); }

    public void FontSize(int size) { ((TextView) view).setTextSize(size); }
}
