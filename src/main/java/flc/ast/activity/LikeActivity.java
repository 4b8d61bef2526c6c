/*
 * Shows a three-column grid of tagged resources fetched page by page, and opens the tapped item's
 * URL in a web view titled with its name. The page counter is shared by the pull-to-refresh
 * handler, the load-more handler and the request callback. Refresh resets it to 1 so the result
 * replaces the list, and load-more increments it so the result is appended. The callback writes
 * into likeAdapter, which initView creates, so that adapter has to exist when a response arrives.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityLikeBinding;

import java.util.List;

import qupei.xinxi.man.R;

import stark.common.api.StkResApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class LikeActivity extends BaseAc<ActivityLikeBinding> {

    private LikeAdapter likeAdapter;
    /**
     * One-based page number sent with each request. A value of 1 means the result replaces the
     * grid, and anything higher means it is appended.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_like;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Passes the current page and a count of 12 to createParamMap for each request.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/7IfIQujJJp3", StkResApi.createParamMap(page, 12), false, new RequestCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                // A failed, null or empty response leaves the grid as it is, so a load-more past
                // the last page adds nothing.
                if (isSuccess && list != null && list.size() > 0) {
                    // Page 1 replaces the whole list after a refresh, and later pages append to
                    // what is already shown.
                    if (page == 1) likeAdapter.setList(list);
                    else likeAdapter.addData(list);
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        likeAdapter = new LikeAdapter();
        mDataBinding.recycleView.setAdapter(likeAdapter);
        // Taps on grid items arrive in onItemClickCallback below.
        likeAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Closes the refresh animation after refreshTime milliseconds without waiting for
                // the request to return.
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before fetching, so the first load-more requests page 2.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    /**
     * Delay in milliseconds before the header or footer animation is closed.
     */
    private int refreshTime = 200;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items in this adapter are the StkResBean objects added by getData, so the cast matches
        // what was stored.
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
