/*
 * Callback that receives either subtitle text or an error message; each call shown passes null for
 * the other argument.
 */
package com.bravovex.subtitlevideoview;

public interface OnUpdateListener {

    void onUpdate(Object obj, String errorMessage);
}
