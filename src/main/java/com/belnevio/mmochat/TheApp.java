/*
 * Application subclass that, on creation, keeps itself and its application context in static
 * fields for global access and starts the payment library with that context. It also reads a
 * channel id from manifest metadata and the version code and name from package info, falling back
 * to a fixed default when the package lookup fails.
 */
package com.belnevio.mmochat;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.skymobi.pay.app.PayApplication;

public class TheApp extends Application{
	
	/**
	 * Assigned in onCreate, so both static getters return null before the application is created.
	 */
	private static TheApp sAppInsance;
	private static Context sContext;
	
	PayApplication payApplication = new PayApplication();

	@Override
	public void onCreate() {
		super.onCreate();
		sContext = getApplicationContext();
		sAppInsance = this;
		// Runs after both statics are assigned, so they are already set during this call.
		payApplication.applicationOnCreat( sContext );
		
	}
	
	public static TheApp getInstance(){
		return sAppInsance;
	}
	
	public static Context getAppContext() {
		return sContext;
	}

	
	public String getChannelId()
	{
		String channleId = "joyriver";
		try 
		{
			// GET_META_DATA is required for metaData to be filled in.
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// A missing UMENG_CHANNEL key keeps the "joyriver" default.
			channleId = appInfo.metaData.getString("UMENG_CHANNEL", channleId);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channleId;
	}
	
	
	public int getVersionCode(){
		// Returned only when the package lookup throws NameNotFoundException.
		int version = 1000;
		try {
			// ---get the package info---
			PackageManager pm = getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return version;
	}
	
	
	public String getVersionName(){
		// Returned only when the package lookup throws NameNotFoundException.
		String version = "1.0.00";
		try {
			// ---get the package info---
			PackageManager pm = getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return version;
	}		
	
}
