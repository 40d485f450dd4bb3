// Stand-in for the old in-app purchasing client (a billing service, not rebuilt here): it always answers unpaid.
package com.amazon.inapp.purchasing;

import java.util.UUID;

public class PurchasingManager
{
	private static BasePurchasingObserver observer;

	public static void registerObserver(BasePurchasingObserver purchasingObserver)
	{
		observer = purchasingObserver;
		observer.onSdkAvailable(true);
	}

	public static String initiatePurchaseRequest(String sku)
	{
		String requestId = UUID.randomUUID().toString();
		observer.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.FAILED, null));
		return requestId;
	}
}
