// Stand-in for the old in-app purchasing client's purchase answer (a billing service, not rebuilt here).
package com.amazon.inapp.purchasing;

public class PurchaseResponse
{
	public enum PurchaseRequestStatus { SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_ENTITLED }

	private final PurchaseRequestStatus status;
	private final Receipt receipt;

	public PurchaseResponse(PurchaseRequestStatus status, Receipt receipt)
	{
		this.status = status;
		this.receipt = receipt;
	}

	public PurchaseRequestStatus getPurchaseRequestStatus()
	{
		return status;
	}

	public Receipt getReceipt()
	{
		return receipt;
	}
}
