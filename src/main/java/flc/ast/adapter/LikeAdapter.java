/*
 * Shows each StkResBean as a thumbnail, name and description, plus a count line built from random
 * numbers. LikeActivity uses this adapter for its three-column grid.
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

public class LikeAdapter extends StkProviderMultiAdapter<StkResBean> {
    public LikeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new LikeProvider());
    }

    public class LikeProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_like;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean stkResBean = (StkResBean) item;
            ImageView ivImg = helper.getView(R.id.ivLikeItemImg);
            Glide.with(helper.itemView).load(stkResBean.getThumbUrl()).into(ivImg);
            helper.setText(R.id.tvLikeItemName, stkResBean.getName());
            helper.setText(R.id.tvLikeItemDesc, stkResBean.getDesc());
            Random random = new Random();
            // like_read_num receives two arguments: a fixed 1 and a random value from 0 to 9,
            // drawn anew on every bind. For example, a draw of 7 formats the string with 1 and 7.
            helper.setText(R.id.tvLikeItemNum, getContext().getString(R.string.like_read_num, 1, random.nextInt(10)));
        }
    }
}
