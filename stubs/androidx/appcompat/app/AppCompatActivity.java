package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for androidx AppCompatActivity, served only as an .aar whose resources this build
 * can't merge: a plain Activity.
 */
public class AppCompatActivity extends Activity {}
