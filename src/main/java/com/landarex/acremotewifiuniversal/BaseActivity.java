/*
 * An empty subclass of Activity that adds no behavior of its own.
 */
package com.landarex.acremotewifiuniversal;

import android.app.Activity;

public class BaseActivity extends Activity {
}
