package com.google.devtools.simple.runtime.components.android;

import android.app.AlertDialog;
import com.google.devtools.simple.runtime.components.Component;
import java.util.List;

/** App Inventor stand-in: a tap raises BeforePicking and offers Elements; a choice raises AfterPicking. */
public class ListPicker extends Button {
    private List<?> elements = List.of();
    private String selection = "";
    private int selectionIndex;

    public ListPicker(Component container) { super(container); }

    public void Elements(List<?> elements) { this.elements = elements; }

    public String Selection() { return selection; }

    /** From 1. */
    public int SelectionIndex() { return selectionIndex; }

    @Override
    void click() {
        Form.activeForm.fire(this, "BeforePicking");
        String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
        new AlertDialog.Builder(Form.activeForm).setItems(items, (dialog, which) -> {
            selection = items[which];
            selectionIndex = which + 1;
            Form.activeForm.fire(this, "AfterPicking");
        }).show();
    }
}
