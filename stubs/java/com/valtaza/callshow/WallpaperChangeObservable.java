// Stand-in for the maker's com.valtaza.callshow library (not available): sets the image at a Uri as the system
// wallpaper in the background (WallpaperManager.setStream), then tells the listener on the main thread.
package com.valtaza.callshow;

import android.app.Application;
import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileInputStream;
import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

public class WallpaperChangeObservable implements RxUtil.Callback<Boolean> {

    private final Uri uri;
    private final IWallpaperChangeListener listener;

    public WallpaperChangeObservable(Uri uri, IWallpaperChangeListener listener) {
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Application app = Utils.getApp();
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : app.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(app).setStream(in);
            emitter.onNext(true);
        } catch (Exception e) {
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean success) {
        listener.onWallpaperChanged(success);
    }
}
