/*
 * Wraps the Amazon in-app purchasing library: initPurchaseObserver registers a MyObserver with
 * PurchasingManager, and initiatePurchaseRequest starts a purchase only once the static ready flag
 * is true. That flag is shared by every instance; the constructor clears it and MyObserver sets it
 * when the SDK reports availability, so the observer must be registered before purchases succeed.
 * Failures are logged and returned as false, not thrown.
 */
import android.util.Log;

import com.amazon.inapp.purchasing.PurchasingManager;

public class AmazonAppStore {

    private static MyObserver observer;
	private static final String TAG = "AMAZON-iap";
	private static boolean ready;


    /**
     * Creating another instance clears the shared flag, so purchases are refused until the SDK
     * reports availability again.
     */
    public AmazonAppStore() {
		setReady(false);
    }

    public boolean initPurchaseObserver()
    { 
    	boolean success = false;
		try {
			Log.v(TAG, "AmazonAppStore::initPurchaseObserver()");
	    	AmazonAppStore.observer = new MyObserver();
	    	Log.v(TAG, "Registering observer..."); 
	        PurchasingManager.registerObserver(AmazonAppStore.observer);
	    	Log.v(TAG, "Registering observer ok");
	    	success = true;
		} catch (Exception e) {
			Log.v(TAG, "AmazonAppStore::initPurchaseObserver() failed");
			e.printStackTrace();
		} 
		return success;
    }
    
    public boolean initiatePurchaseRequest( String id ){
    	boolean success = false;
		try {
			Log.v(TAG, "AmazonAppStore::initiatePurchaseRequest()");
			// Refusing here avoids calling PurchasingManager before onSdkAvailable has fired.
			if( isReady() == false ) {
				Log.v(TAG, "AmazonAppStore::initiatePurchaseRequest() failed (not ready)");
				return false;
			}
	        String requestId = PurchasingManager.initiatePurchaseRequest(id); 
	        Log.v(TAG, "AmazonAppStore::initiatePurchaseRequest() ok; requestId=" + requestId);
	    	success = true;
		} catch (Exception e) {
			Log.v(TAG, "AmazonAppStore::initPurchaseObserver() failed");
			e.printStackTrace();
		}
		return success;
    }
    

    

	public static boolean isReady() {
		return ready;
	}

	public static void setReady(boolean ready) {
		AmazonAppStore.ready = ready;
	}

}
