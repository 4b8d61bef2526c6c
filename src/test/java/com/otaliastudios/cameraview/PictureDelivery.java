/*
 * Wraps raw bytes as a JPEG picture result with the given size and the view's current lens facing.
 * It then pushes that result through CameraView's own picture-taken dispatch, so registered
 * listeners react as they would to a real capture.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/** 替身（无相机）：把相机本会拍出的 JPEG 经 CameraView 自己的分发路径交给已注册的 CameraListener。 */
public class PictureDelivery {
    public static void deliver(CameraView view, byte[] jpeg, int w, int h) {
        PictureResult.Stub s = new PictureResult.Stub();
        // Every delivered result is marked as a snapshot; w, h and the bytes are not checked
        // against each other, so undecodable data reaches listeners unchanged.
        s.isSnapshot = true;
        s.data = jpeg;
        s.size = new Size(w, h);
        s.format = PictureFormat.JPEG;
        s.facing = view.getFacing();
        view.mCameraCallbacks.dispatchOnPictureTaken(s);
    }
}
