/*
 * Walks HomeActivity's tabs with one test. The wallpaper fragment is first in the fragment list,
 * and the draw and camera tabs add theirs at positions 1 and 2. Switching tabs hides fragments
 * rather than removing them: returning to the wallpaper tab shows the original instance again, and
 * the manager still holds exactly three fragments. The like icon's started intent is checked to
 * name LikeActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.LikeActivity;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.WallpaperFragment;
import qupei.xinxi.man.R;

public class HomeTest extends TestBase {

    @Test
    public void tabsSwitchFragmentsAndLikeEntryOpensLikeList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment wallpaper = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(wallpaper instanceof WallpaperFragment);
        RecyclerView choice = home.findViewById(R.id.rvChoiceList);
        // The wallpaper tab is ready once the six featured items have arrived from the server.
        waitFor(() -> count(choice) == 6);

        home.findViewById(R.id.tvHomeDraw).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Switching tabs hides the wallpaper fragment rather than removing it, so the same
        // instance can be checked again later.
        assertTrue(wallpaper.isHidden());
        assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof DrawFragment);
        home.findViewById(R.id.tvHomeCamera).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().getFragments().get(2) instanceof CameraFragment);
        home.findViewById(R.id.tvHomeWallpaper).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!wallpaper.isHidden());
        // Revisiting a tab adds no fragment: each of the three tabs keeps the one fragment it
        // created.
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());

        home.findViewById(R.id.ivHomeLike).performClick();
        // Only the started intent is inspected; LikeActivity itself is not launched.
        assertEquals(LikeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
