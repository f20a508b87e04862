package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter embedding, the plug-in's host, which no registry here serves: the
 * codec of messages between Dart and the platform; the host does the coding.
 */
public interface MessageCodec<T> {}
