/*
 * Receives select, unselect and click events by list position. The four tryWrong hooks default to
 * no-ops, so implementers override only the ones they need.
 */
package com.bravovex.tv.launcher.listeners;

public interface InputTrackingOnItemSelectListener {

    void onItemSelect(int position);

    void onItemUnSelect(int position);

    default void tryWrongDown() {
    }

    default void tryWrongNext() {
    }

    default void tryWrongPrevious() {
    }

    default void tryWrongUp() {
    }

    void onItemClick(int position);
}
