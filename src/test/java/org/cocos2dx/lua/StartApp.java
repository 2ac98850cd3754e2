package org.cocos2dx.lua;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in Robolectric as Android does and prints what the screen shows and what the
 * host logs: the first start, the player's tap on OK, then the next start.
 * Run: mvn -B test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("== first start");
        Activity activity = launch().get();
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== the player taps OK");
        view(activity, "app_user_oklbtn").performClick();
        print(activity.getWindow().getDecorView(), "");
        System.out.println("== next start");
        activity.finish();
        freshProcess();
        print(launch().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
