/*
 * Checks, under Robolectric, that TheApp registers itself and its application context as statics
 * at startup and reads its channel id, version code and version name from the manifest. The tests
 * also check that each value falls back to a fixed default when the manifest metadata key or the
 * whole package is missing.
 */
package com.belnevio.mmochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TheApp as Robolectric creates it from src/main/AndroidManifest.xml. */
@RunWith(RobolectricTestRunner.class)
public class TheAppTest {

	/**
	 * The cast holds only while the manifest names TheApp as the application class.
	 */
	private TheApp app() {
		return (TheApp) RuntimeEnvironment.getApplication();
	}

	@Test
	public void startKeepsTheAppAndItsContext() {
		TheApp app = app();
		assertSame(app, TheApp.getInstance());
		assertSame(app.getApplicationContext(), TheApp.getAppContext());
	}

	@Test
	public void channelIdIsTheManifestsMetaDataOrJoyriverWithoutTheKey() {
		TheApp app = app();
		assertEquals("mmochat_site", app.getChannelId());
		// The next assertion passes only if getChannelId rereads the metadata on every call
		// instead of keeping the first result.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.remove("UMENG_CHANNEL");
		assertEquals("joyriver", app.getChannelId());
	}

	@Test
	public void versionCodeIsTheManifests() {
		assertEquals(7, app().getVersionCode());
	}

	@Test
	public void versionNameIsTheManifests() {
		assertEquals("2.3.1", app().getVersionName());
	}

	@Test
	public void fallbacksWhenThePackageIsGone() {
		TheApp app = app();
		// All three getters must give their defaults once the package manager no longer knows this
		// package.
		shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
		assertEquals("joyriver", app.getChannelId());
		assertEquals(1000, app.getVersionCode());
		assertEquals("1.0.00", app.getVersionName());
	}
}
