/*
 * Receives one of two answers to a rent prompt, accept or cancel.
 */
package com.bravovex.tv.launcher.listeners;

public interface OnAskRentListener {
    void onAcceptRent();

    void onCancelRent();
}
