// Stand-in for the MM purchase SDK: init succeeds, every order stays unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase
{
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance()
	{
		return instance;
	}

	public static String getReason(int code)
	{
		return code == 100 ? "init ok" : "unpaid (" + code + ")";
	}

	/**
	 * Both arguments are ignored here, while the real SDK keeps the app id and key.
	 */
	public void setAppInfo(String appid, String appkey)
	{
	}

	public void init(Context context, OnPurchaseListener listener)
	{
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener)
	{
		listener.onBillingFinish(401, new HashMap());
	}
}
