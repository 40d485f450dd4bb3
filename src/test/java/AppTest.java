import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.belretix.panda.Main;
import com.ideaworks3d.marmalade.LoaderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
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
}
