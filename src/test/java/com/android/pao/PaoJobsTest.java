/*
 * Checks the SMS entry points after a fresh launch: the music flag, the more-games dialog,
 * cancelling the exit prompt, and the purchase toasts. The GameInterface fields are static and
 * outlive each test, so resetStandIn() puts them back to true and 2 afterwards; otherwise a
 * changed answer would leak into later tests.
 */
package com.android.pao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.android.jifei.SMS;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Calls SMS as the game's native code does, once pao has started. */
@RunWith(RobolectricTestRunner.class)
public class PaoJobsTest {

	/**
	 * Kept so the exit test can check that the launched activity is not finishing.
	 */
	private Activity activity;

	@Before
	public void start() throws Exception {
		activity = PaoStartTest.launch();
	}

	@After
	public void resetStandIn() throws Exception {
		setStandIn("musicEnabled", true);
		setStandIn("billingResult", 2);
	}

	/** Only test code sets the billing stand-in's answers. */
	private static void setStandIn(String name, Object value) throws Exception {
		// Reflection is needed because both fields are package-private in another package, and
		// set(null, …) works only because they are static.
		Field field = GameInterface.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	public void musicFollowsTheBillingSdk() throws Exception {
		assertTrue(SMS.isMusic());
		setStandIn("musicEnabled", false);
		assertFalse(SMS.isMusic());
	}

	@Test
	public void moreGamesShowsTheSdkPage() {
		SMS.GameMore();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cancellingExitKeepsTheGameRunning() {
		SMS.GameExit();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());

		((AlertDialog) prompt).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the work the click queued on the main looper, so the dismissal has happened before
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());
	}

	private static String buyFromGameThread(int item) throws Exception {
		// jifei runs on its own thread and join() waits for it, and idling the main looper then
		// lets a toast queued there appear before its text is read.
		Thread game = new Thread(() -> SMS.jifei(item));
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void buyingReportsEachAnswer() throws Exception {
		// With billingResult at its default of 2 the result is a failure, and item 7 is shown
		// padded to three digits.
		assertEquals("购买道具：[007] 失败！", buyFromGameThread(7));

		setStandIn("billingResult", 1);
		assertEquals("购买道具：[042] 成功！", buyFromGameThread(42));

		setStandIn("billingResult", 3);
		assertEquals("购买道具：[005] 取消！", buyFromGameThread(5));
	}
}
