/*
 * Fetches tagged resources once when the screen starts and shows them in a banner with a gallery
 * effect and no auto-looping. Apart from the banner, the only interaction is the back button. The
 * banner adapter is built inside the request callback, so the banner stays empty until a
 * successful, non-empty response arrives.
 */
package flc.ast.activity;

import androidx.annotation.Nullable;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.ActivityRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import qupei.xinxi.man.R;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.bean.StkResBean;

public class RecommendActivity extends BaseAc<ActivityRecommendBinding> {

    /**
     * Items shown in the banner, replaced by the response list on success.
     */
    List<StkResBean> listBanner = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Passes 0 and 20 to createParamMap, unlike the paged grid screen, which starts at 1 with
        // 12.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/U40K9qyP0n1", StkResApi.createParamMap(0, 20), new RequestCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (isSuccess && list != null && list.size() > 0) {
                    listBanner = list;
                    MyBannerAdapter myBannerAdapter = new MyBannerAdapter(listBanner, mContext);
                    mDataBinding.banner.setAdapter(myBannerAdapter, true);
                    mDataBinding.banner.setBannerGalleryEffect(0, 40, 20, 0.8f);
                    // Turns off automatic paging, so the user swipes between items by hand.
                    mDataBinding.banner.isAutoLoop(false);
                    mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }
}
