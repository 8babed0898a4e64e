/*
 * Declares a callback that reports an integer picked from a scrollable picker.
 */
package com.dorvira.idlecastle.ui.controls;

public interface ScrollableNumberPickerListener {
    void onNumberPicked(int value);
}
