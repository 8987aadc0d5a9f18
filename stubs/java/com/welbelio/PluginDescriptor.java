// Stand-in for the location SDK's obfuscated plugin descriptor (package and entry class).
package com.welbelio;

public class PluginDescriptor {
    public final String packageName;
    public final String className;

    public PluginDescriptor(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }
}
