/*
 * Receives callbacks from the Amazon purchasing library for the Marmalade activity. SDK
 * availability sets AmazonAppStore's shared ready flag, and each purchase response goes to native
 * code through one string callback. On success that string is the receipt's SKU; any other status
 * sends the status name instead, so native code must tell the two apart by content.
 */
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.ideaworks3d.marmalade.LoaderActivity;

class MyObserver extends BasePurchasingObserver {

	private static final String TAG = "AMAZON-IAP";
	
    public MyObserver() {
      super(LoaderActivity.m_Activity);
      Log.v(TAG, "observer init ok");
    }
   
    
	@Override
	public void onSdkAvailable(boolean isSandboxMode) {
		// Unblocks AmazonAppStore.initiatePurchaseRequest, which refuses requests until this runs.
		AmazonAppStore.setReady(true);
        Log.v(TAG, "onSdkAvailable recieved: Response -"+isSandboxMode);
		
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
		// Any exception here is logged and swallowed, and native code then gets no callback for
		// that response.
		try {
	        Log.v(TAG, "onPurchaseResponse recieved");
	        Log.v(TAG, "PurchaseRequestStatus:" + purchaseResponse.getPurchaseRequestStatus());
	
	        switch ( purchaseResponse.getPurchaseRequestStatus() ) {
	        case SUCCESSFUL:
	        	Log.v(TAG, "Success");
	        	Log.v(TAG, "SKU: " + purchaseResponse.getReceipt().getSku());
	            native_onPurchaseResponseCallback( purchaseResponse.getReceipt().getSku() );
	            break;
	        case FAILED:
	        case INVALID_SKU:
	        case ALREADY_ENTITLED:
	        default:
	        	String stat = new String();
	            Log.v(TAG, stat);
	            native_onPurchaseResponseCallback( stat+purchaseResponse.getPurchaseRequestStatus() );
	            break;
	        }
        } catch (Exception e) {
        	Log.v(TAG, "MyObserver::onPurchaseResponse() failed");
			e.printStackTrace();
        }
		
	}


	private static native void native_onPurchaseResponseCallback(
			String skuOrStatus);

}
