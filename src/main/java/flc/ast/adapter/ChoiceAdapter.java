/*
 * Binds each StkResBean to a row that shows only its thumbnail, loaded with Glide. Rows are
 * registered as view type 1 through ChoiceProvider, alongside a single-span provider built with
 * 126.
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

public class ChoiceAdapter extends StkProviderMultiAdapter<StkResBean> {

    public ChoiceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ChoiceProvider());
    }

    public class ChoiceProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_choice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean stkResBean = (StkResBean) item;
            ImageView ivImg = helper.getView(R.id.ivChoiceItemImg);
            // Loading into the same ImageView cancels any earlier request on it, so a recycled row
            // does not end up showing another item's thumbnail.
            Glide.with(helper.itemView).load(stkResBean.getThumbUrl()).into(ivImg);
        }
    }
}
