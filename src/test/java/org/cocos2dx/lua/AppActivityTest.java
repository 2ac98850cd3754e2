package org.cocos2dx.lua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.dratatix.jll.huawei.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppActivityTest extends AppTestBase {

    @Test
    public void startShowsGameScreenAndAgreement() throws Exception {
        Activity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(activity instanceof AppActivity);
        assertEquals(View.VISIBLE, view(activity, "app_user_root_lyt").getVisibility());
        assertEquals(View.GONE, view(activity, "app_user_weblyt").getVisibility());
        assertTrue(logs("JosAppsClient").isEmpty());
    }
}
