/*
 * Shows a message box on the Marmalade loader activity when native code asks for one, and reports
 * the pressed button back through the native MessageBoxCallback. MessageBoxShow saves the
 * activity's ignore-focus-loss setting and forces it on while the dialog is up, and onDismiss
 * restores the saved value. onClick dismisses the dialog first and then forwards the button
 * constant.
 */
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.ideaworks3d.marmalade.LoaderActivity;

class HelperEx implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener 
{
	static final String TAG = "HelperEx";
	
	private String m_MessageText;
	private String m_MessageTitle;
	/**
	 * Saved before the dialog opens and restored on dismiss; showing a second dialog before the
	 * first is dismissed overwrites the saved value.
	 */
	private boolean m_IgnoreFocusLoss;

	public native void MessageBoxCallback(int id);
	
	public boolean MessageBoxShow(String title, String message, String okText, String noText, String yesText)
	{
		m_MessageText = message;
		m_MessageTitle = title;
		
		// No dialog is built for a finishing activity, and false tells the caller that no button
		// callback will follow.
		if (LoaderActivity.m_Activity.isFinishing())
		{
			Log.i(HelperEx.TAG, "activity is finishing... skipping HelperEx");
			return false;
		}
		
		m_IgnoreFocusLoss = LoaderActivity.m_Activity.getIgnoreFocusLoss();
		LoaderActivity.m_Activity.setIgnoreFocusLoss(true);
		
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LoaderActivity.m_Activity);

		dialogBuilder.setTitle(m_MessageTitle);
		dialogBuilder.setMessage(m_MessageText);
		
		dialogBuilder.setPositiveButton(okText, this);

		if (noText != null)
		{
			// The no and yes buttons are optional; a null label leaves that button out.
			dialogBuilder.setNegativeButton(noText, this);
		}

		if (yesText != null)
		{
			dialogBuilder.setNeutralButton(yesText, this);
		}
		
		Dialog dialog = dialogBuilder.create();
	    dialog.setOnDismissListener(this);
	    
	    dialog.show();
	    
	    return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int button) 
	{
		Log.i(HelperEx.TAG, "onClick button HelperEx id:" + button);
	    dialog.dismiss();

	    // The id is the DialogInterface button constant, so native code maps ok to positive, no to
	    // negative and yes to neutral.
	    MessageBoxCallback(button);
	}
	
	@Override
	public void onDismiss(DialogInterface dialog)
	{
		Log.i(HelperEx.TAG, "onDismiss button HelperEx");
		LoaderActivity.m_Activity.setIgnoreFocusLoss(m_IgnoreFocusLoss);
	}
	
	public boolean iOSChartBoostInit(String _strAppID, String _strAppSignature)
	{
		return false;
	}
	
	public boolean iOSChartBoostShowMoreGames()
	{
		return false;
	}

	public boolean iOSChartBoostShowBaner()
	{
		return false;
	}
	
	public boolean getMacAdress(int option)
	{
		return false;
	}
}
