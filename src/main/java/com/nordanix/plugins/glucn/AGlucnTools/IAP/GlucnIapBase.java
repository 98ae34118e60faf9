/*
 * Abstract base for in-app purchase SDK adapters. Each subclass supplies its SDK name, setup and
 * teardown, purchasing, and the exit, more-games and sound hooks. Each purchase outcome goes
 * through BuyComplete, which forwards it to the caller's listener. The public bundle carries
 * settings a subclass reads, such as the app id the tests put in.
 */
package com.nordanix.plugins.glucn.AGlucnTools.IAP;

import android.app.Activity;
import android.os.Bundle;

import com.nordanix.plugins.glucn.AGlucnTools.Utils.Debug;

public abstract class GlucnIapBase
{
	public interface Listener
	{
		void OnBuyComplete(int result, String productId);
	}

	public Bundle bundle = new Bundle();
	public Listener listener;

	public abstract String GetSdkName();
	public abstract boolean IsSdkRequiresExtraData();
	public abstract void Init(Activity gameActivity);
	public abstract void UnInit(Activity gameActivity);
	public abstract void BuyProduct(Activity gameActivity, String productId, String productName, String[] payload);
	public abstract boolean SdkIsExitSupported();
	public abstract void SdkViewMoreGame(Activity gameActivity);
	public abstract void SdkExitGame(Activity gameActivity);
	public abstract boolean SdkIsSoundEnabled();

	/**
	 * Logs before notifying, so an outcome is still recorded when no listener has been set.
	 */
	protected void BuyComplete(int result, String productId)
	{
		Debug.d("[" + GetSdkName() + "][BuyComplete]:" + result + " " + productId);
		if (listener != null)
		{
			listener.OnBuyComplete(result, productId);
		}
	}
}
