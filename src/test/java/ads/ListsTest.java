/*
 * Renders each item adapter in a real RecyclerView and reads the row texts, checking that every
 * item gets exactly one row showing its title. The last test binds a variable id that the row's
 * layout does not declare, and checks that the row is left untouched.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.PrimaryItem;
import model.SecondaryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Builds a fresh activity for each list, so no test sees rows from another.
     */
    private static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView view = new RecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
        activity.setContentView(view);
        // An exact 1000 by 1000 px measure and layout makes the RecyclerView create its rows now,
        // so child views can be read without running the looper.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 1000, 1000);
        return view;
    }

    private static void assertRows(RecyclerView view, String... titles) {
        // Only rows laid out inside the 1000 px become children, so this count assumes every row
        // fits.
        assertEquals(titles.length, view.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) view.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void primaryAdapterShowsARowPerItem() {
        assertRows(list(new PrimaryItemAdapter(List.of(new PrimaryItem("a"), new PrimaryItem("b")))), "a", "b");
    }

    @Test
    public void secondaryAdapterShowsARowPerItem() {
        assertRows(list(new SecondaryItemAdapter(List.of(new SecondaryItem("a"), new SecondaryItem("b")))), "a", "b");
    }

    @Test
    public void tertiaryAdapterShowsARowPerItem() {
        // The tertiary adapter takes SecondaryItem, the item type its binding shares with
        // secondary_item.
        assertRows(list(new TertiaryItemAdapter(List.of(new SecondaryItem("a"), new SecondaryItem("b")))), "a", "b");
    }

    @Test
    public void aVariableTheRowDoesNotDeclareLeavesItAsItWas() {
        RecyclerView view = list(new PrimaryItemAdapter(List.of(new PrimaryItem("a"))));
        // Variable 2 belongs to secondary rows, while this primary row's binding declares only 1.
        View row = view.getChildAt(0);
        ((ItemViewHolder) view.getChildViewHolder(row)).bind(2, new SecondaryItem("b"));
        // The binding found for the row refuses id 2 and reports false.
        assertFalse(DataBindingUtil.bind(row).setVariable(2, new SecondaryItem("b")));
        // Neither attempt changed the title, so the row still reads a.
        assertRows(view, "a");
    }
}
