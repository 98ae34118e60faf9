/*
 * Thin wrappers that send debug, warning and error messages to the Android log under one fixed
 * tag.
 */
package com.nordanix.plugins.glucn.AGlucnTools.Utils;

import android.util.Log;

public class Debug
{
	private static final String TAG = "Glucn";

	public static void d(String msg)
	{
		Log.d(TAG, msg);
	}

	public static void w(String msg)
	{
		Log.w(TAG, msg);
	}

	public static void e(String msg)
	{
		Log.e(TAG, msg);
	}
}
