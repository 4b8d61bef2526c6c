/*
 * Opens the like list from the home screen and waits for its first page of twelve articles from
 * the stub server. It then checks the first article's name and triggers load-more, which brings
 * the list to fifteen. Clicking item 2 starts a web activity, which must have loaded that
 * article's URL under the server's base address.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.LikeActivity;
import qupei.xinxi.man.R;
import stark.common.basic.base.BaseWebviewActivity;

public class LikeTest extends TestBase {

    @Test
    public void likeListPagesArticlesAndOpensThemInWebview() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivHomeLike).performClick();
        LikeActivity like = next(home);
        RecyclerView list = like.findViewById(R.id.rvLikeList);
        waitFor(() -> count(list) == 12);
        // Lays out the list so that position 0 has a bound view holder to read from.
        layout(like.getWindow().getDecorView());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLikeItemName);
        assertEquals("壁纸文章1", name.getText().toString());
        ((SmartRefreshLayout) like.findViewById(R.id.refreshTabItem)).autoLoadMore();
        // The second page adds three articles, 12 + 3 = 15.
        waitFor(() -> count(list) == 15);

        clickItem(list, 2);
        BaseWebviewActivity web = next(like);
        // Finds the WebView by position, as the second child of the content frame's first child;
        // this breaks if the web activity's layout changes.
        WebView webView = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(SERVER.base() + "/article/7IfIQujJJp3-3.html", shadowOf(webView).getLastLoadedUrl());
    }
}
