/*
 * Checks the app's DataBinderMapperImpl: each layout it maps must inflate to the matching
 * BindingImpl class, 56 in all, and its lookups must reject mismatched tags, untagged views and
 * unknown ids.
 */
package com.welvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyMappedLayoutBindsToItsImpl() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that onCreate and later inflation run under AppTheme.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity a = c.setup().get();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            // The mapper returns 0 for tags it does not know, so unmapped layouts are skipped
            // here.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            // Through DataBindingUtil, so the merged androidx mapper must reach this app's mapper.
            ViewDataBinding b = DataBindingUtil.inflate(a.getLayoutInflater(), id, new FrameLayout(a), false);
            StringBuilder camel = new StringBuilder();
            // Turns the layout name into the class name: fragment_poi_detail gives
            // FragmentPoiDetail, then BindingImpl is appended.
            for (String part : name.split("_")) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, camel + "BindingImpl", b.getClass().getSimpleName());
            count++;
        }
        // Pins the number of mapped layouts, so adding or removing a binding layout changes this
        // value.
        assertEquals(56, count);
    }

    @Test
    public void mapperChecksTagsAndIgnoresUnknownLayouts() {
        View tagged = new View(RuntimeEnvironment.getApplication());
        tagged.setTag("layout/activity_about_0");
        View bare = new View(tagged.getContext());
        // Both halves of the dispatch (local ids 1-50, 51-56) check the tag.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged, R.layout.activity_area));
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged, R.layout.view_topbar));
        Exception e = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, bare, R.layout.view_topbar));
        // Compares exact classes, so a subclass such as IllegalArgumentException would fail here.
        assertEquals(RuntimeException.class, e.getClass());
        // An id the mapper has no entry for yields null instead of throwing.
        assertNull(mapper.getDataBinder(null, bare, android.R.layout.simple_list_item_1));
        // Without the _0 suffix the tag is unknown and maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_about"));
        // The array overload returns null for this layout.
        assertNull(mapper.getDataBinder(null, new View[]{tagged}, R.layout.activity_about));
    }
}
