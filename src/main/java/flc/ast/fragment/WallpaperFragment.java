/*
 * Builds a wallpaper home screen from a remote resource API. initData starts three requests: a
 * child tag list saved into listType, a recommended list in a three-column grid, and a featured
 * list in a two-column grid. The three type images look up a tag in listType by index and build a
 * list URL from its hashid. They pass that URL and a type number to ChoiceActivity through static
 * fields. Tapping an item in either grid passes the StkResBean to WallpaperDetailActivity through
 * a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ChoiceActivity;
import flc.ast.activity.RecommendActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import qupei.xinxi.man.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    //精选
    private ChoiceAdapter choiceAdapter;
    //推荐
    private RecommendAdapter recommendAdapter;
    //获取网络类型数据
    private List<StkTagResBean> listType = new ArrayList<>();

    //精选
    private void getChoiceData() {
        // The adapter is replaced only on a successful, non-empty response; on failure or empty
        // data it keeps whatever it showed before.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/sWsYjyLBVaq", StkResApi.createParamMap(0, 6), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success && data != null) {
                    if (data.size() > 0) {
                        choiceAdapter.setList(data);
                    }
                }
            }
        });
    }

    //推荐
    private void getRecommendData() {
        // Same request shape as getChoiceData, but for a different tag and with 3 instead of 6 as
        // the second parameter map value.
        StkResApi.getTagResourceList(this, "http://res-api.example/api/tag/getTagResourceList/U40K9qyP0n1", StkResApi.createParamMap(0, 3), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success && data != null) {
                    if (data.size() > 0) {
                        recommendAdapter.setList(data);
                    }
                }
            }
        });
    }

    private void getTypeData() {

        // Tags are appended rather than replacing the list, and the type images read them by
        // position.
        StkResApi.getChildTagList(this, "http://res-api.example/api/tag/getChildTagList/Gt5BPYykzyx", StkResApi.createParamMap(0, 3), true, new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                if (success && data != null) {
                    if (data.size() > 0) {
                        listType.addAll(data);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        //获取网络类型数据
        getTypeData();
        //推荐
        getRecommendData();
        //精选
        getChoiceData();
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivWallpaperType1.setOnClickListener(this);
        mDataBinding.ivWallpaperType2.setOnClickListener(this);
        mDataBinding.ivWallpaperType3.setOnClickListener(this);
        mDataBinding.ivRecommend.setOnClickListener(this);
        mDataBinding.tvChoiceAll.setOnClickListener(this);
        //推荐
        mDataBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both grids send item clicks to the same onItemClickCallback.
        recommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommendList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);

        mDataBinding.rvChoiceList.setLayoutManager(new GridLayoutManager(mContext, 2));
        choiceAdapter = new ChoiceAdapter();
        mDataBinding.rvChoiceList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //跳转到推荐界面
            case R.id.ivRecommend:
                startActivity(RecommendActivity.class);
                break;
            case R.id.tvChoiceAll:
                // Type 3 marks the see-all view, which uses the same tag URL as the featured grid.
                ChoiceActivity.type = 3;
                ChoiceActivity.url = "http://res-api.example/api/tag/getTagResourceList/sWsYjyLBVaq";
                startActivity(ChoiceActivity.class);
                break;
            case R.id.ivWallpaperType1:
                // If the tag request has not returned yet or failed, listType is too short and the
                // tap does nothing. Each type image needs at least index + 1 entries.
                if (listType.size() <= 0) break;
                ChoiceActivity.type = 0;
                // The detail list URL is the tag list endpoint followed by the tag's hashid.
                ChoiceActivity.url = "http://res-api.example/api/tag/getTagResourceList/" + listType.get(0).getHashid();
                startActivity(ChoiceActivity.class);
                break;
            case R.id.ivWallpaperType2:
                if (listType.size() <= 1) break;
                ChoiceActivity.type = 1;
                ChoiceActivity.url = "http://res-api.example/api/tag/getTagResourceList/" + listType.get(1).getHashid();
                startActivity(ChoiceActivity.class);
                break;
            case R.id.ivWallpaperType3:
                if (listType.size() <= 2) break;
                ChoiceActivity.type = 2;
                ChoiceActivity.url = "http://res-api.example/api/tag/getTagResourceList/" + listType.get(2).getHashid();
                startActivity(ChoiceActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds for both grids because each adapter is filled only with StkResBean lists.
        WallpaperDetailActivity.wallpaperBean = (StkResBean) adapter.getItem(position);
        startActivity(WallpaperDetailActivity.class);
    }
}
