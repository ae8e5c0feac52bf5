package com.drasaza.reasoningbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void resetAds() throws Exception {
        // initialized and loaded are private statics in the stub, so without this reset a
        // placement loaded in one test could be shown in a later one, and initialization would
        // already be done.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        Field loaded = UnityAds.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        ((Set<?>) loaded.get(null)).clear();
    }

    /**
     * ShadowLog keeps entries for the whole test, in logging order; only the message text is kept
     * so that assertions can compare whole lists.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Runs the main-looper tasks that fall due within the given seconds, so handler delays take
     * effect at once.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Runs the activity through setup, with the position put as an int extra under key, and
     * returns the instance.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, int position) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, position)).setup().get();
    }

    @Test
    public void startScreenButtonsOpenEachScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.questions, R.id.solutions, R.id.about, R.id.privacy};
        Class<?>[] screens = {StudyActivity2.class, SolutionActivity2.class, About.class, privacy.class};
        // The two arrays pair up by index, and getNextStartedActivity removes the intent it
        // returns, so each click is checked on its own.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }

    private static void assertRowOpens(Activity list, int listId, int rows, int row, String title,
            Class<?> reader, String key) {
        ListView listView = list.findViewById(listId);
        assertEquals(rows, listView.getCount());
        assertEquals(title, listView.getItemAtPosition(row));
        // The row is passed as both position and id; the last check reads the extra with a default
        // of -1, so a missing extra fails.
        listView.performItemClick(null, row, row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(reader.getName(), intent.getComponent().getClassName());
        assertEquals(row, intent.getIntExtra(key, -1));
    }

    @Test
    public void questionRowOpensReadAtItsPosition() {
        // Fifteen rows, with row 3 titled Question 4, show that titles count from one while
        // positions count from zero.
        assertRowOpens(Robolectric.setupActivity(StudyActivity2.class), R.id.list_view1, 15, 3,
                "Question 4", Read.class, "key1_position");
    }

    @Test
    public void solutionRowOpensRead2AtItsPosition() {
        assertRowOpens(Robolectric.setupActivity(SolutionActivity2.class), R.id.list_view2, 14, 13,
                "Solution 14", Read2.class, "key2_position");
    }

    @Test
    public void readOpensQuestionPdfWithBannerAndInterstitial() {
        Read read = open(Read.class, "key1_position", 3);
        // Position 3 is expected to open 4.pdf, one past the index, as the PDFView stub logs it.
        assertEquals(List.of("4.pdf: 1 pages"), logs("PDFView"));
        LinearLayout banner = read.findViewById(R.id.banner_ad);
        assertTrue(banner.getChildAt(0) instanceof BannerView);

        // Not yet initialized at creation: the load waits 5 s and the show follows at 6 s.
        idle(6);
        assertEquals(List.of("showing Interstitial_Android"), logs("UnityAds"));

        // Initialized now, but left within the delay: nothing is shown.
        Robolectric.buildActivity(Read.class).setup().destroy();
        idle(6);
        assertEquals(1, logs("UnityAds").size());
    }

    @Test
    public void readFallsBackToFirstPdfAndLoadsNothingOutOfRange() {
        Robolectric.setupActivity(Read.class);
        // Only one line is expected: the Read without an extra falls back to 1.pdf, while position
        // 15, past rows 0 to 14, loads no asset.
        open(Read.class, "key1_position", 15);
        assertEquals(List.of("1.pdf: 1 pages"), logs("PDFView"));
    }

    @Test
    public void read2OpensSolutionPdfAndShowsInterstitialAfterSixSeconds() {
        open(Read2.class, "key2_position", 13);
        // Position 13 maps to 29.pdf, so solution assets follow their own numbering rather than
        // position plus one.
        assertEquals(List.of("29.pdf: 1 pages"), logs("PDFView"));
        // At 5 s nothing is shown yet; one more second reaches the show.
        idle(5);
        assertTrue(logs("UnityAds").isEmpty());
        idle(1);
        assertEquals(List.of("showing Interstitial_Android"), logs("UnityAds"));
        // A second Read2, built once initialization is done and destroyed before its delay ends,
        // must add no line.
        Robolectric.buildActivity(Read2.class).setup().destroy();
        idle(6);
        assertEquals(1, logs("UnityAds").size());
    }

    private static void assertPage(Activity page, int webViewId, String asset) throws Exception {
        WebView webView = page.findViewById(webViewId);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        page.getAssets().open(asset).close();
    }

    @Test
    public void aboutShowsItsPage() throws Exception {
        assertPage(Robolectric.setupActivity(About.class), R.id.webView1, "About.html");
    }

    @Test
    public void privacyShowsItsPage() throws Exception {
        assertPage(Robolectric.setupActivity(privacy.class), R.id.webView, "privacy.html");
    }
}
