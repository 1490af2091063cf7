/*
 * Stand-in for MagicIndicator, which no registry serves: the mark under the titles, drawn over
 * the whole navigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Where each title lies in the navigator, one Rect per page. */
    void onTitlesLaidOut(List<Rect> titleBounds);

    /** The pager shows page position, moved positionOffset (0 to 1) towards the next page. */
    void onPageScrolled(int position, float positionOffset);
}
