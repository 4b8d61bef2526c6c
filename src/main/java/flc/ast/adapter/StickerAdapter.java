/*
 * Lists MyStickerBean items, each shown as its image resource and name in an item_sticker row. As
 * in RecordAdapter, a StkSingleSpanProvider built with 126 is registered ahead of the item
 * provider.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new StickerProvider());
    }

    public class StickerProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Items the base adapter marks as type 1 use this provider's layout and binding.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            MyStickerBean myStickerBean = (MyStickerBean) item;
            // getImg is used as a drawable resource id, not as a path or URL; the name goes to the
            // text view below.
            helper.setImageResource(R.id.ivStickerItemImg, myStickerBean.getImg());
            helper.setText(R.id.tvStickerItemName, myStickerBean.getName());
        }
    }
}
