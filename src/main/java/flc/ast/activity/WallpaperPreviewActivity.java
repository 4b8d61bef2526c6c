/*
 * Previews the wallpaper from WallpaperDetailActivity.wallpaperBean full screen, with the current
 * date and time shown over it. The date and time are captured once in initData and are not updated
 * afterwards.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import java.text.SimpleDateFormat;

import qupei.xinxi.man.R;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initData() {
        // Month and day followed by the 月 and 日 suffixes, then the weekday name, in the default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 EE");
        String time = format.format(System.currentTimeMillis());
        // 24-hour clock, for example 09:05.
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        String time1 = format1.format(System.currentTimeMillis());
        mDataBinding.dateText.setText(time);
        mDataBinding.timeText.setText(time1);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        Glide.with(mContext).load(WallpaperDetailActivity.wallpaperBean.getUrl()).into(mDataBinding.ivImg);

    }
}
