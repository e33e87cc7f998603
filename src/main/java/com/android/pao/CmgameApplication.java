/*
 * Loads the megjb native library once, when the application process starts.
 */
package com.android.pao;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		// 加载 megjb 本地库
		System.loadLibrary("megjb");
	}

}
