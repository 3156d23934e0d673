// Stand-in for App Inventor's Component: what raises events and can be named in a form.
package com.google.appinventor.components.runtime;

public interface Component {}
