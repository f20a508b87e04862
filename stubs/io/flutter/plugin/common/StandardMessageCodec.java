package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: the
 * standard codec of Dart's values.
 */
public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

}
