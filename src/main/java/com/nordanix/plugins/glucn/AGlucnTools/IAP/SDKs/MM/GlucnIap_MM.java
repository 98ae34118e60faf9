/*
 * Connects the mm purchase SDK to GlucnIapBase. Init reads the app id and key from the inherited
 * bundle and registers this object as the SDK listener. BuyProduct stores the product id and
 * orders the code in payload[1] on the UI thread. The SDK then calls onInitFinish, which sets
 * isInit, and onBillingFinish, which reports the result through BuyComplete.
 */
package com.nordanix.plugins.glucn.AGlucnTools.IAP.SDKs.MM;

import android.app.Activity;

import com.nordanix.plugins.glucn.AGlucnTools.IAP.GlucnIapBase;
import com.nordanix.plugins.glucn.AGlucnTools.Utils.Debug;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class GlucnIap_MM extends GlucnIapBase implements OnPurchaseListener
{	
	/**
	 * Private Constants
	 */
	private static final String KEY_APPID		= "MMappid";
	private static final String KEY_APPKEY		= "MMappkey";
	
	/**
	 * Constants
	 */
	public static final String SDK_NAME	= "mm";

	@Override
	public String GetSdkName()
	{
		return SDK_NAME;
	}
	
	/**
	 * Override GlucnIapBase
	 */
	@Override
	public boolean IsSdkRequiresExtraData()
	{
		return true;
	}
	
	/**
	 * This SDK related state
	 */
	private boolean		isInit		= false;
	private String		productID	= null;
	
	/**
	 * Override Methods
	 */
	@Override
	public void Init(Activity gameActivity)
	{
		try
		{
			// Only the onInitFinish callback sets this to true, so a purchase started before that
			// callback arrives calls Init again.
			isInit	= false;
			String appid = bundle.getString(KEY_APPID);
			String appkey = bundle.getString(KEY_APPKEY);
			Debug.d("[GlucnIap_MM][Init]:" + appid);
			Purchase.getInstance().setAppInfo(appid, appkey);
			Purchase.getInstance().init(gameActivity, this);
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}
	
	@Override
	public void UnInit(Activity gameActivity)
	{
		
	}
	
	@Override
	public void BuyProduct(final Activity gameActivity,  final String productId, final String productName, final String[] payload)
	{
		// payload[1] is passed to the SDK as the order code and payload[0] is only logged. A
		// one-element payload therefore fails at once with -2 and never reaches the SDK.
		if (payload == null || payload.length < 2)
		{  
			Debug.w("GlucnIap_MM.BuyProduct: Invalid payload data.");
			BuyComplete(-2, productId);
			return;
		}
		
		if (!isInit)
		{
			Init(gameActivity);
		}
		
		gameActivity.runOnUiThread(new Runnable() 
		{  
			public void run() 
			{   
				try  
				{   
					Debug.d("[GlucnIap_MM][productId]:" + productId + "  [payload(0)]:" + payload[0] + "  [payload(1)]:" + payload[1]);
					// One field holds the product id, so onBillingFinish reports against the id
					// stored most recently.
					productID = productId;
					Purchase.getInstance().order(gameActivity, payload[1], GlucnIap_MM.this);
				}  
				catch (Exception e) 
				{   
					e.printStackTrace();  
				} 
			}  
		});
	}
	
	@Override
	public boolean SdkIsExitSupported()
	{
		return false;
	}
	
	@Override
	public void SdkViewMoreGame(Activity gameActivity)
	{
		
	}
	
	@Override
	public void SdkExitGame(Activity gameActivity)
	{
		
	}
	
	@Override
	public boolean SdkIsSoundEnabled()
	{
		return false;
	}
	
	/**
	 * Implements OnPurchaseListener
	 */
	@Override
	public void onInitFinish(int code)
	{
		isInit = true;
		Debug.d("[GlucnIap_MM][onInitFinish]:" + Purchase.getReason(code));
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) 	
	{
		// 102, 104 and 1001 are treated as a completed purchase
		if (code == 102 || code == 104 || code == 1001)
		{
			BuyComplete(0, productID);
		}
		else
		{
			// Any code other than the three above, including SDK errors, is reported as -2.
			Debug.e("Failed:" + Purchase.getReason(code));
			BuyComplete(-2, productID);
		}
	}

	/**
	 * The remaining listener callbacks are required by OnPurchaseListener but have no effect here.
	 */
	@Override
	public void onQueryFinish(int code, HashMap arg1) 		{}
	@Override
	public void onUnsubscribeFinish(int code) 				{}
	@Override
	public void onAfterApply() 								{}
	@Override
	public void onAfterDownload() 							{}
	@Override
	public void onBeforeApply() 							{}
	@Override
	public void onBeforeDownload() 							{}
}
