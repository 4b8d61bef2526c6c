/*
 * Shows a list of strings as images, each loaded by Glide into an item_record view. The
 * constructor registers two providers: a StkSingleSpanProvider built with 126, then
 * RecordProvider. The base adapter chooses between them by view type.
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

public class RecordAdapter extends StkProviderMultiAdapter<String> {

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RecordProvider());
    }

    public class RecordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Type 1 ties this provider to the items the base adapter reports as type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            ImageView ivImg = helper.getView(R.id.ivRecordItemImg);
            // Each item is cast to String and used as the Glide source; the load is scoped to the
            // item view.
            Glide.with(helper.itemView).load((String) item).into(ivImg);
        }
    }
}
