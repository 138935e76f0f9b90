/*
 * Callback with two hooks: one to refresh, one to request permission.
 */
package com.bravovex.mainlibrary.listeners;

public interface OnRefreshLayoutListener {

    void onRefresh();

    void onRequestPermission();
}
