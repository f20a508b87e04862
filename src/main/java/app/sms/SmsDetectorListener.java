/*
 * Marker interface with no methods, implemented by SmsDetector.
 */
package app.sms;

public interface SmsDetectorListener {}
