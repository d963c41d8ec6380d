/*
 * Checks the home screen's ads. main._pads ends up holding one native content ad with the test
 * ad's texts, and _native._remove empties the panel. The banner shares a parent with the main
 * scroll view, and an interstitial dialog is showing after the host runs three more seconds.
 */
package com.pelvazo.lainlainnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
	@Test
	public void theHomeScreenShowsTheAds() throws Exception {
		home();
		host.runUntil("the native ad", () -> main.mostCurrent._pads.getObject().getChildCount() > 0);
		ViewGroup pads = main.mostCurrent._pads.getObject();
		assertEquals(1, pads.getChildCount());
		assertTrue(pads.getChildAt(0) instanceof NativeContentAdView);
		List<String> ad = texts(pads);
		assertTrue(ad.contains("Test Ad: Native content") && ad.contains("This is a test native content ad."));
		main.mostCurrent._native._remove();
		// Checked straight after the call, with no host run in between.
		assertEquals("remove takes the ad off its panel", 0, pads.getChildCount());
		View banner = main.mostCurrent._banner.getObject();
		assertEquals(main.mostCurrent._mainscv.getObject().getParent(), banner.getParent());
		assertEquals("Test Ad", texts(banner).get(0));
		// The interstitial is only expected after this extra run.
		host.run(Duration.ofSeconds(3));
		assertTrue("the interstitial", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
	}
}
