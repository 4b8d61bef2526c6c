/*
 * Robolectric tests of the camera tab opened from HomeActivity. open() optionally grants the
 * CAMERA permission, builds the home screen, switches to the camera tab and keeps the CameraView.
 * Every click() drains the main looper and then lays out the whole window at screen size, so
 * freshly shown views report real widths for touch coordinates and photo sizes. shoot() taps the
 * shutter and delivers a black JPEG sized to the camera view. The three tests cover lens flip,
 * stickers and filters; a sticker photo being shown and saved to the album; and a denied
 * permission.
 */
package flc.ast;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureDelivery;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import flc.ast.adapter.CameraFilterAdapter;
import qupei.xinxi.man.R;

/** 相机页：无相机，只有相机交给 CameraListener 的照片由 PictureDelivery 替身送出。 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends TestBase {
    /**
     * Set by open(); every test must call open() before using these fields or the helpers below.
     */
    private HomeActivity home;
    private CameraView cam;

    /**
     * When grant is false, the permission stays denied, so opening the tab leads the app to
     * request it; the denial test depends on this.
     */
    private void open(boolean grant) {
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.tvHomeCamera);
        cam = v(R.id.cameraView);
    }

    private <T extends View> T v(int id) {
        return home.findViewById(id);
    }

    /** 点击后按屏幕大小摆放（与 DensityUtil 的屏幕尺寸一致）。 */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics m = home.getResources().getDisplayMetrics();
        View d = home.getWindow().getDecorView();
        d.measure(MeasureSpec.makeMeasureSpec(m.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(m.heightPixels, MeasureSpec.EXACTLY));
        d.layout(0, 0, m.widthPixels, m.heightPixels);
    }

    private void click(int id) {
        click(v(id));
    }

    /**
     * findViewHolderForAdapterPosition returns null for an unbound position, so this throws
     * NullPointerException unless a prior click() laid the list out.
     */
    private View item(int rv, int pos) {
        return ((RecyclerView) v(rv)).findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Returns whether the view consumed the event; the sticker checks use this to tell whether a
     * sticker lies under the point.
     */
    private static boolean touch(View view, int action, float x, float y) {
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Taps the shutter first, then delivers a photo exactly the camera view's size. The photo is
     * black so that a sticker drawn on it changes the centre pixel.
     */
    private void shoot() {
        click(R.id.ivCameraStart);
        int w = cam.getWidth(), h = cam.getHeight();
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureDelivery.deliver(cam, jpeg.toByteArray(), w, h);
    }

    @Test
    public void cameraOpensFlipsLensAddsStickersAndSetsOneFilter() {
        open(true);
        // With the permission granted, audio is OFF; the denial test expects ON, so the difference
        // depends on the grant.
        assertEquals(Audio.OFF, cam.getAudio());
        Facing facing = cam.getFacing();
        click(R.id.ivCameraReversal);
        assertNotEquals(facing, cam.getFacing());

        click(R.id.ivCameraSticker);
        assertEquals(VISIBLE, v(R.id.rvStickerList).getVisibility());
        assertEquals(5, count(v(R.id.rvStickerList)));
        View sv = v(R.id.ivStickerView);
        float x = sv.getWidth() / 2f, y = sv.getHeight() / 2f;
        // No sticker has been chosen yet, so a press at the centre of the sticker view is not
        // consumed.
        assertFalse(touch(sv, MotionEvent.ACTION_DOWN, x, y));
        click(item(R.id.rvStickerList, 4));
        // Choosing item 4 places a sticker at the centre, so the same press is now consumed.
        assertTrue(touch(sv, MotionEvent.ACTION_DOWN, x, y));
        // Dragging by (100, 100) moves the sticker: the old centre no longer hits it, and the
        // point 100 px right and down does.
        touch(sv, MotionEvent.ACTION_MOVE, x + 100, y + 100);
        assertFalse(touch(sv, MotionEvent.ACTION_DOWN, x, y));
        assertTrue(touch(sv, MotionEvent.ACTION_DOWN, x + 100, y + 100));

        click(R.id.ivCameraFilter);
        RecyclerView filters = v(R.id.rvFilterList);
        assertEquals(VISIBLE, filters.getVisibility());
        assertEquals(8, count(filters));
        click(item(R.id.rvFilterList, 3));
        // Only item 3 of the 8 filters shows its selection mark; every other item's mark is
        // INVISIBLE rather than GONE.
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 3 ? VISIBLE : INVISIBLE,
                    item(R.id.rvFilterList, i).findViewById(R.id.tvPictureFilterItemSel).getVisibility());
        }
        // assertSame checks identity: the camera must hold the very filter object from adapter
        // item 3, not an equal copy.
        assertSame(((CameraFilterAdapter) filters.getAdapter()).getItem(3).getFilter(), cam.getFilter());
    }

    @Test
    public void photoWithStickerIsShownSavedToAlbumAndBackReturnsToCamera() {
        open(true);
        click(R.id.ivCameraSticker);
        click(item(R.id.rvStickerList, 0));
        PictureDelivery.deliver(cam, new byte[]{1, 2, 3}, 4, 4); // 解不出图片：留在相机页
        shoot();
        // The picture is processed asynchronously, so the looper is pumped until the save panel
        // appears; the undecodable delivery above must not have opened it.
        waitFor(() -> v(R.id.rlSave).getVisibility() == VISIBLE);
        assertEquals(GONE, v(R.id.rlCamera).getVisibility());
        Bitmap shown = ((BitmapDrawable) ((ImageView) v(R.id.ivSaveImg)).getDrawable()).getBitmap();
        // The shown bitmap keeps the camera view's width, the same w that shoot() used for the
        // photo.
        assertEquals(cam.getWidth(), shown.getWidth());
        // 黑照片的中央画上了贴纸
        assertNotEquals(shown.getPixel(1, 1), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // FullAlbum returns null from insert, so this first save must fail and leave the save
        // panel showing.
        Robolectric.setupContentProvider(FullAlbum.class, "media");
        click(R.id.ivSaveDownload);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> toasted(R.string.save_failure));
        assertEquals(VISIBLE, v(R.id.rlSave).getVisibility());
        // album() registers the working provider on the same authority and captures the bytes that
        // the second save writes.
        ByteArrayOutputStream album = album();
        click(R.id.ivSaveDownload);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> toasted(R.string.save_success));
        // The saved bytes must decode to a bitmap pixel-identical to the one on screen.
        assertTrue(shown.sameAs(BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())));
        click(R.id.ivSaveBack);
        assertEquals(VISIBLE, v(R.id.rlCamera).getVisibility());
        assertEquals(GONE, v(R.id.rlSave).getVisibility());
    }

    @Test
    public void deniedCameraPermissionLeavesCameraClosed() {
        open(false);
        // Without the grant, the app starts a permission request activity, and its intent is taken
        // here.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(ask); // 向系统申请相机权限，用户拒绝
        // That activity is built from the captured intent and answered with PERMISSION_DENIED for
        // request code 1, as the user refusing would.
        Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get()
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                        new int[]{PackageManager.PERMISSION_DENIED});
        // Audio is still ON, unlike the granted case.
        assertEquals(Audio.ON, cam.getAudio());
        shoot();
        // Even after a full second of looper time, a shot under denied permission never opens the
        // save panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GONE, v(R.id.rlSave).getVisibility());
    }
}
