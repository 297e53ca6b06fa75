package com.caldebex.smartcontrol.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.caldebex.smartcontrol.model.event.HomeIsVisible;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The page stack as MainActivity and its pages use it (start, pop, popTo, findFragmentByClass),
 * the title a popped page hands back, and the lost-device toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PageStackTest {

    public static class Host extends BaseProActivity {
        final List<String> titles = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initPresenter() {
        }

        @Override
        protected boolean isResources() {
            return false;
        }

        @Override
        protected void initViews() {
            loadRootFragment(android.R.id.content, new Home());
        }

        @Subscribe
        public void onHomeIsVisible(HomeIsVisible event) {
            titles.add(event.keyName);
        }
    }

    public static class Page extends BaseProFragment {
        static Page from(Page page, String fromName) {
            Bundle args = new Bundle();
            args.putString("fromName", fromName);
            page.setArguments(args);
            return page;
        }

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initViews() {
        }
    }

    public static class Home extends Page {
    }

    public static class Settings extends Page {
    }

    public static class Projects extends Page {
    }

    public static class Logs extends Page {
    }

    private Host host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void popToKeepsTheTargetAndShowsIt() {
        Home home = host.findFragmentByClass(Home.class);
        Settings settings = new Settings();
        host.start(settings);
        settings.start(new Projects());
        host.findFragmentByClass(Projects.class).start(new Logs());
        assertTrue(settings.isHidden());

        host.findFragmentByClass(Logs.class).popTo(Settings.class, false);
        assertSame(settings, host.findFragmentByClass(Settings.class));
        assertNull(host.findFragmentByClass(Projects.class));
        assertNull(host.findFragmentByClass(Logs.class));
        assertFalse(settings.isHidden());

        host.start(new Projects());
        host.popTo(Home.class, false);
        assertNull(host.findFragmentByClass(Settings.class));
        assertSame(home, host.findFragmentByClass(Home.class));
        assertFalse(home.isHidden());
    }

    @Test
    public void popToWithTargetAndUnknownClass() {
        host.start(new Settings());
        host.start(new Projects());
        host.popTo(Logs.class, false);
        assertTrue(host.findFragmentByClass(Projects.class) != null);

        host.popTo(Settings.class, true);
        assertNull(host.findFragmentByClass(Settings.class));
        assertNull(host.findFragmentByClass(Projects.class));
        assertFalse(host.findFragmentByClass(Home.class).isHidden());
    }

    @Test
    public void popHandsBackTheOpenersTitleAndKeepsTheRoot() {
        Settings settings = new Settings();
        host.start(Page.from(settings, "Main"));
        settings.start(Page.from(new Projects(), "Settings"));
        host.pop();
        assertEquals("Settings", host.titles.get(host.titles.size() - 1));
        assertFalse(settings.isHidden());

        host.pop();
        assertEquals("Main", host.titles.get(host.titles.size() - 1));
        host.pop();
        assertTrue(host.findFragmentByClass(Home.class).isVisible());
        assertEquals(2, host.titles.size());
        EventBus.getDefault().unregister(host);
    }

    @Test
    public void lostToastNamesTheDevice() {
        host.findFragmentByClass(Home.class).showLostToast(1, 23);
        ShadowLooper.idleMainLooper();
        assertEquals("1-23 lost connection", ShadowToast.getTextOfLatestToast());
    }
}
