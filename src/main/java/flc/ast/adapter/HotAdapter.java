/*
 * Shows each StkResBean as a thumbnail and name with a read count. The count does not come from
 * the bean: it is a random number drawn each time the row is bound, so it can change when a row
 * scrolls back into view.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HotProvider());
    }

    public class HotProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean stkResBean = (StkResBean) item;
            ImageView ivImg = helper.getView(R.id.ivHotItemImg);
            Glide.with(helper.itemView).load(stkResBean.getThumbUrl()).into(ivImg);
            helper.setText(R.id.tvHotItemName, stkResBean.getName());
            // A new Random is made on every bind and the drawn value is never stored, so each
            // rebind picks a fresh number.
            Random random = new Random();
            // nextInt(2000) yields 0 to 1999, and that number is formatted into the read_num
            // string.
            helper.setText(R.id.tvHotItemNum, getContext().getString(R.string.read_num, random.nextInt(2000)));
        }
    }
}
