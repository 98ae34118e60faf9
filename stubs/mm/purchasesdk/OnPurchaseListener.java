// Stand-in for the MM purchase SDK's listener.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener
{
	void onInitFinish(int code);
	void onBillingFinish(int code, HashMap arg1);
	void onQueryFinish(int code, HashMap arg1);
	void onUnsubscribeFinish(int code);
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
}
