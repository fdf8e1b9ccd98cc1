/*
 * Finds the launcher activity through the package manager the way a device would, builds it with
 * Robolectric and lets it settle. It then prints the action-bar title and, depth first, every
 * visible text view under the content root, one per line. The class name is resolved from the
 * manifest at run time, so this keeps working if the launcher activity changes.
 */
package com.zaltavia.nepalidictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start example, not a test: it does the host's part, starting the manifest's
 * launcher activity, and prints what its screen shows. Run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // The manifest's class name is loaded by reflection and checked to be an Activity subclass
        // before it is built.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Fifty rounds of a 20 ms sleep followed by a looper idle, about one second in all, give
        // background loading time to post its results.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so returning here skips all of its children as
        // well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets so it still shows up, and newlines
            // are flattened so each view stays on one output line.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println("  " + shown.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
