package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.lang.reflect.Method;
import java.util.*;

/**
 * App Inventor stand-in: a screen, its components in a column, and its environments. Each event
 * goes to dispatchEvent once for every component name registered for it. The static methods are
 * the runtime with which static code reaches the running form by name.
 */
public abstract class Form extends Activity implements Component {
    static Form activeForm;
    protected final Map<Symbol, Object> formEnvironment = new HashMap<>();
    protected final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    private final Map<String, Set<String>> events = new HashMap<>();
    LinearLayout layout;

    public abstract void $define() throws ReflectiveOperationException;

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
        } catch (ReflectiveOperationException e) {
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
}
