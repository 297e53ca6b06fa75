package com.caldebex.smartcontrol.util.fragmentx.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrol.model.event.HomeIsVisible;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The page stack of one container: the fragments added to it, oldest first. Only the top page is
 * shown; the ones below are hidden, so they keep their state and get onHiddenChanged.
 */
public final class FragmentStack {

    private FragmentStack() {
    }

    public static List<Fragment> pages(FragmentManager fm, int containerId) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == containerId) {
                pages.add(fragment);
            }
        }
        return pages;
    }

    public static void loadRoot(FragmentManager fm, int containerId, Fragment root) {
        fm.beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /** Hides the current top page and shows the new one above it. */
    public static void start(FragmentManager fm, int containerId, Fragment to) {
        List<Fragment> pages = pages(fm, containerId);
        FragmentTransaction transaction = fm.beginTransaction();
        if (!pages.isEmpty()) {
            transaction.hide(pages.get(pages.size() - 1));
        }
        transaction.add(containerId, to, to.getClass().getName())
                .commitNowAllowingStateLoss();
    }

    /**
     * Removes the top page and shows the one below; the root page stays. The top bar gets the
     * title of the page below: the "fromName" its opener passed to the popped page.
     */
    public static void pop(FragmentManager fm, int containerId) {
        List<Fragment> pages = pages(fm, containerId);
        if (pages.size() < 2) {
            return;
        }
        Fragment top = pages.get(pages.size() - 1);
        fm.beginTransaction()
                .remove(top)
                .show(pages.get(pages.size() - 2))
                .commitNowAllowingStateLoss();
        Bundle args = top.getArguments();
        if (args != null && args.getString("fromName") != null) {
            EventBus.getDefault().post(HomeIsVisible.getInstance(args.getString("fromName")));
        }
    }

    /**
     * Removes every page above the topmost page of the given class (and that page too when
     * includeTarget), then shows the new top. Nothing happens when no such page is on the stack.
     */
    public static void popTo(FragmentManager fm, int containerId, Class<?> target, boolean includeTarget) {
        List<Fragment> pages = pages(fm, containerId);
        int index = -1;
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getClass() == target) {
                index = i;
                break;
            }
        }
        int keep = includeTarget ? index : index + 1;
        if (index < 0 || keep == pages.size() || keep == 0) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = pages.size() - 1; i >= keep; i--) {
            transaction.remove(pages.get(i));
        }
        transaction.show(pages.get(keep - 1)).commitNowAllowingStateLoss();
    }

    /** The topmost page of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragmentByClass(FragmentManager fm, int containerId, Class<T> target) {
        List<Fragment> pages = pages(fm, containerId);
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).getClass() == target) {
                return (T) pages.get(i);
            }
        }
        return null;
    }
}
