/*
 * Shows one wallpaper held in the static wallpaperBean and offers three actions: preview it,
 * download it, or download it and set it as the wallpaper. Callers must set wallpaperBean before
 * starting this screen, and the preview screen reads the same field. Both download actions save a
 * public copy named with the current time in milliseconds plus ".jpg". Apply then passes the saved
 * Uri to WallpaperChangeObservable and reports the outcome through a loading dialog and a toast.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.callshow.IWallpaperChangeListener;
import com.valtaza.callshow.WallpaperChangeObservable;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import qupei.xinxi.man.R;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Static hand-off from the opening screen. It is read in initView here and again by
     * WallpaperPreviewActivity, so it must stay set across both screens.
     */
    public static StkResBean wallpaperBean;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // These three buttons route to onClickCallback, which picks the action by view id.
        mDataBinding.tvWallpaperPreview.setOnClickListener(this);
        mDataBinding.tvWallpaperDownload.setOnClickListener(this);
        mDataBinding.tvWallpaperApply.setOnClickListener(this);
        // Loads the full image URL, not the thumbnail.
        Glide.with(mContext).load(wallpaperBean.getUrl()).into(mDataBinding.ivWallpaper);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvWallpaperApply:
                // Applying always starts with a fresh download, so each apply writes a new file.
                // For example, a clock value of 1234 gives the name 1234.jpg.
                Downloader.newTask(mContext).url(wallpaperBean.getUrl()).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {
                    @Override
                    public void onStart(int id) {
                    }

                    @Override
                    public void onProgress(long totalSize, long downSize, int percent) {
                    }

                    @Override
                    public void onComplete(@NonNull Uri saveUri) {
                        IWallpaperChangeListener wallChange = new IWallpaperChangeListener(){
                            @Override
                            public void onWallpaperChanged(boolean success) {
                                // Called when the wallpaper change finishes, and closes the dialog
                                // opened just before the change began.
                                dismissDialog();
                                ToastUtils.showShort(success ? R.string.setting_success : R.string.setting_failure);
                            }
                        };
                        // The dialog is shown before the observable is created so that it covers
                        // the whole wallpaper change.
                        showDialog(getString(R.string.setting_wallpaper));
                        // Hands the saved image Uri and wallChange to RxUtil.create through
                        // WallpaperChangeObservable. The result comes back through wallChange.
                        RxUtil.create(new WallpaperChangeObservable(saveUri,wallChange));
                    }

                    @Override
                    public void onFail(FailCause cause) {
                        // A failed download is reported as a setting failure, because the
                        // wallpaper change is never attempted.
                        ToastUtils.showShort(R.string.setting_failure);
                    }
                });
                break;
            case R.id.tvWallpaperDownload:
                // Same download as apply, except that it only confirms with a toast when done.
                Downloader.newTask(mContext).url(wallpaperBean.getUrl()).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {
                    @Override
                    public void onStart(int id) {

                    }

                    @Override
                    public void onProgress(long totalSize, long downSize, int percent) {

                    }

                    @Override
                    public void onComplete(@NonNull Uri saveUri) {
                        ToastUtils.showShort(R.string.download_suc);
                    }

                    @Override
                    public void onFail(FailCause cause) {
                        ToastUtils.showShort(R.string.download_failure);
                    }
                });
                break;
            case R.id.tvWallpaperPreview:
                // No extras are passed, because the preview screen reads wallpaperBean itself.
                startActivity(WallpaperPreviewActivity.class);
                break;
        }
    }
}
