/*
 * Shows a two-column grid of resources fetched page by page for the static url, with
 * pull-to-refresh and load-more. Callers set the static type and url before starting the screen:
 * type picks the title and url picks the list requested. Each fetch asks for ten items of the
 * current page. Page 1 replaces the adapter's contents and later pages are appended. Tapping an
 * item hands its bean to the detail screen through a static field, then opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoiceAdapter;
import flc.ast.databinding.ActivityChoiceBinding;

import java.util.List;

import qupei.xinxi.man.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class ChoiceActivity extends BaseAc<ActivityChoiceBinding> {

    /**
     * Only values 0 to 3 set a title; any other value leaves the layout's own title text.
     */
    public static int type;
    public static String url;
    private ChoiceAdapter choiceAdapter;
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoadMore raises it before fetching.
     */
    private int page = 1;
    /**
     * Delay in milliseconds before the refresh or load-more indicator is closed.
     */
    private int refreshTime = 200;

    private  void getData(){
        StkResApi.getTagResourceList(ChoiceActivity.this, url, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> beanList) {
                // A failed, null or empty reply leaves the list as it is.
                if (success && beanList != null && beanList.size() > 0) {
                    // Example: page 1 replaces the list, and page 3 then appends items 21 to 30.
                    if (page == 1){
                        choiceAdapter.setList(beanList);
                    }else {
                        choiceAdapter.addData(beanList);
                    }

                }
            }
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }
    @Override
    public int onCreate() {
        return R.layout.activity_choice;
    }

    @Override
    public void initData() {
        if (type==0){
            mDataBinding.titleText.setText(getString(R.string.wallpaper_type1));
        }else if (type==1){
            mDataBinding.titleText.setText(getString(R.string.wallpaper_type2));
        }else if (type==2){
            mDataBinding.titleText.setText(getString(R.string.wallpaper_type3));
        }else if (type==3){
            mDataBinding.titleText.setText(getString(R.string.all));
        }
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> goBack(v));

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext,2));
        choiceAdapter = new ChoiceAdapter();
        mDataBinding.recycleView.setAdapter(choiceAdapter);
        // The activity itself is the listener, so taps arrive in onItemClickCallback below.
        choiceAdapter.setOnItemClickListener(ChoiceActivity.this);

        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // loads the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                // Closes the footer after the fixed delay, whether or not the fetch's callback has
                // run yet.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before starting the detail screen so the chosen bean is in place when that screen
        // runs.
        WallpaperDetailActivity.wallpaperBean = (StkResBean) adapter.getItem(position);
        startActivity(WallpaperDetailActivity.class);
    }
}
