/*
 * Launches the app's launcher activity under Robolectric and checks the Java side of its bridge to
 * native code: the message box helper and the store purchase observer. The two nested shadows
 * replace the native callbacks so each stores its argument in a static field of this class, which
 * the tests then assert on. Every test calls start first, because the helpers act through
 * LoaderActivity.m_Activity, which is set only when the activity is created.
 */
import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.amazon.inapp.purchasing.PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.Receipt;
import com.belretix.panda.Main;
import com.ideaworks3d.marmalade.LoaderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"HelperEx", "MyObserver"}, shadows = {AppTest.NativeHelperEx.class, AppTest.NativeMyObserver.class})
public class AppTest
{
	// Button id last passed to the message box callback, such as BUTTON_NEUTRAL after the neutral
	// button is clicked.
	static int button;
	// Argument last passed to the purchase callback, for example "gold" for a paid receipt or
	// "FAILED" for an unpaid answer.
	static String purchase;

	@Implements(className = "HelperEx")
	public static class NativeHelperEx
	{
		@Implementation
		public void MessageBoxCallback(int id)
		{
			button = id;
		}
	}

	@Implements(className = "MyObserver")
	public static class NativeMyObserver
	{
		@Implementation
		protected static void native_onPurchaseResponseCallback(String skuOrStatus)
		{
			purchase = skuOrStatus;
		}
	}

	// Finds the activity that this package's launch intent names and runs it through setup, which
	// creates, starts, resumes and shows it.
	static Activity start() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, launch).setup().get();
	}

	@Test
	public void launcherStartsMain() throws Exception
	{
		Activity activity = start();
		assertTrue(activity instanceof Main);
		assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(activity, "isResumed"));
		assertSame(activity, LoaderActivity.m_Activity);
	}

	@Test
	public void messageBoxPassesClickedButton() throws Exception
	{
		start();
		assertTrue(new HelperEx().MessageBoxShow("Title", "Text", "Ok", "No", "Yes"));
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(box).getTitle());
		assertEquals("Text", shadowOf(box).getMessage());
		assertEquals("Ok", box.getButton(BUTTON_POSITIVE).getText());
		assertEquals("No", box.getButton(BUTTON_NEGATIVE).getText());
		assertEquals("Yes", box.getButton(BUTTON_NEUTRAL).getText());
		assertTrue(LoaderActivity.m_Activity.getIgnoreFocusLoss());
		box.getButton(BUTTON_NEUTRAL).performClick();
		// Idling the main looper runs the click handling queued on it before the asserts.
		shadowOf(getMainLooper()).idle();
		assertEquals(BUTTON_NEUTRAL, button);
		assertFalse(box.isShowing());
		assertFalse(LoaderActivity.m_Activity.getIgnoreFocusLoss());
	}

	@Test
	public void messageBoxSkippedWhileFinishing() throws Exception
	{
		// Once the activity is finishing, MessageBoxShow returns false and no dialog is ever
		// built.
		start().finish();
		assertFalse(new HelperEx().MessageBoxShow("Title", "Text", "Ok", null, null));
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void purchaseAnsweredUnpaid() throws Exception
	{
		start();
		AmazonAppStore store = new AmazonAppStore();
		// Before initPurchaseObserver no request can be sent, so the call returns false.
		assertFalse(store.initiatePurchaseRequest("gold"));
		assertTrue(store.initPurchaseObserver());
		assertTrue(store.initiatePurchaseRequest("gold"));
		// The PurchasingManager shown answers every request FAILED with no receipt, so the
		// callback gets the status name.
		assertEquals("FAILED", purchase);
	}

	@Test
	public void paidPurchasePassesSku() throws Exception
	{
		start();
		new AmazonAppStore().initPurchaseObserver();
		// Reads the observer that initPurchaseObserver stored, so the test can feed it a paid
		// response directly.
		MyObserver observer = ReflectionHelpers.getStaticField(AmazonAppStore.class, "observer");
		observer.onPurchaseResponse(new PurchaseResponse(SUCCESSFUL, new Receipt("gold")));
		assertEquals("gold", purchase);
	}
}
