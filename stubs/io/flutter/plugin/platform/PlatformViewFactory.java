package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: builds
 * the platform views of one view type from their decoded creation args.
 */
public abstract class PlatformViewFactory {

    /** The host decodes each view's creation args with createArgsCodec. */
    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {}

    public abstract PlatformView create(Context context, int viewId, Object args);

}
