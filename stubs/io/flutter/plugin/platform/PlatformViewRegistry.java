package io.flutter.plugin.platform;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: where
 * plug-ins register their view factories by view type.
 */
public interface PlatformViewRegistry {

    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);

}
