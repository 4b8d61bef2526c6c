/*
 * Runs a camera screen where the user overlays stickers, picks a live filter, takes a snapshot and
 * saves the combined image to the album. initData asks for camera permission and configures the
 * camera view only once permission is granted, while it fills the sticker and filter lists
 * regardless. The shutter triggers a snapshot whose listener reaches setStickerMark. That method
 * draws the sticker view onto the photo, keeps the result in mRetBitmap and swaps the camera panel
 * for the save panel, and saveImg then writes mRetBitmap in the background. The click and
 * item-click callbacks from the base fragment drive panel switching, lens flipping and sticker or
 * filter choice.
 */
package flc.ast.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.FragmentCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qupei.xinxi.man.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {
    /**
     * Last combined photo; set only when a snapshot bitmap is ready, and read by saveImg from the
     * save panel shown at that moment.
     */
    private Bitmap mRetBitmap;
    private int oldStickerPos = 0;
    /**
     * Index of the filter currently marked selected; it starts at 0 to match the first filter,
     * which initData creates already selected.
     */
    private int oldFilterPos = 0;
    //功能下标：0 贴纸，1 滤镜
    private int funcSelPos = 0;
    //贴纸列表
    private StickerAdapter stickerAdapter;
    //滤镜列表
    private CameraFilterAdapter filterAdapter;

    /**
     * Greys both tab labels and hides both markers and lists; every caller then highlights one
     * tab, so exactly one list is visible in the function panel.
     */
    private void clearSelection() {
        mDataBinding.tvCameraSticker.setTextColor(Color.parseColor("#A1A1A1"));
        mDataBinding.ivStickerSelected.setVisibility(View.GONE);
        mDataBinding.rvStickerList.setVisibility(View.GONE);

        mDataBinding.tvCameraFilter.setTextColor(Color.parseColor("#A1A1A1"));
        mDataBinding.ivFilterSelected.setVisibility(View.GONE);
        mDataBinding.rvFilterList.setVisibility(View.GONE);
    }

    private void getPermission() {
        // The camera view is configured only inside the grant callback; no branch is given for a
        // denial.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }
                }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);//拍照
        mDataBinding.cameraView.setAudio(Audio.OFF);//不录音
        mDataBinding.cameraView.setLifecycleOwner(this);//设置周期性所有者

        int wScreen = DensityUtil.getWith(mContext);//屏幕宽
        // Caps the picture at the screen's pixel count; a 1080 x 2340 screen allows at most
        // 2,527,200 pixels.
        SizeSelector areaSize = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * wScreen);
        // 只保留宽度等于屏幕宽的尺寸
        SizeSelector ratioSize = SizeSelectors.withFilter(size -> matchesSizeWidth(wScreen, size));
        // A size must pass both selectors: with a 1080-wide screen, 1080 x 1920 is kept, 1440 x
        // 1080 fails the width test and 1080 x 2400 fails the area cap.
        SizeSelector sizeByWRatio = SizeSelectors.and(areaSize, ratioSize);
        mDataBinding.cameraView.setPictureSize(sizeByWRatio);//设置拍照尺寸
        // Every taken snapshot arrives here and goes on to be combined with the stickers.
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult jpegResult) {
                setStickerMark(jpegResult);
            }
        });
    }

    /**
     * Exact equality, so a camera with no size of exactly screen width leaves no size that passes
     * the combined selector.
     */
    private static boolean matchesSizeWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    private void reversalLens() {
        // Any facing other than BACK switches to BACK, so repeated taps alternate between the two
        // lenses.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void saveImg() {
        // The dialog appears before the 500 ms delay, and the delayed runnable then moves the save
        // off the calling thread.
        showDialog(getString(R.string.saving));
        // Handler() binds to the looper of the calling thread, which here is the one delivering
        // the click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // save2Album returns null on failure, so the emitted flag is true only
                        // when the PNG was written.
                        emitter.onNext(ImageUtils.save2Album(mRetBitmap, Bitmap.CompressFormat.PNG) != null);
                    }

                    @Override
                    public void accept(Boolean saved) {
                        dismissDialog();
                        // On failure the save panel stays visible, so the user can try again.
                        if (!saved) {
                            ToastUtils.showShort(R.string.save_failure);
                            return;
                        }
                        ToastUtils.showShort(R.string.save_success);
                        // After a successful save the screen returns to the camera panel, the same
                        // as the back button on the save panel.
                        mDataBinding.rlCamera.setVisibility(View.VISIBLE);
                        mDataBinding.rlSave.setVisibility(View.GONE);
                    }
                });
            }
        }, 500);
    }

    /**
     * 设置贴纸
     */
    private void setStickerMark(PictureResult picture) {
        Size resultSize = picture.getSize();
        int w = resultSize.getWidth();
        int h = resultSize.getHeight();

        int newWidth = DensityUtil.getWith(getContext());
        int newHeight = DensityUtil.getHeight(getContext());
        // Both bounds are replaced by the screen size only when the snapshot has more pixels than
        // the screen; a 1440 x 3120 result on a 1080 x 2340 screen is requested at 1080 x 2340,
        // while a smaller result keeps its own size.
        if (w * h > newWidth * newHeight) {
            w = newWidth;
            h = newHeight;
        }
        // toBitmap decodes asynchronously and answers through the callback, so the view positions
        // read below are taken at that later time.
        picture.toBitmap(w, h, new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                // A failed decode leaves both panels and mRetBitmap unchanged.
                if (bitmap == null) return;
                // Canvas needs a mutable bitmap, so the decoded image is copied as mutable
                // ARGB_8888 before drawing on it.
                Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // 新建画布，向图片中添加StickerView的截屏
                Canvas canvas = new Canvas(newBitmap);

                // The sticker view's offset inside rlCamera is turned into a fraction of that
                // container and scaled to the bitmap; a left of 108 in a 1080-wide container on a
                // 720-wide bitmap gives 0.1 x 720 = 72.
                float wBitmap = newBitmap.getWidth();
                //还需要乘以个比例系数
                float left = mDataBinding.stickerView.getLeft() * 1.0f / mDataBinding.rlCamera.getWidth() * wBitmap;

                // Same scaling vertically; a top of 234 in a 2340-high container on a 1560-high
                // bitmap gives 0.1 x 1560 = 156.
                float hBitmap = newBitmap.getHeight();
                //还需要乘以个比例系数
                float top = mDataBinding.stickerView.getTop() * 1.0f / mDataBinding.rlCamera.getHeight() * hBitmap;

                // The sticker view is captured at its on-screen pixel size and placed at the
                // scaled offset without resizing.
                Bitmap transBitmap = ImageUtils.view2Bitmap(mDataBinding.stickerView);
                canvas.drawBitmap(transBitmap, left, top, null);
                // Stored before the save panel is shown, so saveImg has a bitmap once the download
                // button can be pressed.
                mRetBitmap = newBitmap;
                mDataBinding.ivSaveImg.setImageBitmap(mRetBitmap);

                mDataBinding.rlCamera.setVisibility(View.GONE);
                mDataBinding.rlSave.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraReversal.setOnClickListener(this);
        mDataBinding.ivCameraStart.setOnClickListener(this);
        mDataBinding.ivCameraSticker.setOnClickListener(this);
        mDataBinding.ivCameraFilter.setOnClickListener(this);
        mDataBinding.ivFuncBack.setOnClickListener(this);
        mDataBinding.tvCameraSticker.setOnClickListener(this);
        mDataBinding.tvCameraFilter.setOnClickListener(this);
        mDataBinding.ivSaveBack.setOnClickListener(this);
        mDataBinding.ivSaveDownload.setOnClickListener(this);
        // A null listener still marks the panel clickable, so taps on its empty area are consumed
        // instead of reaching the views underneath.
        mDataBinding.llControl.setOnClickListener(null);
    }

    @Override
    public void initData() {
        // Camera setup waits for the permission result, while the lists below are built at once.
        getPermission();
        //贴纸
        List<MyStickerBean> myStickerList = new ArrayList<>();
        myStickerList.add(new MyStickerBean(R.drawable.iv_tz1, getString(R.string.sticker_name1)));
        myStickerList.add(new MyStickerBean(R.drawable.iv_tz2, getString(R.string.sticker_name2)));
        myStickerList.add(new MyStickerBean(R.drawable.iv_tz3, getString(R.string.sticker_name3)));
        myStickerList.add(new MyStickerBean(R.drawable.iv_tz4, getString(R.string.sticker_name4)));
        myStickerList.add(new MyStickerBean(R.drawable.iv_tz5, getString(R.string.sticker_name5)));
        // Five columns fit all five stickers in one row; the eight filters take two rows.
        mDataBinding.rvStickerList.setLayoutManager(new GridLayoutManager(mContext, 5));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(myStickerList);

        //滤镜
        List<MyCameraFilterBean> myCameraFilterList = new ArrayList<>();
        // Only the first filter starts selected, matching the initial oldFilterPos of 0.
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text1), "#00000000", Filters.NONE.newInstance(), true));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text2), "#323333", Filters.AUTO_FIX.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text3), "#C376F3", Filters.BLACK_AND_WHITE.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text4), "#6F7171", Filters.BRIGHTNESS.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text5), "#505151", Filters.CONTRAST.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text6), "#999999", Filters.CROSS_PROCESS.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text7), "#513232", Filters.DOCUMENTARY.newInstance(), false));
        myCameraFilterList.add(new MyCameraFilterBean(getString(R.string.camera_filter_text8), "#787A7A", Filters.DUOTONE.newInstance(), false));
        mDataBinding.rvFilterList.setLayoutManager(new GridLayoutManager(mContext, 5));
        filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(myCameraFilterList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCameraStart:
                // A tap while a capture is still in progress is ignored, so only one snapshot is
                // pending at a time.
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                mDataBinding.cameraView.takePictureSnapshot();
                // The picture callback that captures the sticker view arrives later, so hiding the
                // help tools here keeps them out of the combined image.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                break;
            case R.id.ivSaveBack:
                // Leaves the preview without saving; mRetBitmap keeps the old result until the
                // next snapshot replaces it.
                mDataBinding.rlCamera.setVisibility(View.VISIBLE);
                mDataBinding.rlSave.setVisibility(View.GONE);
                break;
            case R.id.ivSaveDownload:
                saveImg();
                break;
            case R.id.ivFuncBack:
                mDataBinding.llControl.setVisibility(View.VISIBLE);
                mDataBinding.llFunc.setVisibility(View.GONE);
                break;
            case R.id.ivCameraReversal:
                reversalLens();
                break;
            case R.id.ivCameraSticker://贴纸功能
                // The icon buttons swap the control bar for the function panel and open the
                // matching tab, while the tab labels below only switch tabs within the panel
                // already open.
                mDataBinding.llControl.setVisibility(View.GONE);
                mDataBinding.llFunc.setVisibility(View.VISIBLE);
                funcSelPos = 0;
                clearSelection();
                mDataBinding.tvCameraSticker.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ivStickerSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvStickerList.setVisibility(View.VISIBLE);
                break;
            case R.id.ivCameraFilter://滤镜功能
                mDataBinding.llControl.setVisibility(View.GONE);
                mDataBinding.llFunc.setVisibility(View.VISIBLE);
                funcSelPos = 1;
                clearSelection();
                mDataBinding.tvCameraFilter.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ivFilterSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvFilterList.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCameraSticker://贴纸功能
                funcSelPos = 0;
                clearSelection();
                mDataBinding.tvCameraSticker.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ivStickerSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvStickerList.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCameraFilter://滤镜功能
                funcSelPos = 1;
                clearSelection();
                mDataBinding.tvCameraFilter.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.ivFilterSelected.setVisibility(View.VISIBLE);
                mDataBinding.rvFilterList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The two adapters are told apart by identity because both lists share this callback.
        if (adapter == stickerAdapter) {
            MyStickerBean myStickerBean = stickerAdapter.getItem(position);
            // Each tap decodes a new bitmap and adds it, so tapping the same sticker twice adds
            // two copies.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), myStickerBean.getImg());
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter == filterAdapter) {
            // Clears the old mark before setting the new one; tapping position 3 after 0 unmarks
            // item 0 and marks item 3, and tapping the selected filter again leaves it selected.
            filterAdapter.getItem(oldFilterPos).setSelect(false);
            oldFilterPos = position;
            filterAdapter.getItem(oldFilterPos).setSelect(true);
            filterAdapter.notifyDataSetChanged();
            // The filter instance stored in the bean is applied to the live preview, so snapshots
            // taken afterwards include it.
            mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).getFilter());
        }
    }
}
