// Stand-in for the native game engine's loader activity: the engine is a host that is not rebuilt here.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;

public class LoaderActivity extends Activity
{
	public static LoaderActivity m_Activity;
	private boolean m_IgnoreFocusLoss;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Activity = this;
	}

	public boolean getIgnoreFocusLoss()
	{
		return m_IgnoreFocusLoss;
	}

	public void setIgnoreFocusLoss(boolean ignoreFocusLoss)
	{
		m_IgnoreFocusLoss = ignoreFocusLoss;
	}
}
