package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: a button; a tap raises Click. */
public class Button extends Label {
    public Button(Component container) {
        super(container, new android.widget.Button(Form.activeForm));
        view.setOnClickListener(view -> click());
    }

    void click() { Form.activeForm.fire(this, "Click"); }
}
