package config;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The home pager's look and pages, as the pager module hands them out.
 */
public final class PagerConfig {
    public int tabHeight;
    public int iconNormal;
    public int iconSelected;
    public int textAppearance;
    public int selectedTextAppearance;
    public int backgroundRes;
    public int dividerColor;
    public List<Fragment> pages;
    /** The bottom navigation's look: its menu, icon size, item colours and background colour. */
    public int menuRes;
    public int iconSize;
    public int textColorRes;
    public int iconTintRes;
    public int backgroundColorRes;
}
