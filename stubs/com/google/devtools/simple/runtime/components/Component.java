package com.google.devtools.simple.runtime.components;

/** App Inventor stand-in: the form or a component. */
public interface Component {
}
