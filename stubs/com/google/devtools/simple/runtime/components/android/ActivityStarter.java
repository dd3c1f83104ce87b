package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: starts the activity of an intent. */
public class ActivityStarter implements Component {
    private final Form form;
    private final Intent intent = new Intent();

    public ActivityStarter(Component container) { form = (Form) container; }

    public void Action(String action) { intent.setAction(action); }

    public void DataUri(String uri) { intent.setData(Uri.parse(uri)); }

    public void ActivityPackage(String name) { intent.setPackage(name.isEmpty() ? null : name); }

    public void StartActivity() { form.startActivity(new Intent(intent)); }
}
