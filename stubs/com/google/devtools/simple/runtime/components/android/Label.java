package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.Component;
import java.util.function.Function;

/** App Inventor stand-in: a text; Button builds on it, as Android's Button on TextView. */
public class Label extends ViewComponent {
    public Label(Component container) { this(container, TextView::new); }

    Label(Component container, Function<Context, View> create) { super(container, create); }

    public void Text(String text) { ((TextView) view).setText(text); }

    public String Text() { return ((TextView) view).getText().toString(); }

    public void FontSize(int size) { ((TextView) view).setTextSize(size); }

    public void TextColor(int argb) { ((TextView) view).setTextColor(argb); }
}
