package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.view.*;
import com.google.devtools.simple.runtime.components.Component;
import java.util.function.Function;

/** App Inventor stand-in: a component shown as a view in its container. */
public class ViewComponent implements Component {
    public final View view;

    ViewComponent(Component container, Function<Context, View> create) {
        ViewGroup group = (ViewGroup) (container instanceof Form ? ((Form) container).layout : ((ViewComponent) container).view);
        view = create.apply(group.getContext());
        group.addView(view);
    }

    Form form() { return (Form) view.getContext(); }

    public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

    public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }

    /** In pixels, or -1 to fill the container, -2 to fit the content. */
    public void Width(int width) { view.getLayoutParams().width = width; }
}
