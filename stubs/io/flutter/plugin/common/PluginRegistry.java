package io.flutter.plugin.common;

import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: what a
 * plug-in is handed when it registers.
 */
public interface PluginRegistry {

    interface Registrar {

        PlatformViewRegistry platformViewRegistry();

        /** The key under which the app's assets hold the Flutter asset of that name. */
        String lookupKeyForAsset(String asset);

    }

}
