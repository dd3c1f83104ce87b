/*
 * Builds a screen as a vertical LinearLayout when the activity is created, records it in
 * activeForm, runs $define to create components and register events, then fires Initialize. The
 * view components and LocationSensor use activeForm when built, and view components add their view
 * to the container's view group, so they work only after onCreate has set it. Events go from
 * Android listeners through fire, which calls dispatchEvent once for every component name
 * registered under that event name, whichever component raised it. The static helpers look names
 * up as Symbols in activeForm's two maps, and invoke calls the first public method whose name and
 * parameter count match, giving Values.empty for a void method.
 */
package com.google.devtools.simple.runtime.components.android;

import android.app.*;
import android.content.Intent;
import android.location.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import com.google.devtools.simple.runtime.components.Component;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.lang.reflect.Method;
import java.util.*;

/**
 * App Inventor stand-in: a screen with its environments and its components (nested) in a column.
 * Each event goes to dispatchEvent once for every name registered for it. The static methods are
 * the runtime with which static code reaches the running form by name.
 */
public abstract class Form extends Activity implements Component {
    static Form activeForm;
    protected final Map<Symbol, Object> formEnvironment = new HashMap<>();
    protected final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    private final Map<String, Set<String>> events = new HashMap<>();
    LinearLayout layout;

    public abstract void $define() throws Exception;

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        fire(this, "Initialize");
    }

    public void registerEvent(String componentName, String eventName) {
        events.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(componentName);
    }

    void fire(Component component, String eventName, Object... args) {
        for (String componentName : events.getOrDefault(eventName, Set.of())) {
            dispatchEvent(component, componentName, eventName, args);
        }
    }

    public void Title(String title) { setTitle(title); }

    /** Sets or gets a property of a component, or calls its method, by "Component.Member". */
    public static Object invoke(String member, Object... args) {
        String[] names = member.split("\\.");
        Object target = activeForm.formEnvironment.get(Symbol.valueOf(names[0]));
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(names[1]) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(target, args);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() == null ? e : e.getCause());
                }
            }
        }
        throw new IllegalArgumentException("no " + member);
    }

    /** Sets a designer property, by "Component.Property". */
    public static Object set(String property, Object value) { return invoke(property, value); }

    public static Object getGlobal(String name) { return activeForm.globalVarEnvironment.get(Symbol.valueOf(name)); }

    public static Object setGlobal(String name, Object value) {
        activeForm.globalVarEnvironment.put(Symbol.valueOf(name), value);
        return Values.empty;
    }

    public static Object callProcedure(String name) throws Throwable { return ((ModuleMethod) getGlobal(name)).applyN(); }

    /** Applies a procedure to each item of a list. */
    public static Object foreach(ModuleMethod body, Iterable<?> list) throws Throwable {
        for (Object item : list) {
            body.applyN(item);
        }
        return Values.empty;
    }

    /** A component shown as a view in its container. */
    public static class ViewComponent implements Component {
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

    /** A text; Button builds on it, as Android's Button on TextView. */
    public static class Label extends ViewComponent {
        public Label(Component container) { this(container, new TextView(activeForm)); }

        Label(Component container, TextView view) { super(container, view); }

        public void Text(String text) { ((TextView) view).setText(text); }

        public String Text() { return ((TextView) view).getText().toString(); }

        public void FontSize(int size) { ((TextView) view).setTextSize(size); }
    }

    /** A tap raises Click. */
    public static class Button extends Label {
        public Button(Component container) {
            super(container, new android.widget.Button(activeForm));
            view.setOnClickListener(view -> click());
        }

        void click() { activeForm.fire(this, "Click"); }
    }

    /** A tap raises BeforePicking and offers Elements; a choice raises AfterPicking. */
    public static class ListPicker extends Button {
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
            activeForm.fire(this, "BeforePicking");
            String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
            new AlertDialog.Builder(activeForm).setItems(items, (dialog, which) -> {
                selection = items[which];
                selectionIndex = which + 1;
                activeForm.fire(this, "AfterPicking");
            }).show();
        }
    }

    /** A column of components. */
    public static class VerticalArrangement extends ViewComponent {
        public VerticalArrangement(Component container) {
            super(container, new LinearLayout(activeForm));
            ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
        }
    }

    /** A row of components. */
    public static class HorizontalArrangement extends ViewComponent {
        public HorizontalArrangement(Component container) { super(container, new LinearLayout(activeForm)); }
    }

    /** Starts the activity of an intent. */
    public static class ActivityStarter implements Component {
        private final Intent intent = new Intent();

        public ActivityStarter(Component container) { }

        public void Action(String action) { intent.setAction(action); }

        public void DataUri(String uri) { intent.setData(Uri.parse(uri)); }

        public void ActivityPackage(String name) { intent.setPackage(name.isEmpty() ? null : name); }

        public void StartActivity() { activeForm.startActivity(new Intent(intent)); }
    }

    /** Each GPS fix raises LocationChanged(latitude, longitude, altitude). */
    public static class LocationSensor implements Component, LocationListener {
        private final LocationManager manager = activeForm.getSystemService(LocationManager.class);
        private int timeInterval = 60000;
        private int distanceInterval;

        public LocationSensor(Component container) { }

        public void TimeInterval(int milliseconds) { timeInterval = milliseconds; }

        public void DistanceInterval(int meters) { distanceInterval = meters; }

        public void Enabled(boolean enabled) {
            manager.removeUpdates(this);
            if (enabled) {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, timeInterval, distanceInterval, this);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            activeForm.fire(this, "LocationChanged", location.getLatitude(), location.getLongitude(), location.getAltitude());
        }
    }
}
