// Stand-in for the maker's stark.common library (not available): permission request builder over utilcodex PermissionUtils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(mPermissions)) {
            mCallback.onGranted();
            return;
        }
        // 还需申请时先说明用途
        ToastUtils.showLong(mDesc);
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}
