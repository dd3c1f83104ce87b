package com.google.devtools.simple.runtime.components;

/** App Inventor stand-in: what the form and every component on it are. */
public interface Component {
}
