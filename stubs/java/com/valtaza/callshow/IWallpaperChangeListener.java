// Stand-in for the maker's com.valtaza.callshow library (not available): told whether setting the wallpaper worked.
package com.valtaza.callshow;

public interface IWallpaperChangeListener {
    default void onWallpaperChanged(boolean success) {
    }
}
