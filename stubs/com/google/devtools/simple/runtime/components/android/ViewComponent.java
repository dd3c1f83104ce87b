package com.google.devtools.simple.runtime.components.android;

import android.view.*;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a component shown as a view in its container. */
public class ViewComponent implements Component {
    public final View view;

    ViewComponent(Component container, View view) {
        this.view = view;
        ((ViewGroup) (container instanceof Form ? ((Form) container).layout : ((ViewComponent) container).view)).addView(view);
    }

    public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

    public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }

    /** In pixels, or -1 to fill the container, -2 to fit the content. */
    public void Width(int width) { view.getLayoutParams().width = width; }
}
