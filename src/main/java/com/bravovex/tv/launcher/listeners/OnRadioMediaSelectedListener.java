/*
 * Receives selection and unselection of a radio item by its position.
 */
package com.bravovex.tv.launcher.listeners;

public interface OnRadioMediaSelectedListener {

    void onRadioMediaSelected(int position);

    void onRadioMediaUnselected(int position);
}
