package android.support.wearable.activity;

import android.app.Activity;

/**
 * Stand-in for the wearable support library's WearableActivity (not served): the watch screens
 * use it as a plain Activity.
 */
public class WearableActivity extends Activity {
}
