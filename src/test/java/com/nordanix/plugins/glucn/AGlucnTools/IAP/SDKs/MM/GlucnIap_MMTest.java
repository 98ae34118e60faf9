/*
 * Robolectric tests drive GlucnIap_MM against the stub purchase SDK. Each listener callback is
 * recorded as result, product id and ";", so the order and number of outcomes can be checked as
 * one string.
 */
package com.nordanix.plugins.glucn.AGlucnTools.IAP.SDKs.MM;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlucnIap_MMTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final GlucnIap_MM iap = new GlucnIap_MM();
	private final StringBuilder results = new StringBuilder();

	{
		iap.bundle.putString("MMappid", "300001");
		// A failed "gems" purchase with result -2, for example, appends "-2gems;".
		iap.listener = (result, productId) -> results.append(result + productId + ";");
	}

	@Test
	public void unpaidOrderFailsAndInitRunsOnce()
	{
		iap.Init(activity);
		iap.BuyProduct(activity, "gems", "Gems", new String[] { "gems", "3000" });
		assertEquals("-2gems;", results.toString());
		// Counts the Init log line, so a BuyProduct right after Init must not run Init a second
		// time.
		assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.msg.endsWith("[Init]:300001")).count());
	}

	@Test
	public void shortPayloadFailsAtOnce()
	{
		// A payload with only one element is answered with -2 straight away.
		iap.BuyProduct(activity, "gems", "Gems", new String[] { "gems" });
		assertEquals("-2gems;", results.toString());
	}

	@Test
	public void paidCodesComplete()
	{
		// The stub's order always reports 401, which yields the leading "-2gems;".
		iap.BuyProduct(activity, "gems", "Gems", new String[] { "gems", "3000" });
		// Codes 102, 104 and 1001 are each passed on as result 0.
		iap.onBillingFinish(102, null);
		iap.onBillingFinish(104, null);
		iap.onBillingFinish(1001, null);
		assertEquals("-2gems;0gems;0gems;0gems;", results.toString());
	}
}
