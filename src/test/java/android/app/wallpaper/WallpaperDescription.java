// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures; SDK 35's
// android-all lacks it, so WallpaperManager can't load under the pinned SDK without this empty placeholder.
package android.app.wallpaper;

/**
 * Must keep exactly this package and class name to fill the API 36 slot.
 */
public final class WallpaperDescription {
}
