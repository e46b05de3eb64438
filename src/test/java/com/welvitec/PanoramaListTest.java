/*
 * Drives the panorama list screen in Robolectric against a StubServer on port 18731, which is
 * started before each test and stopped after it. open builds the activity with the searchTag and
 * isHometown extras and blocks until the adapter holds the expected row count. search, loadMore
 * and clickFirstItem then act on that live activity the way a user would. Every assertion that
 * follows a network step goes through waitFor, because the server answers on background threads in
 * real time and the results only land when the main looper is idled.
 */
package com.welvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.welvitec.content.activity.BmapPanoramaListActivity;
import com.welvitec.content.activity.ScenicWebViewActivity;
import com.welvitec.content.adapter.PanoramaListAdapter;
import com.welvitec.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PanoramaListTest {
    private StubServer server;
    private ActivityController<BmapPanoramaListActivity> controller;

    @Before
    public void setUp() {
        // The same port appears in the spot URL asserted at the end of the VIP test.
        server = StubServer.start(18731);
    }

    @After
    public void tearDown() {
        // Every test calls open, which sets controller, so this destroy never meets a null. The
        // browse test destroys its first activity itself, and this call then destroys the second
        // one.
        controller.destroy();
        server.stop();
    }

    // Background HTTP, then the event on the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of 100 ms real sleep, about 5 s in all. Each round idles the main
        // looper so a posted result can run, and the final assert turns a timeout into a failure
        // instead of a silent pass.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private BmapPanoramaListActivity open(String searchTag, boolean hometown, int expected) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BmapPanoramaListActivity.class)
                .putExtra("searchTag", searchTag).putExtra("isHometown", hometown);
        controller = Robolectric.buildActivity(BmapPanoramaListActivity.class, intent).setup();
        BmapPanoramaListActivity a = controller.get();
        // The wait is for an exact count, so a wrong expected page size times out instead of
        // letting the test continue early.
        waitFor(() -> adapter(a).getItemCount() == expected);
        return a;
    }

    private static PanoramaListAdapter adapter(BmapPanoramaListActivity a) {
        return (PanoramaListAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static void search(BmapPanoramaListActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.etSearch)).setText(keyword);
        a.findViewById(R.id.btnSearch).performClick();
    }

    // A pull-up through the layout, as the user makes it: once the last load has finished animating.
    private static void loadMore(BmapPanoramaListActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The second idle gives the triggered load time to start its request before the caller
        // begins waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void clickFirstItem(BmapPanoramaListActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A holder is created and bound at position 0 by hand, so the row's click handling runs
        // without laying the list out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
    }

    @Test
    public void browsesPagesOfTwentyAndLoadsMore() throws Exception {
        BmapPanoramaListActivity a = open(null, false, 20);
        assertEquals("故宫", adapter(a).getData().get(0).getTitle());
        // The first page holds 20 rows and one pull-up appends 5 more, giving 25 with the last one
        // at index 24.
        loadMore(a);
        waitFor(() -> adapter(a).getItemCount() == 25);
        assertEquals("黄果树瀑布", adapter(a).getData().get(24).getTitle());

        // A second open reassigns controller, so the first activity has to be destroyed here, and
        // tearDown handles the new one; the "google" tag yields a five-spot list.
        controller.destroy();
        open("google", false, 5);
    }

    @Test
    public void hometownLoadsMoreAgainAndSearchesOnlyUploadedSpots() throws Exception {
        BmapPanoramaListActivity a = open("", true, 20);
        loadMore(a);
        waitFor(() -> adapter(a).getItemCount() == 25);
        // A keyword search in hometown mode restarts paging: the count drops back to 20, a pull-up
        // brings it to 22, and every row must be a hometown upload.
        search(a, "家乡");
        waitFor(() -> adapter(a).getItemCount() == 20);
        loadMore(a);
        waitFor(() -> adapter(a).getItemCount() == 22);
        for (ScenicSpotVO vo : adapter(a).getData()) {
            assertTrue(vo.getTitle().startsWith("家乡的"));
        }
    }

    @Test
    public void keywordSearchEmptyResultAndClear() throws Exception {
        BmapPanoramaListActivity a = open(null, false, 20);
        search(a, "山");
        waitFor(() -> adapter(a).getItemCount() == 5);
        for (ScenicSpotVO vo : adapter(a).getData()) {
            assertTrue(vo.getTitle().contains("山"));
        }
        // A keyword with no match empties the adapter and shows the empty layout, instead of
        // leaving the old rows in place.
        search(a, "不存在的景点");
        waitFor(() -> a.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, adapter(a).getItemCount());

        // No wait follows the click, so the clear must put the 20 unfiltered rows back during the
        // click itself.
        a.findViewById(R.id.iv_clear).performClick();
        assertEquals(20, adapter(a).getItemCount());
    }

    @Test
    public void vipSpotOpensOnlyForPaidUser() throws Exception {
        // No login data yet: the gate holds.
        BmapPanoramaListActivity a = open(null, false, 20);
        // Before any login data exists, the click shows a dialog and starts nothing.
        clickFirstItem(a);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // loadConfigs must finish logging in before the server can mark that user as paid. The
        // second login then picks up the paid state, which shows once the BEIDOU feature becomes
        // usable.
        LoginInterface.loadConfigs();
        waitFor(CacheUtils::isLogin);

        StubServer.setPaid(CacheUtils.getUserPassword().getUserName(), true);
        LoginInterface.login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        waitFor(() -> CacheUtils.canUse(FeatureEnum.BEIDOU));
        clickFirstItem(a);
        Intent started = shadowOf(a).getNextStartedActivity();
        // The started intent is fed into a real ScenicWebViewActivity to check the title and the
        // server's spot URL that it carries through.
        ScenicWebViewActivity web = Robolectric.buildActivity(ScenicWebViewActivity.class, started).setup().get();
        assertEquals("故宫", web.getSupportActionBar().getTitle());
        assertEquals("http://127.0.0.1:18731/spot/0",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
