/*
 * Finds every generated binding class among the compiled test-path classes and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) with an activity's inflater. Failures are gathered
 * so that one run reports every broken layout.
 */
package com.obnolix.godtaxi.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.elbetra.taxi_driver.AppTestRunner;

/** Every view-binding class inflates its layout and finds each view it binds. */
@RunWith(AppTestRunner.class)
@Config(application = android.app.Application.class) // the layouts alone, not the app's start-up
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The package resource must be a plain folder on the class path, because toURI and File
        // cannot list classes inside a jar.
        File dir = new File(ViewBinding.class.getClassLoader()
                .getResource("com/obnolix/godtaxi/driver/databinding").toURI());
        // an activity of the app's theme: check_order_detail_activity holds a <fragment>
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Taking the inflater from the activity gives the inflated views that activity's context
        // and theme.
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // Dropping ".class" turns a file such as FooBinding.class into the class name
            // com.obnolix.godtaxi.driver.databinding.FooBinding.
            Class<?> c = Class.forName("com.obnolix.godtaxi.driver.databinding." + name.replace(".class", ""));
            // getMethod sits outside the try, so a class without this overload ends the test at
            // once instead of being listed.
            Method inflate = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                // The target is null because inflate is static. The throwaway FrameLayout supplies
                // the parent's layout params, and false keeps the root detached from it.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater,
                        new FrameLayout(inflater.getContext()), false);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the inflate error in InvocationTargetException, and its
                // cause holds the real failure.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(c.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a scan that finds few or no classes and passes without testing anything.
        assertTrue(count > 80);
    }
}
