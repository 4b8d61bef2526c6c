/*
 * Shared base for the Robolectric tests. It starts one ResServer and points the stk.api.base
 * system property at it before any test runs, and before each test it gives utilcode this test's
 * Application. It also offers helpers. album() and FullAlbum imitate the media store for image
 * saves. toasted() checks toast text, and waitFor() pumps the main looper until a condition holds.
 * layout() sizes a window to 1080×1920, clickItem() taps a list row, next() launches whatever
 * activity was just started, and count() returns a list's item count.
 */
package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ResServer;

/** 所有测试的公共部分：资源服务器替身、等待主线程结果。 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    protected static final ResServer SERVER = ResServer.start(0);

    static {
        // Runs after SERVER's initializer, which comes first in text order, so base() already has
        // the started server's address.
        System.setProperty("stk.api.base", SERVER.base());
    }

    @Before
    public void initApp() {
        // utilcodex 把 Application 存在静态字段里：换成本测试的
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** 设备的相册（媒体库）：Robolectric 的 FakeMediaProvider 不收 utilcodex 存相册用的 "image/*"。返回写进相册的字节。 */
    protected static ByteArrayOutputStream album() {
        // Registering on the "media" authority replaces the provider there; tests switch between
        // Album and FullAlbum by calling album() or registering FullAlbum afterwards.
        Robolectric.setupContentProvider(Album.class, "media");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Any output stream opened on Album.URI writes into out, and since insert returns that
        // same URI, the saved image bytes land here.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Album.URI, out);
        return out;
    }

    public static class Album extends ContentProvider {
        static final Uri URI = Uri.parse("content://media/album");
        public boolean onCreate() { return true; }
        /**
         * Ignores every argument and always returns one row with a _data path, as if the media
         * store had recorded the saved file.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"}); // 媒体库告诉存进的文件
            c.addRow(new Object[]{"/sdcard/Pictures/album.png"});
            return c;
        }
        public String getType(Uri u) { return null; }
        /**
         * Accepts any insert and always hands back the one URI whose output is captured.
         */
        public Uri insert(Uri u, ContentValues v) { return URI; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** 存储已满的相册：插不进新图片。 */
    public static class FullAlbum extends Album {
        /**
         * A null result from insert is how the save code sees that the album cannot take the
         * image.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
    }

    /** 是否弹出过这条文字的 Toast。 */
    protected static boolean toasted(int text) {
        // Compares against the resolved string, as shown in the android.R.id.message view of a
        // toast.
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(text), android.R.id.message);
    }

    /** 反复执行主线程任务，直到条件成立（后台线程的结果经主线程送达）。 */
    protected static void waitFor(BooleanSupplier done) {
        // Gives up after 20 seconds of wall-clock time. Each round advances the looper by 100 ms
        // of simulated time before checking, then sleeps 10 ms of real time so background threads
        // can deliver. A condition that is already true still costs one 100 ms advance, which
        // waitFor(() -> true) relies on to run pending work once.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** 让列表按固定大小摆放，便于点击其中的条目。 */
    protected static void layout(View view) {
        // Uses a fixed 1080×1920 px whatever the configured display, unlike CameraTest, which lays
        // out at the screen's own size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** 像用户一样点击列表第 pos 项。 */
    protected static void clickItem(RecyclerView rv, int pos) {
        layout(rv.getRootView());
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so clicking
        // one that lies off the 1920 px window throws NullPointerException.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** 启动 from 刚刚打开的界面。 */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // launched only once, and a call when nothing was started returns null and fails on
        // getComponent().
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the class named in the intent with that same intent, so the new activity gets
            // its extras, and runs it through the full setup lifecycle.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static int count(RecyclerView rv) {
        // A list with no adapter yet counts as 0, so waitFor can poll before the data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
