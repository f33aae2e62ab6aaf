/*
 * Robolectric tests of MainActivity. Each test gets a new, resumed activity from open(), clicks
 * views by id, and checks the shown temperature, the vibrator shadow, the Appnext bubble flag and
 * the brand dialog. Vibration is timed on the paused main looper's clock. For that reason
 * pressVibrates first moves the clock past any earlier vibration, so each click is judged on its
 * own.
 */
package com.landarex.acremotewifiuniversal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ShadowVibrator vibrator;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The shadow records how long the last vibration lasted and whether it is still running on
		// the simulated clock.
		vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
	}

	/** Presses the key after the last vibration has ended and tells whether it vibrated 100 ms. */
	private boolean pressVibrates(int id) {
		// One second is well past a 100 ms vibration, so an earlier press cannot make the next
		// check pass.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(vibrator.isVibrating());
		activity.findViewById(id).performClick();
		// getMilliseconds gives the duration of the most recent vibrate call.
		return vibrator.isVibrating() && vibrator.getMilliseconds() == 100;
	}

	private String temperature() {
		return ((TextView) activity.findViewById(R.id.temp_view)).getText().toString();
	}

	@Test
	public void opensAt15WithTheBubbleShowing() {
		assertEquals("15", temperature());
		assertTrue(activity.appnext.isBubbleVisible());
	}

	@Test
	public void upRaisesByOneAndStopsAt32() {
		// Seventeen presses take the display from 15 to 32. An eighteenth press still vibrates but
		// leaves 32.
		for (int expected = 16; expected <= 32; expected++) {
			assertTrue(pressVibrates(R.id.up));
			assertEquals(String.valueOf(expected), temperature());
		}
		assertTrue(pressVibrates(R.id.up));
		assertEquals("32", temperature());
	}

	@Test
	public void downLowersByOneAndStopsAt15() {
		// At the floor the press still vibrates without changing the value. One unchecked up press
		// to 16 then lets down return to 15 and stay there.
		assertTrue(pressVibrates(R.id.down));
		assertEquals("15", temperature());
		activity.findViewById(R.id.up).performClick();
		assertTrue(pressVibrates(R.id.down));
		assertEquals("15", temperature());
	}

	@Test
	public void selectKeepsTheTappedBrandAndActivates() {
		activity.findViewById(R.id.select).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select your AC Brand", shadowOf(dialog).getTitle());
		// The dialog lists the activity's brand_names in the same order.
		assertArrayEquals(activity.brand_names, shadowOf(dialog).getItems());
		assertEquals(0, dialog.getListView().getCheckedItemPosition());
		// Tapping an item only moves the check, and the dialog stays open until the positive
		// button is pressed.
		shadowOf(dialog).clickOnItem(3);
		assertEquals(3, dialog.getListView().getCheckedItemPosition());
		// Back does not close the dialog, so it cannot be cancelled that way.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the posted dismiss so that isShowing reflects it.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertTrue(vibrator.isVibrating());
		activity.findViewById(R.id.select).performClick();
		// Reopening still checks index 3, so the confirmed choice is kept by the activity across
		// dialogs.
		assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	@Test
	public void everyOtherKeyVibratesAndShowsTheBubbleAgain() {
		int[] keys = { R.id.power, R.id.mode, R.id.fan, R.id.swing, R.id.vent, R.id.timer, R.id.lock,
				R.id.cancel, R.id.reset, R.id.auto_text, R.id.cool_text, R.id.heat_text, R.id.fan_text,
				R.id.high_text, R.id.low_text };
		for (int key : keys) {
			// While the bubble is showing, back only hides it, so the activity never finishes
			// inside this loop.
			activity.onBackPressed();
			assertFalse(activity.appnext.isBubbleVisible());
			assertTrue(pressVibrates(key));
			assertTrue(activity.appnext.isBubbleVisible());
		}
	}

	@Test
	public void backHidesTheBubbleBeforeLeaving() {
		activity.onBackPressed();
		assertFalse(activity.appnext.isBubbleVisible());
		assertFalse(activity.isFinishing());
		// With the bubble already hidden, the second back finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
