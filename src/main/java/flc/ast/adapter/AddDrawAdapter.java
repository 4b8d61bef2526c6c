/*
 * Lists plain strings as selectable rows. The row whose position equals selectedPosition gets a
 * grey background, a visible check icon and dark text. Every other row gets a transparent
 * background, a hidden icon and light grey text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qupei.xinxi.man.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddDrawAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Position of the highlighted row. It defaults to 0, so the first row starts selected. convert
     * reads it only while binding, so callers that change it must rebind the affected rows for the
     * highlight to move.
     */
    public int selectedPosition;

    public AddDrawAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new AddDrawProvider());
    }

    public class AddDrawProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_add_draw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            helper.setText(R.id.tvAddDrawItemName, (String) item);
            // Compares against the holder's current adapter position, so after inserts or moves
            // the highlight follows whichever row now sits at selectedPosition once it is rebound.
            if (selectedPosition == helper.getBindingAdapterPosition()) {
                helper.setBackgroundColor(R.id.llAddDrawItem, Color.parseColor("#D4D4D4"));
                helper.setVisible(R.id.ivAddDrawItemSel, true);
                helper.setTextColor(R.id.tvAddDrawItemName, Color.parseColor("#161515"));
            } else {
                helper.setBackgroundColor(R.id.llAddDrawItem, Color.TRANSPARENT);
                helper.setVisible(R.id.ivAddDrawItemSel, false);
                helper.setTextColor(R.id.tvAddDrawItemName, Color.parseColor("#A1A1A1"));
            }

        }
    }
}
