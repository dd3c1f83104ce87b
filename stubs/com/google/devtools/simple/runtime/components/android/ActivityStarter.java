package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;
import com.google.devtools.simple.runtime.components.Component;

/** App Inventor stand-in: starts the Android activity of an intent (Action, DataUri, ActivityPackage). */
public class ActivityStarter implements Component {
    private final Form form;
    private final Intent intent = new Intent();

    public ActivityStarter(Component container) { form = (Form) container; }

    public void Action(String action) { intent.setAction(action); }

    public void DataUri(String uri) { intent.setData(Uri.parse(uri)); }

    /** The app that must take the intent; empty for any app. */
    public void ActivityPackage(String name) { intent.setPackage(name.isEmpty() ? null : name); }

    public void StartActivity() { form.startActivity(new Intent(intent)); }
}
