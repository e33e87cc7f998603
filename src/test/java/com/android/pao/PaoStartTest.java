/*
 * Starts whatever activity the manifest names as launcher for com.android.pao. It then checks the
 * application class, that the first content child is a Cocos2dxGLSurfaceView, and that pao.inpao
 * is the launched activity; launch() is shared with PaoJobsTest.
 */
package com.android.pao;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaoStartTest {

	/** Starts what the manifest's launcher entry names, as Android would. */
	static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.android.pao");
		// asSubclass fails at once if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void launcherStartsPaoWithTheEngineView() throws Exception {
		Activity activity = launch();

		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, pao.inpao);
	}
}
