/*
 * Checks that MenuAct's list shows paper_names in resource order and that tapping a row starts
 * Home with the name and link taken from that same index.
 */
package zalvofen.ctetchilddevelopmentandpedagogypreviousyearquestionpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActTest {

    @Test
    public void listsEveryPaperAndOpensTheChosenOne() {
        MenuAct menu = Robolectric.buildActivity(MenuAct.class).setup().get();
        String[] names = menu.getResources().getStringArray(R.array.paper_names);
        ListView list = (ListView) menu.findViewById(R.id.list);
        // Reads every adapter item back by position, so the comparison covers both order and
        // count.
        String[] shown = new String[list.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) list.getItemAtPosition(i);
        }
        assertArrayEquals(names, shown);

        // Position 1 rather than 0 means a mismatched index between the two arrays would surface
        // as a different name or link than names[1] and paper_links[1].
        shadowOf(list).performItemClick(1);
        Intent home = shadowOf(menu).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertEquals(names[1], home.getStringExtra("NAM"));
        assertEquals(menu.getResources().getStringArray(R.array.paper_links)[1], home.getStringExtra("WEBA"));
    }
}
