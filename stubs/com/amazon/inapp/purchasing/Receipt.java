// Stand-in for the old in-app purchasing client's receipt (a billing service, not rebuilt here).
package com.amazon.inapp.purchasing;

public class Receipt
{
	private final String sku;

	public Receipt(String sku)
	{
		this.sku = sku;
	}

	public String getSku()
	{
		return sku;
	}
}
