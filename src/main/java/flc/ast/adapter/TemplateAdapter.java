/*
 * Shows MyTemplateBean items as a local image resource and a name. Unlike the other list adapters
 * here, it loads nothing from the network, so each row is filled directly during binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTemplateBean;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TemplateAdapter extends StkProviderMultiAdapter<MyTemplateBean> {
    public TemplateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new TemplateProvider());
    }

    public class TemplateProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_template;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyTemplateBean myTemplateBean = (MyTemplateBean) item;
            // getShowImg is used as a drawable resource id, so it must be a valid id from R.
            helper.setImageResource(R.id.ivTemplateItemImg, myTemplateBean.getShowImg());
            helper.setText(R.id.tvTemplateItemName, myTemplateBean.getName());
        }
    }
}
