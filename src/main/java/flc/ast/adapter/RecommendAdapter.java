/*
 * Binds each StkResBean to a row that shows only its thumbnail, loaded with Glide. Rows use view
 * type 1 from RecommendProvider, and a single-span provider built with 126 is registered first.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public RecommendAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RecommendProvider());
    }

    public class RecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean stkResBean = (StkResBean) item;
            ImageView ivImg = helper.getView(R.id.ivRecommendItemImg);
            // Uses the thumbnail URL, not the full one. Loading into a reused ImageView replaces
            // any earlier request made for it.
            Glide.with(helper.itemView).load(stkResBean.getThumbUrl()).into(ivImg);
        }
    }
}
