/*
 * Multi-type list adapter for colour swatches, where ColorProvider binds each MyColorBean into
 * item_color. An item whose colour string is empty is shown as the colour picker entry: the picker
 * icon sits on a transparent background and its text label is visible. Any other item fills the
 * image background with its parsed colour and hides the label. On every bind the selection mark
 * follows isSelect.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyColorBean myColorBean = (MyColorBean) item;
            ImageView ivImg = helper.getView(R.id.ivColorItemImg);
            //第一项颜色为空：打开取色器的入口
            if (myColorBean.getColor().isEmpty()) {
                ivImg.setBackgroundColor(Color.TRANSPARENT);
                ivImg.setImageResource(R.drawable.icon_color_picker);
            } else {
                // Clears the picker icon that a recycled holder may still carry from binding the
                // entry item.
                ivImg.setImageDrawable(null);
                // Color.parseColor throws IllegalArgumentException on text it cannot read, such as
                // "FF0000" without '#', so every non-empty colour must be a valid colour string.
                ivImg.setBackgroundColor(Color.parseColor(myColorBean.getColor()));
            }
            // setGone hides the view when passed true, so the label stays visible only for the
            // empty-colour entry.
            helper.setGone(R.id.tvColorItemText, !myColorBean.getColor().isEmpty());
            helper.setVisible(R.id.ivColorItemSel, myColorBean.isSelect());
        }
    }
}
