package io.flutter.plugin.platform;

import android.view.View;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: an
 * Android view shown inside a Flutter app.
 */
public interface PlatformView {

    View getView();

    void dispose();

}
