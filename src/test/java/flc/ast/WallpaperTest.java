/*
 * Tests the wallpaper screens against the stub resource server. home() waits for both home lists,
 * six featured and three recommended items, and detail() opens the second featured wallpaper. The
 * tests cover category paging, refresh and load-more; failed requests made against a server that
 * was started and then stopped; the recommended gallery of twenty; the detail and lock-screen
 * preview; downloading and applying a wallpaper; and the failure toasts. Failing cases swap the
 * stk.api.base property or the static wallpaperBean. Changes to the property are reversed in a
 * finally block so later tests reach the live server.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperPreviewActivity;
import qupei.xinxi.man.R;
import stark.common.bean.StkResBean;
import stubserver.ResServer;

public class WallpaperTest extends TestBase {

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> count(home.findViewById(R.id.rvChoiceList)) == 6
                && count(home.findViewById(R.id.rvRecommendList)) == 3);
        return home;
    }

    private static String name(RecyclerView list, int pos) {
        // Reads the adapter's StkResBean at pos; this throws for a position past the loaded data.
        return ((StkResBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(pos)).getName();
    }

    private WallpaperDetailActivity detail() {
        HomeActivity home = home();
        clickItem(home.findViewById(R.id.rvChoiceList), 1);
        return next(home);
    }

    @Test
    public void homeShowsRecommendedAndFeaturedFromTheServer() {
        HomeActivity home = home();
        assertEquals("推荐壁纸1", name(home.findViewById(R.id.rvRecommendList), 0));
        assertEquals("精选壁纸6", name(home.findViewById(R.id.rvChoiceList), 5));
    }

    @Test
    public void categoryListPagesThroughItsWallpapers() {
        HomeActivity home = home();
        // The second category icon opens ChoiceActivity for the "动漫" category.
        home.findViewById(R.id.ivWallpaperType2).performClick();
        ChoiceActivity choice = next(home);
        assertEquals("动漫", ((TextView) choice.findViewById(R.id.tvChoiceTitle)).getText().toString());
        RecyclerView list = choice.findViewById(R.id.rvChoiceList);
        waitFor(() -> count(list) == 10);
        assertEquals("动漫壁纸1", name(list, 0));
        SmartRefreshLayout refresh = choice.findViewById(R.id.refreshTabItem);
        layout(choice.getWindow().getDecorView());
        refresh.autoLoadMore();
        // The first page holds 10 wallpapers and load-more adds the last 2, so the list reaches
        // 12.
        waitFor(() -> count(list) == 12);
        assertEquals("动漫壁纸12", name(list, 11));
        // autoLoadMore returns false while the layout cannot start a load, so it is retried until
        // accepted. After autoRefresh the list goes back to the first page's 10 items.
        waitFor(refresh::autoLoadMore);
        waitFor(refresh::autoRefresh);
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void failedRequestsLeaveTheListsAsTheyWere() {
        HomeActivity home = home();
        home.findViewById(R.id.tvChoiceAll).performClick();
        ChoiceActivity choice = next(home);
        RecyclerView list = choice.findViewById(R.id.rvChoiceList);
        waitFor(() -> count(list) == 10);
        // Starting and then stopping a server yields an address where nothing listens, so every
        // request made through it fails.
        ResServer dead = ResServer.start(0);
        dead.stop();
        System.setProperty("stk.api.base", dead.base());
        try {
            layout(choice.getWindow().getDecorView());
            SmartRefreshLayout refresh = choice.findViewById(R.id.refreshTabItem);
            refresh.autoLoadMore();
            // Waits until the refresh layout is idle again after the failed load; the list must
            // keep its 10 items.
            waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(10, count(list));
            HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
            offline.findViewById(R.id.ivWallpaperType1).performClick();
            // With the server unreachable, tapping a category starts no activity.
            assertNull(shadowOf(offline).getNextStartedActivity());
        } finally {
            System.setProperty("stk.api.base", SERVER.base());
        }
        // Sets the static url directly to a tag the server does not know; the list must stay empty
        // after one pump of the looper.
        ChoiceActivity.url = "http://res-api.example/api/tag/getTagResourceList/noSuchTag";
        ChoiceActivity unknown = Robolectric.buildActivity(ChoiceActivity.class).setup().get();
        waitFor(() -> true);
        assertEquals(0, count(unknown.findViewById(R.id.rvChoiceList)));
    }

    @Test
    public void recommendIconOpensGalleryOfTwenty() {
        HomeActivity home = home();
        home.findViewById(R.id.ivRecommend).performClick();
        Banner<?, ?> banner = next(home).findViewById(R.id.banner);
        // getRealCount counts the gallery's twenty items without any extra pages used for looping.
        waitFor(() -> banner.getRealCount() == 20);
    }

    @Test
    public void detailShowsWallpaperAndPreviewShowsDateAndTime() {
        WallpaperDetailActivity detail = detail();
        // The static wallpaperBean holds the clicked item; position 1 is the second featured
        // wallpaper.
        assertEquals("精选壁纸2", WallpaperDetailActivity.wallpaperBean.getName());
        waitFor(() -> ((ImageView) detail.findViewById(R.id.ivWallpaperImg)).getDrawable() != null);
        detail.findViewById(R.id.tvWallpaperPreview).performClick();
        WallpaperPreviewActivity preview = next(detail);
        Date now = new Date();
        // The expected text is formatted with the default locale, using the same patterns the
        // preview is expected to use.
        assertEquals(new SimpleDateFormat("MM月dd日 EE").format(now), ((TextView) preview.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(new SimpleDateFormat("HH:mm").format(now), ((TextView) preview.findViewById(R.id.tvTime)).getText().toString());
        waitFor(() -> ((ImageView) preview.findViewById(R.id.ivWallpaperImg)).getDrawable() != null);
    }

    @Test
    public void downloadSavesToPicturesAndApplySetsTheWallpaper() {
        WallpaperDetailActivity detail = detail();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        detail.findViewById(R.id.tvWallpaperDownload).performClick();
        waitFor(() -> toasted(R.string.download_suc));
        // Expects exactly one file in the public Pictures directory after the download, so the
        // directory must start empty.
        assertTrue(pictures.list().length == 1);
        detail.findViewById(R.id.tvWallpaperApply).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(detail);
        // Applying succeeds once the shadow wallpaper manager holds a system wallpaper bitmap.
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The latest dialog, shown while the wallpaper is being set, must be dismissed once the
        // success toast appears.
        Dialog setting = ShadowDialog.getLatestDialog();
        waitFor(() -> toasted(R.string.setting_success));
        assertFalse(setting.isShowing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedDownloadToastsOnDownloadAndApply() {
        WallpaperDetailActivity detail = detail();
        ResServer dead = ResServer.start(0);
        dead.stop();
        // Points both image URLs of a new bean at the stopped server, so the download and the
        // apply both fail with their own toasts.
        WallpaperDetailActivity.wallpaperBean = new StkResBean("x", "x", dead.base() + "/img/x.png", dead.base() + "/img/x.png");
        detail.findViewById(R.id.tvWallpaperDownload).performClick();
        waitFor(() -> toasted(R.string.download_failure));
        detail.findViewById(R.id.tvWallpaperApply).performClick();
        waitFor(() -> toasted(R.string.setting_failure));
    }
}
