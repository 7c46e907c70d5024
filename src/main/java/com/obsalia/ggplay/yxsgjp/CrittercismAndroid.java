package com.obsalia.ggplay.yxsgjp;

import android.app.Activity;
import android.util.Log;

import com.crittercism.app.Crittercism;
import com.crittercism.app.CrittercismConfig;

public class CrittercismAndroid
{

public static boolean mIsInited = false;
public static boolean mDebugLog = true;

public static void CLog(String str)
{
	if(mDebugLog)
		Log.w("CrittercismAndroid", str);
}

/*
* Initializes the Crittercism library once with the given app id and an
* optional custom version name.
*/

public static void init(final Activity myActivity, String crittercismAppId, String customVersionName)
{
	CLog("Beginning Initialization: " + crittercismAppId);
	// Repeated calls stop here, so the app id and version name from the first successful call stay
	// in effect.
	if (mIsInited)
	{
		CLog("Already initialized");
		return;
	}
	
	try
	{
		// Set up our configuration
		CrittercismConfig myConfig = new CrittercismConfig();
		
		myConfig.setVersionCodeToBeIncludedInVersionString(true);
		myConfig.setLogcatReportingEnabled(false);
		myConfig.setNdkCrashReportingEnabled(true);
		myConfig.setDelaySendingAppLoad(false);
		myConfig.setServiceMonitoringEnabled(false);
		
		// Optionally use a custom version name here
		if (customVersionName != null)
		{
			myConfig.setCustomVersionName(customVersionName);
		}
		
		// Initialize Crittercism with our config
		Crittercism.initialize(myActivity.getApplicationContext(), crittercismAppId, myConfig);
		// Set only once initialize returns without throwing. A failed attempt leaves this false,
		// so a later call can try again.
		mIsInited = true;
	}
	catch(Exception ex)
	{
		CLog(ex.getLocalizedMessage());
	}

}

/**
* To report a handled Crittercism exception, call the
* Crittercism.logHandledException with a handled exception object reference
*/
public static void logException(String sReason, String sStackTrace)
{
	// Before a successful init, or with a null reason, nothing is reported.
	if ((mIsInited == false)||
		(sReason == null))
	{
		return;
	}	

	Exception handledException = CrittercismAndroid._CreateException(sReason, sStackTrace); 
	// record the exception stacktrace to Crittercism
	Crittercism.logHandledException(handledException);
	CLog("Handled Exception Logged");

}

private static  Exception _CreateException(String sReason, String sStackTrace)
{
	Exception ex = new Exception(sReason);

	// A null or empty trace keeps the stack captured where the Exception was created in this
	// method.
	if ((sStackTrace == null) || (sStackTrace.length() == 0)) 
	{
		return ex;
	}

	CLog(sStackTrace);
	String[] stackObjs = sStackTrace.split("\n");

	int nLength = stackObjs.length;
	StackTraceElement[] trace = new StackTraceElement[nLength];
	for(int nI = 0; nI  < nLength; ++nI )
	{
		// Each line becomes one frame with empty class and file names, and -1 as an unknown line
		// number. For example, "a\nb" gives two frames.
		trace[nI ] = new StackTraceElement("", stackObjs[nI ], "", -1);
	}
	ex.setStackTrace(trace);

	return ex;
}

}
