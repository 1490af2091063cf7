/*
 * Stand-in for MagicIndicator, which no registry serves: a tab title, told when its page is
 * selected or left and, while the pager scrolls, how far its page has come in or gone out.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent runs from 0 (page out of sight) to 1 (page fully shown). */
    void onEnter(int index, int totalCount, float enterPercent);

    /** leavePercent runs from 0 (page fully shown) to 1 (page out of sight). */
    void onLeave(int index, int totalCount, float leavePercent);
}
